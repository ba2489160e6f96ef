/*
 * Tests a term: collect_all gathers every subterm that lifted840 selects, and length_0_0 then
 * counts the collected list, so the strategy succeeds or fails on that count alone and never
 * rewrites the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class all$Glob$Trans$Desugared_0_0 extends Strategy
{ 
  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("allGlobTransDesugared_0_0");
    term = collect_all_1_0.instance.invoke(context, term, lifted840.instance);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // Succeeds only when nothing was collected
    term = length_0_0.instance.invoke(context, term);
    // On success the result is the integer term 0 from length_0_0, not the input term.
    if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue()) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
