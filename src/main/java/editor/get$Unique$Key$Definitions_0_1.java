/*
 * For a Type term, filters its second child with lifted1058, maps the survivors with a closure
 * that holds the term argument, then maps them again with lifted1060. The resulting list is
 * returned. When any of these three steps fails, the frame names of the current stack trace are
 * passed to report_failure along with a closure holding the original Type term. After that report,
 * the strategy fails whether or not the report returns a term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
 public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1(); 
 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_k_367) {
TermReference k_367 = new TermReference(ref_k_367);
context.push("getUniqueKeyDefinitions_0_1");
IStrategoTerm l_367 = null;
IStrategoTerm n_367 = null;
IStrategoTerm q_367 = null;

if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl) term).getConstructor()){
l_367 = term.getSubterm(1);
q_367 = term;
IStrategoTerm beforeContract = term;
// The first child of Type is never read; only the second child is processed.
term = filter_1_0.instance.invoke(context, l_367, lifted1058.instance);
l1: {
if(term != null){
lifted1059 lifted = new lifted1059();
lifted.k_367 = k_367;
term = map_1_0.instance.invoke(context, term, lifted);
if(term != null){
term = map_1_0.instance.invoke(context, term, lifted1060.instance);
if(term != null){
n_367 = term;
break l1;
}
}
}
// on failure, report the current stack trace and fail
term = beforeContract;
// p_367 is new and empty, so it captures the Type term for the reporting closure.
TermReference p_367 = new TermReference();
if (p_367.value == null) {
p_367.value = term;
}
else if (p_367.value != term && !p_367.value.match(term)) {
context.popOnFailure();
return null;
}
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if(term == null){
context.popOnFailure();
return null;
}
lifted1061 reporter = new lifted1061();
reporter.p_367 = p_367;
term = report_failure_1_0.instance.invoke(context, term, reporter);
if(term == null){
context.popOnFailure();
return null;
}
}
// n_367 is set only when all three steps succeed, so a reported failure leaves it null and the
// strategy fails.
term = q_367;
if(n_367 != null){
term = n_367;
context.popOnSuccess();
return term;

}
}
context.popOnFailure();
return null;
}
}
