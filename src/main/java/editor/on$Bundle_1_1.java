/*
 * Copies the model's bundle list into an array, finds the first TypeBundle whose type name matches
 * typeName, and rewrites only that slot with s. It then rebuilds the list and the Model around it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * on-Bundle(s | typeName) on Model([TypeBundle(typeName, objects), ...]): rewrites the bundle of
 * the type with s. Fails when the model has no bundle for the type or s fails.
 */
public class on$Bundle_1_1 extends Strategy
{
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm typeName)
  {
    ITermFactory factory = context.getFactory();
    context.push("onBundle_1_1");
    // Any other term, or a Model whose argument is not a list, fails.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm list = term.getSubterm(0);
      // The array keeps the list order, so replaceSubterms puts the other bundles back unchanged.
      IStrategoTerm[] bundles = new IStrategoTerm[list.getSubtermCount()];
      IStrategoList rest = (IStrategoList)list;
      for(int i = 0; i < bundles.length; i++, rest = rest.tail())
        bundles[i] = rest.head();
      for(int i = 0; i < bundles.length; i++)
      {
        IStrategoTerm bundle = bundles[i];
        // The type name is matched structurally. Identity is only a shortcut.
        if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
            && (bundle.getSubterm(0) == typeName || typeName.match(bundle.getSubterm(0))))
        {
          bundles[i] = s.invoke(context, bundle);
          // A failing s aborts the search, so a later bundle with the same name is never tried.
          if(bundles[i] == null)
            break;
          // With typeName B, Model([TypeBundle(A, xs), TypeBundle(B, ys)]) becomes
          // Model([TypeBundle(A, xs), s applied to TypeBundle(B, ys)]).
          term = factory.replaceSubterms(term, new IStrategoTerm[]{factory.replaceSubterms(list, bundles)});
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
