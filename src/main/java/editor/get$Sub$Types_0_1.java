/*
 * Reads the term argument and, when it is an MM application, runs the library filter over its
 * single child with a closure that holds the argument and the current input. The filtered result
 * is returned. The same match-and-filter sequence can run up to three times, each attempt starting
 * again from the saved input. The strategy fails only when the argument is absent or not an MM
 * application, or when the last filter fails. Every exit pairs the context.push of the strategy
 * name with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 
 public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1(); 
 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_w_573) {
// Wrapping the argument lets the lifted closures share it by reference.
TermReference w_573 = new TermReference(ref_w_573);
context.push("getSubTypes_0_1");
// Saved so that each later attempt restarts from the original input and not from a partial result.
IStrategoTerm beforeContract = term; 
IStrategoTerm q_273 = null;

	TermReference s_273 = new TermReference();

l1: {
// The reference is new and empty here, so it is bound to the input term, which the closure then
// receives as its s_273 field.
if (s_273.value == null) {
s_273.value = term;
}
else if (s_273.value != term && !s_273.value.match(term)) {
break l1;
}
if (w_573.value != null){
term = w_573.value;
if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor()){
q_273 = term.getSubterm(0);

term = q_273;
lifted869 lifted = new lifted869();
lifted.w_573 = w_573;
lifted.s_273 = s_273;
// filter keeps the list elements for which the closure succeeds, so it fails when the MM child is
// not a list.
term = filter_1_0.instance.invoke(context, term, lifted);

if(term != null){
context.popOnSuccess();
return term;
}
}
}
}
term = beforeContract;

IStrategoTerm h_273 = null;

	TermReference i_273 = new TermReference();

l2: {
if (i_273.value == null) {
i_273.value = term;
}
else if (i_273.value != term && !i_273.value.match(term)) {
break l2;
}
if (w_573.value != null){
term = w_573.value;
if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor()){
h_273 = term.getSubterm(0);

term = h_273;
lifted870 lifted = new lifted870();
lifted.w_573 = w_573;
lifted.i_273 = i_273;
term = filter_1_0.instance.invoke(context, term, lifted);

if(term != null){
context.popOnSuccess();
return term;
}
}
}
}
term = beforeContract;

IStrategoTerm w_272 = null;

	TermReference x_272 = new TermReference();

if (x_272.value == null) {
x_272.value = term;
}
else if (x_272.value != term && !x_272.value.match(term)) {
context.popOnFailure();
return null;
}
// Unlike the first two attempts, this one fails outright on a mismatch instead of falling through.
if (w_573.value == null){
context.popOnFailure();
return null;
}
term = w_573.value;
if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl) term).getConstructor()){
context.popOnFailure();
return null;
}
w_272 = term.getSubterm(0);

term = w_272;
lifted871 lifted = new lifted871();
lifted.w_573 = w_573;
lifted.x_272 = x_272;
term = filter_1_0.instance.invoke(context, term, lifted);

if(term == null){
context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
}
}
