/*
 * Builds a table name string from an Att term whose first child is Name(n) and whose second child
 * is DeclType(Name(o)); any other shape fails. The prefix comes from get$Att$Ann$Value_0_1 applied
 * to the whole Att with editor_2.const168. When that lookup fails, the term argument m_328 is used
 * instead. The prefix, n and o are then joined by concat_strings, with editor_2.const148 between
 * each pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy 
{ 
 public static get$Table$Name_0_1 instance = new get$Table$Name_0_1(); 
 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm m_328) {
ITermFactory termFactory = context.getFactory();
context.push("getTableName_0_1");
IStrategoTerm n_328 = null;
IStrategoTerm o_328 = null;
IStrategoTerm p_328 = null;
IStrategoTerm s_328 = null;

// The third child of Att is never inspected; only its first two children must match.
if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()){
IStrategoTerm arg943 = term.getSubterm(0);
if(arg943.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) arg943).getConstructor()){

n_328 = arg943.getSubterm(0);

IStrategoTerm arg944 = term.getSubterm(1);
if(arg944.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) arg944).getConstructor()){
IStrategoTerm arg945 = arg944.getSubterm(0);
if(arg945.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) arg945).getConstructor()){

o_328 = arg945.getSubterm(0);

s_328 = term;
IStrategoTerm u_328 = null;

u_328 = term;

// The lookup receives the Att term itself, not the extracted names.
term = get$Att$Ann$Value_0_1.instance.invoke(context, u_328, editor_2.const168);
// fall back to the given default when no annotation value exists
if(term == null) 
term = m_328;

p_328 = term;
term = s_328;
 if(p_328 != null)
   {
 // Example: prefix "P", n "a" and o "B" give the list ["P", const148, "a", const148, "B"], which
 // is concatenated in that order. concat_strings fails unless every element is a string.
 term = termFactory.makeListCons(p_328, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(n_328, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(o_328, (IStrategoList) editor_2.constNil0)))));
term = concat_strings_0_0.instance.invoke(context, term);
if(term != null){
context.popOnSuccess();
return term;

}
}
}
}
}
}
context.popOnFailure();
return null;
}
}
