/*
 * Expands a Globalization term by calling globalize_0_1 on its second subterm, with the first
 * subterm as the term argument. Input with any other constructor fails. When globalization fails,
 * err_0_1 reports editor_2.const107 for the body, and whatever that call returns is the result in
 * place of a globalized body.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy 
{ 
  
  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  
    IStrategoTerm result = null;
    
    
    context.push("desugar_globalization_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm glob = term.getSubterm(0);
      IStrategoTerm body = term.getSubterm(1);
      // The body is kept so the error report receives it rather than the null a failed call leaves
      // in term.
      IStrategoTerm saved = body;
      term = globalize_0_1.instance.invoke(context, body, glob);
      if(term != null)
      {
        result = term;
        context.popOnSuccess();
        return result;
      }
      else
      {
        // Globalization failed: report an error on the body
        term = saved;
        IStrategoTerm t = term;
        term = err_0_1.instance.invoke(context, t, editor_2.const107);
        if(term != null)
        {
          result = term;
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
