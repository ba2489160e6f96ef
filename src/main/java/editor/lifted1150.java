/*
 * Rebuilds a two-argument term in one pass over its list argument. Each element is copied into an
 * array, and the one-argument elements named by s_402 are migrated with prim$Value$Migration_0_0.
 * replaceSubterms then rebuilds the list and the term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an object Type(id, atts): migrates each value of its attribute s_402 from the primitive type
 * t_402 to u_402 with prim-Value-Migration; fails when a value cannot be migrated.
 */
final class lifted1150 extends Strategy 
{ 
  /**
   * Bound by the creating strategy: s_402 must hold a string, and t_402 and u_402 are passed
   * unchanged as the inner pair.
   */
  TermReference s_402;
  TermReference t_402;
  TermReference u_402;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Anything other than an application with two arguments whose second is a list, or a
    // non-string s_402, fails instead of passing through.
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST
        || s_402.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String name = ((IStrategoString)s_402.value).stringValue();
    IStrategoTerm[] atts = new IStrategoTerm[term.getSubterm(1).getSubtermCount()];
    IStrategoList rest = (IStrategoList)term.getSubterm(1);
    for(int i = 0; i < atts.length; i++, rest = rest.tail())
    {
      atts[i] = rest.head();
      // E.g. with s_402 "age", an element age(x) is migrated from ((t_402, u_402), x), while
      // age(x, y) and elements with other names are copied as they are.
      if(atts[i].getTermType() == IStrategoTerm.APPL && atts[i].getSubtermCount() == 1
          && name.equals(((IStrategoAppl)atts[i]).getConstructor().getName()))
      {
        // ((from, to), value) -> value
        IStrategoTerm value = prim$Value$Migration_0_0.instance.invoke(context,
            factory.makeTuple(factory.makeTuple(t_402.value, u_402.value), atts[i].getSubterm(0)));
        if(value == null)
          return null;
        atts[i] = factory.replaceSubterms(atts[i], new IStrategoTerm[]{value});
      }
    }
    return factory.replaceSubterms(term, new IStrategoTerm[]{term.getSubterm(0), factory.replaceSubterms(term.getSubterm(1), atts)});
  }
}
