/*
 * Prepends one annotation to a term's annotation list and returns the term carrying that new list,
 * e.g. f(x){a} with anno b gives f(x){b,a}. When the annotations give no list tail, it fetches the
 * stack-trace frame names, passes them to report_failure_1_0, and the strategy then fails. The
 * work is done in two identical attempts on the original term, the second only if the first did
 * not return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class add_anno_0_1 extends Strategy
{ 
 public static final add_anno_0_1 instance = new add_anno_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno) { 
        ITermFactory factory = context.getFactory();
context.push("add_anno_0_1");
IStrategoTerm startTerm = term;
IStrategoTerm target1 = null;
IStrategoTerm oldAnnos1 = null;
IStrategoTerm newAnnos1 = null;
IStrategoTerm saved1 = null;
target1 = term;
IStrategoList annoList1 = term.getAnnotations();
oldAnnos1 = annoList1;
saved1 = term;
IStrategoTerm beforeTail1 = term;
// Term.checkListTail yields null when the annotations cannot serve as a list tail, and that
// selects the reporting branch.
IStrategoList tail1 = Term.checkListTail(oldAnnos1);
firstAttempt: {
  if (tail1 == null) 
  { 
    // annotations are not a proper list: report the failure with the stack trace
    term = beforeTail1;
    // frameRef1 is new, so its value is null here and it is bound to the current term, then handed
    // to lifted988 through w_347.
    TermReference frameRef1 = new TermReference();
    if (frameRef1.value == null) 
      frameRef1.value = term;
    else if (frameRef1.value != term && !frameRef1.value.match(term)) 
      break firstAttempt;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null) 
      break firstAttempt;
    lifted988 reporter1 = new lifted988();
    reporter1.w_347 = frameRef1;
    // Even if reporting returns a term, newAnnos1 stays null, so control leaves the block and the
    // second attempt runs.
    term = report_failure_1_0.instance.invoke(context, term, reporter1);
    if (term == null) 
      break firstAttempt;
  } else 
  { 
    term = factory.makeListCons(anno, tail1);
    newAnnos1 = term;
  }
  // The new list is applied to target1, the unchanged input term, not to the list just built in
  // term.
  term = saved1;
  if (newAnnos1 != null) 
  { 
    term = factory.annotateTerm(target1, Term.checkListAnnos(factory, newAnnos1));
    context.popOnSuccess();
    return term;
  }
}
term = startTerm;
IStrategoTerm target2 = null;
IStrategoTerm oldAnnos2 = null;
IStrategoTerm newAnnos2 = null;
IStrategoTerm saved2 = null;
target2 = term;
IStrategoList annoList2 = term.getAnnotations();
oldAnnos2 = annoList2;
saved2 = term;
IStrategoTerm beforeTail2 = term;
IStrategoList tail2 = Term.checkListTail(oldAnnos2);
if (tail2 == null) 
{ 
  term = beforeTail2;
  TermReference frameRef2 = new TermReference();
  if (frameRef2.value == null) 
    frameRef2.value = term;
  else if (frameRef2.value != term && !frameRef2.value.match(term)) 
  { 
    context.popOnFailure();
    return null;
  }
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
  if (term == null) 
  { 
    context.popOnFailure();
    return null;
  }
  lifted989 reporter2 = new lifted989();
  reporter2.l_347 = frameRef2;
  term = report_failure_1_0.instance.invoke(context, term, reporter2);
  if (term == null) 
  { 
    context.popOnFailure();
    return null;
  }
} else 
{ 
  term = factory.makeListCons(anno, tail2);
  newAnnos2 = term;
}
term = saved2;
// Reached after reporting: with no new list built, the strategy fails.
if (newAnnos2 == null) 
{ 
  context.popOnFailure();
  return null;
}
term = factory.annotateTerm(target2, Term.checkListAnnos(factory, newAnnos2));
context.popOnSuccess();
return term;
 }  
}
