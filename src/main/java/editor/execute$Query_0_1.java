/*
 * Executes a single query by consing it onto editor_2.constNil0 and passing that list to
 * execute$Queries_0_1, then applies fst_0_0 to the answer. Up to five identical attempts run.
 * After each failed attempt, term has just been reset to result before result is reassigned from
 * it, so every attempt starts from the same database term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query) 
  {
    ITermFactory factory = context.getFactory();
     
    context.push("executeQuery_0_1");
    IStrategoTerm result = term;
    IStrategoTerm b = null;
    // the single query is run as a one-element list, up to five times
    block1914:
    {
      { b = term;
        // The list is rebuilt for every attempt; the query list goes in as the strategy argument
        // and the database as the current term.
        term = factory.makeListCons(query, (IStrategoList)editor_2.constNil0);
        term = execute$Queries_0_1.instance.invoke(context, b, term);
        // A null from either call fails this attempt and the next one begins; a success leaves the
        // answer in term and jumps to the pop-on-success exit.
        if(term != null)
        { term = fst_0_0.instance.invoke(context, term);
          if(term != null)
          { break block1914; }
          
        }
        term = result;
      }
      result = term;
      IStrategoTerm queries5 = null;
       
      { queries5 = term;
        term = factory.makeListCons(query, (IStrategoList)editor_2.constNil0);
        term = execute$Queries_0_1.instance.invoke(context, queries5, term);
        if(term != null)
        { term = fst_0_0.instance.invoke(context, term);
          if(term != null)
          { break block1914; }
          
        }
        term = result;
      }
      result = term;
      IStrategoTerm queries6 = null;
       
      { queries6 = term;
        term = factory.makeListCons(query, (IStrategoList)editor_2.constNil0);
        term = execute$Queries_0_1.instance.invoke(context, queries6, term);
        if(term != null)
        { term = fst_0_0.instance.invoke(context, term);
          if(term != null)
          { break block1914; }
          
        }
        term = result;
      }
      result = term;
      IStrategoTerm queries7 = null;
       
      { queries7 = term;
        term = factory.makeListCons(query, (IStrategoList)editor_2.constNil0);
        term = execute$Queries_0_1.instance.invoke(context, queries7, term);
        if(term != null)
        { term = fst_0_0.instance.invoke(context, term);
          if(term != null)
          { break block1914; }
          
        }
        term = result;
      }
      result = term;
      IStrategoTerm queries8 = null;
       
      { queries8 = term;
        term = factory.makeListCons(query, (IStrategoList)editor_2.constNil0);
        term = execute$Queries_0_1.instance.invoke(context, queries8, term);
        if(term != null)
        { term = fst_0_0.instance.invoke(context, term);
          if(term != null)
          { break block1914; }
          
        }
        // After the fifth failure the pushed frame is popped as failed and null is returned.
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
