/*
 * Desugars a whole tree by applying lifted835 bottom-up, then runs all$Glob$Trans$Desugared_0_0 on
 * the result only as a check, discarding its output and returning the desugared tree. If the check
 * fails, err_0_1 reports editor_2.const106 with the desugared tree, and that tree is still
 * returned when the report succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar$Mmt_0_0 extends Strategy 
{ 
  
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  
    IStrategoTerm result = null;
    IStrategoTerm desugared = null;
    
    
    context.push("desugarMmt_0_0");
    // bottomup_1_0 fails as a whole if lifted835 fails on any subterm, and then this strategy
    // fails too.
    term = bottomup_1_0.instance.invoke(context, term, lifted835.instance);
    if(term != null)
    {
      desugared = term;
      IStrategoTerm saved = term;
      term = all$Glob$Trans$Desugared_0_0.instance.invoke(context, term);
      if(term != null)
      {
        result = desugared;
        context.popOnSuccess();
        return result;
      }
      else
      {
        // Report an error, but still return the desugared term
        term = saved;
        IStrategoTerm t = term;
        term = err_0_1.instance.invoke(context, t, editor_2.const106);
        if(term != null)
        {
          result = desugared;
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
