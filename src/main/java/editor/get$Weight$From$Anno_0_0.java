/*
 * Finds the payload of the first Weight annotation in the third child of a Transformation term.
 * Each call checks only the head of that list. A Weight head yields its child. Any other head
 * makes the method call itself on a rebuilt Transformation that keeps the first two children and
 * replaces the list with its tail. An empty list or a non-Transformation input fails. The four
 * clauses are tried in order, and each restores the input after a miss; the last two repeat the
 * checks of the first two.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
 public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0(); 
 
 @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
ITermFactory termFactory = context.getFactory();
context.push("getWeightFromAnno_0_0");
IStrategoTerm beforeContract = term; 


// The constructor stays null for non-application terms, so every clause misses for them.
IStrategoConstructor cons140 = null;
if(term.getTermType() == IStrategoTerm.APPL) {
cons140 = ((IStrategoAppl) term).getConstructor();
}
if(cons140 == editor_2._consTransformation_3){IStrategoTerm k_409 = null;

IStrategoTerm arg1191 = term.getSubterm(2);
// Only the head of a non-empty list is inspected; a Weight further along is reached through
// recursion.
if(arg1191.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1191).isEmpty()){
IStrategoTerm arg1192 = ((IStrategoList)arg1191).head();
if(arg1192.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) arg1192).getConstructor()){

k_409 = arg1192.getSubterm(0);

term = k_409;
context.popOnSuccess();
return term;

}
}
term = beforeContract;
}

if(cons140 == editor_2._consTransformation_3){IStrategoTerm b_409 = null;
IStrategoTerm c_409 = null;
IStrategoTerm d_409 = null;
IStrategoTerm f_409 = null;


b_409 = term.getSubterm(0);
c_409 = term.getSubterm(1);
IStrategoTerm arg1194 = term.getSubterm(2);
if(arg1194.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1194).isEmpty()){
f_409 = ((IStrategoList)arg1194).head();
d_409 = ((IStrategoList)arg1194).tail();
term = f_409;
IStrategoTerm e_409 = term;

// skip a leading annotation that is not a Weight and search the rest
if(term.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl) term).getConstructor()){
term = e_409;
term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{b_409, c_409, d_409});
// Example: Transformation(a, b, [Foo, Weight(3)]) is rebuilt as Transformation(a, b, [Weight(3)]),
// and the recursive call returns 3 from the first clause.
term = invoke(context, term);
if(term != null){
context.popOnSuccess();
return term;

}
}
}
term = beforeContract;
}

if(cons140 == editor_2._consTransformation_3){IStrategoTerm a_409 = null;

IStrategoTerm arg1195 = term.getSubterm(2);
if(arg1195.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1195).isEmpty()){
IStrategoTerm arg1196 = ((IStrategoList)arg1195).head();
if(arg1196.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) arg1196).getConstructor()){

a_409 = arg1196.getSubterm(0);

term = a_409;
context.popOnSuccess();
return term;

}
}
term = beforeContract;
}

// The last clause fails directly instead of restoring and falling through.
if(cons140 != editor_2._consTransformation_3){
context.popOnFailure();
return null;
}
IStrategoTerm q_408 = null;
IStrategoTerm t_408 = null;
IStrategoTerm u_408 = null;
IStrategoTerm v_408 = null;


q_408 = term.getSubterm(0);
t_408 = term.getSubterm(1);
IStrategoTerm arg1198 = term.getSubterm(2);
if(arg1198.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arg1198).isEmpty()){
context.popOnFailure();
return null;
}
v_408 = ((IStrategoList)arg1198).head();
u_408 = ((IStrategoList)arg1198).tail();
term = v_408;
IStrategoTerm w_408 = term;

// A Weight head is rejected here because the earlier clauses are the ones that return it.
if(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) term).getConstructor()){
context.popOnFailure();
return null;
}
term = w_408;

term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{q_408, t_408, u_408});
term = invoke(context, term);
if(term == null){
context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
}
}
