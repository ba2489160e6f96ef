package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence MM(s): applies s to the type list inside an MM model and rebuilds it; any other term
 * fails.
 */
public class $M$M_1_0 extends Strategy 
{ 
  public static $M$M_1_0 instance = new $M$M_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    // Every exit pops this frame: popOnSuccess only when s succeeds on an MM, popOnFailure
    // otherwise.
    context.push("MM_1_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm types = s.invoke(context, term.getSubterm(0));
      if(types != null)
      {
        // The constructor stays MM; only the type list is replaced by the result of s.
        term = context.getFactory().replaceSubterms(term, new IStrategoTerm[]{types});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
