/*
 * Runs the update list through conveyor_1_1 with coneyor$Based$Update_0_0, up to five times, and
 * returns the first non-null result. The queries list is passed as the current term and the
 * database as the term argument. Each retry is given the original input again, because a failed
 * call leaves term null and the saved copy is restored first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) 
  {
    context.push("executeUpdates_0_1");
    IStrategoTerm result = term;
    term = conveyor_1_1.instance.invoke(context, queries, coneyor$Based$Update_0_0.instance, term);
    if(term == null)
    { term = result;
      IStrategoTerm queries2 = term;
      term = conveyor_1_1.instance.invoke(context, queries, coneyor$Based$Update_0_0.instance, term);
      if(term == null)
      { term = queries2;
        IStrategoTerm queries3 = term;
        term = conveyor_1_1.instance.invoke(context, queries, coneyor$Based$Update_0_0.instance, term);
        if(term == null)
        { term = queries3;
          IStrategoTerm queries4 = term;
          term = conveyor_1_1.instance.invoke(context, queries, coneyor$Based$Update_0_0.instance, term);
          if(term == null)
          { term = queries4;
            term = conveyor_1_1.instance.invoke(context, queries, coneyor$Based$Update_0_0.instance, term);
            // After the fifth null, the frame is popped as failed and null is returned.
            if(term == null)
            { context.popOnFailure();
              return null;
            }
            
          }
          
        }
        
      }
      
    }
    
    context.popOnSuccess();
    return term;
  }
}
