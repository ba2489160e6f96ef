/*
 * Applies a topdown traversal with lifted990 and, if it fails anywhere, applies a second topdown
 * traversal with lifted991 to the original input; both annotators share the reference u_575 built
 * from the argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm uRef)
  {
    final IStrategoTerm saved1 = term;
    TermReference u_575 = new TermReference(uRef);
    context.push("annotate_identifier_0_1");
    term = saved1;
    {
      lifted990 firstAnnotator = new lifted990();
      firstAnnotator.u_575 = u_575;
      term = topdown_1_0.instance.invoke(context, term, firstAnnotator);
      if(term == null) {
        // Results of the failed first traversal are dropped; the second traversal starts again
        // from the untouched input held in saved1.
        term = saved1;
        {
          lifted991 secondAnnotator = new lifted991();
          secondAnnotator.u_575 = u_575;
          term = topdown_1_0.instance.invoke(context, term, secondAnnotator);
          if(term == null) {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
