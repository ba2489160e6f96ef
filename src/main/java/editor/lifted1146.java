package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * Rewrites a cardinality annotation written with a string, MinCard("1") or MaxCard("1"), into one
 * with the int; any other term, or a string that is not a number, is left unchanged.
 */
final class lifted1146 extends Strategy 
{ 
  public static final lifted1146 instance = new lifted1146();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Non-application terms get a null constructor, which matches neither card constructor.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Reads (neither MinCard nor MaxCard) or non-string argument; getSubterm(0) is only reached
    // for a card constructor.
    if(cons != editor_2._consMinCard_1 && cons != editor_2._consMaxCard_1 || term.getSubterm(0).getTermType() != IStrategoTerm.STRING)
      return term;
    IStrategoTerm value = string_to_int_0_0.instance.invoke(context, term.getSubterm(0));
    // The original constructor is kept, so MinCard stays MinCard; a parse failure keeps the
    // string.
    return value == null ? term : context.getFactory().makeAppl(cons, value);
  }
}
