package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Inserts element before every list element of the term that is one of the given locations (terms
 * found in it by path evaluation), at any depth, and at the end of every list that is a location
 * (derived additions point at the list). Fails when locations is not a list.
 */
public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element, IStrategoTerm locations)
  {
    context.push("insert_all_before_0_2");
    // Only a list of locations is accepted; anything else fails before the term is touched.
    if(locations.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    term = insert(context.getFactory(), term, element, (IStrategoList)locations);
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm insert(ITermFactory factory, IStrategoTerm term, IStrategoTerm element, IStrategoList locations)
  {
    boolean list = term.getTermType() == IStrategoTerm.LIST;
    // into: this list is itself a location, so element is appended at its end after its kids are
    // rewritten.
    boolean into = list && isLocation(term, locations);
    // Leaves are returned unchanged. The exception is an empty list that is a location, which
    // still gets the element.
    if(term.getSubtermCount() == 0 && !into)
      return term;
    java.util.List<IStrategoTerm> kids = new java.util.ArrayList<>();
    for(int i = 0; i < term.getSubtermCount(); i++)
    {
      // Locations are tested on the original kid, before its own insertions change it. The
      // inserted element itself is never searched.
      IStrategoTerm kid = term.getSubterm(i);
      // Locations are compared with their annotations, so an addressed term matches only itself.
      if(list && isLocation(kid, locations))
        kids.add(element);
      kids.add(insert(factory, kid, element, locations));
    }
    if(into)
      kids.add(element);
    // The term is rebuilt with the new children, so a list grows by one for each insertion.
    return factory.replaceSubterms(term, kids.toArray(new IStrategoTerm[0]));
  }

  private static boolean isLocation(IStrategoTerm term, IStrategoList locations)
  {
    // Reference identity is checked first; match is the structural fallback.
    for(IStrategoList l = locations; !l.isEmpty(); l = l.tail())
      if(l.head() == term || l.head().match(term))
        return true;
    return false;
  }
}
