package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * bundles -> [TypeBundle(<get-constructor> r_570, []) | bundles]: the model gets an empty bundle
 * for the type of r_570, into which add-Object then adds it.
 */
final class lifted406 extends Strategy 
{ 
  /**
   * Must be bound before invoke; its value is the object that needs a bundle.
   */
  TermReference r_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Null for a non-list, which fails the step below.
    IStrategoList bundles = Term.checkListTail(term);
    // The bundle is named by the constructor of r_570, so Person(...) gives Person.
    IStrategoTerm typeName = get_constructor_0_0.instance.invoke(context, r_570.value);
    if(bundles == null || typeName == null)
      return null;
    // The new bundle goes first with an empty object list. Existing bundles are not checked for
    // the same type.
    return factory.makeListCons(factory.makeAppl(editor_2._consTypeBundle_2, typeName, editor_2.constNil0), bundles);
  }
}
