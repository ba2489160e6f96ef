/*
 * Runs at$Locator_1_1 on the input, passing a lifted1168 closure as its strategy argument and
 * locator as its term argument. The closure holds replacementRef wrapped in a TermReference, and
 * the result, or a null failure, is passed back.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm replacementRef) {
    final TermReference replacement = new TermReference(replacementRef);
    context.push("substituteAtLocator_0_2");
    { lifted1168 closure = new lifted1168();
closure.w_577 = replacement;

 {{ Strategy atLocator = at$Locator_1_1.instance;
 {
term = atLocator.invoke(context, term, closure, locator); }}}

}
if (term == null) {
context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
}}
