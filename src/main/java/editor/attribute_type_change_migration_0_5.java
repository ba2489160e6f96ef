/*
 * Runs on$Type_1_2 on the input with arg1 and arg2, passing a lifted1150 strategy that carries the
 * three reference terms. Its result, or failure as null, is returned with the trace frame popped
 * to match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refS, IStrategoTerm refT, IStrategoTerm refU, IStrategoTerm arg1, IStrategoTerm arg2)
  {
    // Each term goes into a TermReference so that lifted1150 can read it through its fields.
    final TermReference sRef = new TermReference(refS);
    final TermReference tRef = new TermReference(refT);
    final TermReference uRef = new TermReference(refU);
    context.push("attribute_type_change_migration_0_5");
    {lifted1150 s = new lifted1150();
    s.t_402 = tRef;
    s.u_402 = uRef;
    s.s_402 = sRef;
    term = on$Type_1_2.instance.invoke(context, term, s, arg1, arg2);}
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
