/*
 * Tries up to four alternatives in order and returns the first success. Each one first checks
 * whether q_569 is bound to the integer 0, and if so it succeeds at once with the input term
 * unchanged. Otherwise it builds a closure (lifted80, lifted81, lifted83 or lifted85) holding the
 * four reference cells. It then applies on$Type to the input with that closure, p_569's value and
 * t_569. A failing on$Type restores the input and moves on to the next alternative, and if all
 * four fail the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
	public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5(); 
    

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_p_569, IStrategoTerm ref_q_569, IStrategoTerm ref_r_569, IStrategoTerm ref_s_569, IStrategoTerm t_569) { 
    // The four reference arguments are wrapped in TermReference cells, and the closures below
    // receive these same cell objects.
    TermReference p_569 = new TermReference(ref_p_569);
    TermReference q_569 = new TermReference(ref_q_569);
    TermReference r_569 = new TermReference(ref_r_569);
    TermReference s_569 = new TermReference(ref_s_569);
    context.push("addDefaultAttributesToType_0_5");
    IStrategoTerm savedTerm29 = term;
    IStrategoTerm savedTerm30 = term;
    IStrategoTerm b_71 = null;
    b_71 = term;
    IStrategoTerm savedTerm31 = term;
    // The test assigns q_569's value to term, so term has to be restored afterwards. Example:
    // q_569 bound to 0 returns the input, while q_569 unbound, bound to 3 or bound to a
    // non-integer falls through to on$Type.
    if((q_569.value != null && ((term = q_569.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue()))) {
      term = savedTerm30;
      context.popOnSuccess();
      return term;
    }
    else {
      // Restores the input, which the guard overwrote, before on$Type runs on it.
      term = savedTerm31;
    do {
    term = b_71;
      lifted80 lifted8010 = new lifted80();
      lifted8010.p_569 = p_569;
      lifted8010.q_569 = q_569;
      lifted8010.r_569 = r_569;
      lifted8010.s_569 = s_569;
      // p_569.value is passed as it is and may be null if p_569 arrived unbound. A null result
      // means failure and breaks out, so the saved input is restored and the next alternative is
      // tried.
      term = on$Type_1_2.instance.invoke(context, term, lifted8010, p_569.value, t_569);
      if(term == null) {
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
      term = savedTerm29;
    }
    IStrategoTerm savedTerm32 = term;
    IStrategoTerm savedTerm33 = term;
    IStrategoTerm s_70 = null;
    s_70 = term;
    IStrategoTerm savedTerm34 = term;
    // The guard is evaluated again with the current cell contents before the second closure is
    // tried.
    if((q_569.value != null && ((term = q_569.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue()))) {
      term = savedTerm33;
      context.popOnSuccess();
      return term;
    }
    else {
      term = savedTerm34;
    do {
    term = s_70;
      lifted81 lifted8110 = new lifted81();
      lifted8110.p_569 = p_569;
      lifted8110.q_569 = q_569;
      lifted8110.r_569 = r_569;
      lifted8110.s_569 = s_569;
      term = on$Type_1_2.instance.invoke(context, term, lifted8110, p_569.value, t_569);
      if(term == null) {
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
      term = savedTerm32;
    }
    IStrategoTerm savedTerm35 = term;
    IStrategoTerm savedTerm36 = term;
    IStrategoTerm h_70 = null;
    h_70 = term;
    IStrategoTerm savedTerm37 = term;
    if((q_569.value != null && ((term = q_569.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue()))) {
      term = savedTerm36;
      context.popOnSuccess();
      return term;
    }
    else {
      term = savedTerm37;
    do {
    term = h_70;
      lifted83 lifted8310 = new lifted83();
      lifted8310.p_569 = p_569;
      lifted8310.q_569 = q_569;
      lifted8310.r_569 = r_569;
      lifted8310.s_569 = s_569;
      term = on$Type_1_2.instance.invoke(context, term, lifted8310, p_569.value, t_569);
      if(term == null) {
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
      term = savedTerm35;
    }
    IStrategoTerm savedTerm38 = term;
    IStrategoTerm savedTerm39 = term;
    IStrategoTerm b_70 = null;
    b_70 = term;
    IStrategoTerm savedTerm40 = term;
    if((q_569.value != null && ((term = q_569.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue()))) {
      term = savedTerm39;
      context.popOnSuccess();
      return term;
    }
    else {
      term = savedTerm40;
    do {
    term = b_70;
      lifted85 lifted8510 = new lifted85();
      lifted8510.p_569 = p_569;
      lifted8510.q_569 = q_569;
      lifted8510.r_569 = r_569;
      lifted8510.s_569 = s_569;
      term = on$Type_1_2.instance.invoke(context, term, lifted8510, p_569.value, t_569);
      if(term == null) {
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
      term = savedTerm38;
    }
    // Reached only when none of the four alternatives succeeded, so the trace frame is popped as a
    // failure.
    context.popOnFailure();
    return null; 
  } 
  
}
