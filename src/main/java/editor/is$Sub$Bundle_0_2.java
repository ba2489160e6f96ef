/*
 * Succeeds when the input is a TypeBundle whose first subterm has the superType argument as itself
 * or as an ancestor, according to is$Super in the given model, and returns the bundle unchanged.
 * Any other term, or a failed check, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 
  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm superType, IStrategoTerm model)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("isSubBundle_0_2");
    IStrategoTerm bundle = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor()){
      IStrategoTerm bundleType = term.getSubterm(0);
      // is$Super expects a (supertype, type) pair, so the super type goes in the first position.
      term = termFactory.makeTuple(superType, bundleType);
      term = is$Super_0_1.instance.invoke(context, term, model);
      if(term != null)
        {
          term = bundle;
          context.popOnSuccess();
          return term;
        }
    }
    context.popOnFailure();
    return null;
  }
}
