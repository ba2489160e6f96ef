/*
 * Hands out a temporary file, taking one from a pool when it can. The pool comes from
 * $Temp$File$Pool_0_0, or is the empty list when that lookup fails. For a non-empty pool, the head
 * is returned and the tail is recorded through dr_set_rule, so the next call sees the smaller
 * pool. Otherwise new_temp_file creates a file and fst_0_0 is applied to its result. If file
 * creation fails, the whole sequence runs once more from the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy 
{ 
 public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0(); 
 
 @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
ITermFactory termFactory = context.getFactory();
context.push("getTempFileUsingPool_0_0");
IStrategoTerm beforeContract = term; 
IStrategoTerm l_350 = null;
IStrategoTerm m_350 = null;
// A failed pool lookup counts as an empty pool, not as a failure.
term = $Temp$File$Pool_0_0.instance.invoke(context, term);
if(term == null){
term = editor_2.constNil0;
}
// The pool as read is kept because new_temp_file is later applied to it, not to the tail.
IStrategoTerm n_350 = term;
IStrategoTerm o_350 = null;
IStrategoTerm q_350 = null;
IStrategoTerm r_350 = null;
IStrategoTerm t_350 = null;
IStrategoTerm u_350 = null;
IStrategoTerm v_350 = null;

// take a file from the pool and store the remaining pool
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
m_350 = ((IStrategoList)term).head();
l_350 = ((IStrategoList)term).tail();
term = l_350;
o_350 = l_350;
t_350 = term;
q_350 = editor_2.const180;
u_350 = t_350;
r_350 = editor_2.constCons24;
v_350 = u_350;
term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const181, o_350});
// Example: with pool [a, b], the rule is set with const180 and constCons24 and the value
// (const181, [b]), and a is returned.
term = dr_set_rule_0_3.instance.invoke(context, v_350, q_350, r_350, term);
if(term != null){
term = m_350;
context.popOnSuccess();
return term;
}
}
// Reached when the pool is empty or not a list, or when the rule update failed.
term = new_temp_file_0_0.instance.invoke(context, n_350);
if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null){
term = beforeContract;
IStrategoTerm z_349 = null;
IStrategoTerm a_350 = null;
term = $Temp$File$Pool_0_0.instance.invoke(context, term);
if(term == null){
term = editor_2.constNil0;
}
IStrategoTerm b_350 = term;
IStrategoTerm c_350 = null;
IStrategoTerm e_350 = null;
IStrategoTerm f_350 = null;
IStrategoTerm h_350 = null;
IStrategoTerm i_350 = null;
IStrategoTerm j_350 = null;

if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
a_350 = ((IStrategoList)term).head();
z_349 = ((IStrategoList)term).tail();
term = z_349;
c_350 = z_349;
h_350 = term;
e_350 = editor_2.const180;
i_350 = h_350;
f_350 = editor_2.constCons24;
j_350 = i_350;
term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const181, c_350});
term = dr_set_rule_0_3.instance.invoke(context, j_350, e_350, f_350, term);
if(term != null){
term = a_350;
context.popOnSuccess();
return term;
}
}
term = new_temp_file_0_0.instance.invoke(context, b_350);
// Failure here ends the strategy; there is no third attempt.
if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null){
context.popOnFailure();
return null;
}
}
context.popOnSuccess();
return term;
}
}
