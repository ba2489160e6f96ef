/*
 * Rewrites a term by applying one helper strategy repeatedly and then a second helper at most
 * once, all sharing the argument. If either library step fails, it retries from the original term
 * with a second pair of helpers, and fails only if that pair fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy
{ 
 public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

@Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg) { 
// arg is wrapped once in argRef and shared as q_579 with every helper.
TermReference argRef = new TermReference(arg);
context.push("advanceTransformations_0_1");
IStrategoTerm startTerm = term;
TermReference first1 = new TermReference();
TermReference second1 = new TermReference();
TermReference third1 = new TermReference();
TermReference fourth1 = new TermReference();
lifted1222 repeated1 = new lifted1222();
repeated1.q_579 = argRef;
// repeat_1_0 applies repeated1 until it fails and returns the last result.
term = repeat_1_0.instance.invoke(context, term, repeated1);
if (term != null)
{ 
  // tried1 gets four fresh references through m_447 to p_447; try_1_0 applies it once and keeps
  // the term unchanged if it fails.
  lifted1223 tried1 = new lifted1223();
  tried1.q_579 = argRef;
  tried1.n_447 = second1;
  tried1.m_447 = first1;
  tried1.o_447 = third1;
  tried1.p_447 = fourth1;
  term = try_1_0.instance.invoke(context, term, tried1);
  if (term != null)
  { 
    context.popOnSuccess();
    return term;
  }
}
term = startTerm;
TermReference first2 = new TermReference();
TermReference second2 = new TermReference();
TermReference third2 = new TermReference();
TermReference fourth2 = new TermReference();
lifted1224 repeated2 = new lifted1224();
repeated2.q_579 = argRef;
term = repeat_1_0.instance.invoke(context, term, repeated2);
if (term == null)
{ 
  context.popOnFailure();
  return null;
}
lifted1225 tried2 = new lifted1225();
tried2.q_579 = argRef;
tried2.i_447 = second2;
tried2.h_447 = first2;
tried2.j_447 = third2;
tried2.k_447 = fourth2;
term = try_1_0.instance.invoke(context, term, tried2);
if (term == null)
{ 
  context.popOnFailure();
  return null;
}
context.popOnSuccess();
return term;
 }  
}
