package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Puts the path of glob, an APath, in front of the locator of every Transformation in the term, so
 * that each locator is read from the locations glob finds. Fails when glob or a locator is not an
 * APath.
 */
public class globalize_0_1 extends Strategy 
{ 
  public static globalize_0_1 instance = new globalize_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm glob)
  {
    context.push("globalize_0_1");
    // glob must be an APath, and only its inner path is used as the prefix.
    term = isAPath(glob) ? globalize(context.getFactory(), term, glob.getSubterm(0)) : null;
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  // Transformation(APath(p), t, a) becomes Transformation(APath(prefix/p), t, a); other terms are
  // rebuilt from their globalized subterms.
  private static IStrategoTerm globalize(ITermFactory factory, IStrategoTerm term, IStrategoTerm prefix)
  {
    // The subterms are copied first so that a Transformation keeps its other fields while its
    // locator alone is replaced.
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    for(int i = 0; i < kids.length; i++)
      kids[i] = term.getSubterm(i);
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      // Inside a Transformation only the locator changes. Its other fields are not searched for
      // nested Transformations.
      if(!isAPath(kids[0]))
        return null;
      // APath(p) becomes APath(join(prefix, p)), with the prefix steps placed in front.
      kids[0] = factory.replaceSubterms(kids[0], new IStrategoTerm[]{join(factory, prefix, kids[0].getSubterm(0))});
    }
    else
    {
      // A single failure anywhere, such as a Transformation whose locator is not an APath, fails
      // the whole term.
      for(int i = 0; i < kids.length; i++)
        if((kids[i] = globalize(factory, kids[i], prefix)) == null)
          return null;
    }
    // Terms without subterms, such as strings, ints or empty lists, are returned as they are.
    return kids.length == 0 ? term : factory.replaceSubterms(term, kids);
  }

  // Joins two step chains into one chain nested to the right, as extend$A$Path_0_1 builds them.
  private static IStrategoTerm join(ITermFactory factory, IStrategoTerm first, IStrategoTerm rest)
  {
    // This walks down the right spine of first and hangs rest at its end, e.g. Step(a, b) with
    // rest r gives Step(a, Step(b, r)).
    if(first.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)first).getConstructor())
      return factory.makeAppl(editor_2._consStep_2, first.getSubterm(0), join(factory, first.getSubterm(1), rest));
    return factory.makeAppl(editor_2._consStep_2, first, rest);
  }

  private static boolean isAPath(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor();
  }
}
