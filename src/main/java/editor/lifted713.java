/*
 * Closure that walks a list of type bundles and renames each bundle whose type name matches z_211,
 * together with its objects. a_212 and b_212 act as match variables shared across bundles.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * rename-Type step on the bundles of a Model: TypeBundle(z_211, objects) becomes
 * TypeBundle(f_572, objects'), with the objects renamed by lifted710; a_212 binds the objects and
 * b_212 the renamed ones. Other bundles stay as they are.
 */
final class lifted713 extends Strategy
{
  TermReference z_211;
  TermReference f_572;
  TermReference a_212;
  TermReference b_212;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST || z_211.value == null || f_572.value == null)
      return null;
    // The array first holds every bundle as it is, so non-matching bundles keep their place and
    // order in the rebuilt list.
    IStrategoTerm[] bundles = new IStrategoTerm[term.getSubtermCount()];
    IStrategoList rest = (IStrategoList)term;
    for(int i = 0; i < bundles.length; i++, rest = rest.tail())
    {
      IStrategoTerm bundle = rest.head();
      bundles[i] = bundle;
      if(!(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
          && (bundle.getSubterm(0) == z_211.value || z_211.value.match(bundle.getSubterm(0)))))
        continue;
      // An unbound a_212 takes the objects of the first matching bundle; a later matching bundle
      // with different objects fails the whole step.
      if(a_212.value == null)
        a_212.value = bundle.getSubterm(1);
      else if(a_212.value != bundle.getSubterm(1) && !a_212.value.match(bundle.getSubterm(1)))
        return null;
      lifted710 renameObject = new lifted710();
      renameObject.y_212 = z_211;
      renameObject.f_572 = f_572;
      // A new lifted710 gets the same z_211 and f_572 references, so the objects inside are
      // renamed to the same type as the bundle.
      IStrategoTerm objects = map_1_0.instance.invoke(context, a_212.value, renameObject);
      if(objects == null)
        return null;
      // As with a_212, the first renamed list binds b_212 and any later differing result makes the
      // step fail.
      if(b_212.value == null)
        b_212.value = objects;
      else if(b_212.value != objects && !b_212.value.match(objects))
        return null;
      bundles[i] = factory.replaceSubterms(bundle, new IStrategoTerm[]{f_572.value, b_212.value});
    }
    // With no matching bundle the list is rebuilt unchanged rather than failing.
    return factory.replaceSubterms(term, bundles);
  }
}
