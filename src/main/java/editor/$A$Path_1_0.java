/*
 * Matches the constructor by identity against editor_2._consAPath_1 and runs s on the path. Each
 * context.push is paired with one pop, on success or failure, so the trace stack stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence APath(s): applies s to the path inside an APath and rebuilds it; any other term fails.
 */
public class $A$Path_1_0 extends Strategy 
{ 
  public static $A$Path_1_0 instance = new $A$Path_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("APath_1_0");
    // The type check comes before the cast, so a non-application term fails instead of throwing.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm path = s.invoke(context, term.getSubterm(0));
      if(path != null)
      {
        term = context.getFactory().replaceSubterms(term, new IStrategoTerm[]{path});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
