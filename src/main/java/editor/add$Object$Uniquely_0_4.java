/*
 * Walks a list of attribute entries and returns a pair made of an object and a new r_576 value,
 * reusing an existing object when one matches q_576. An empty list adds q_576 to r_576 through
 * add$Object and pairs q_576 with the result. For a non-empty list, it reads the head attribute's
 * value from q_576 and asks find$Object$With$Attribute for entries in r_576 with that name and
 * value. If nothing is found it recurses on the tail. If the first entry found equals q_576, it
 * returns that entry; if it differs, it changes q_576 with inc$Att and restarts on the whole list.
 * The empty and non-empty cases are tried as three consecutive pairs, and an input that fits
 * neither fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
	public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4(); 
    

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm q_576, IStrategoTerm r_576, IStrategoTerm ref_s_576, IStrategoTerm t_576) { 
    ITermFactory termFactory = context.getFactory();
    // s_576 is wrapped so that the closure built for the not-found case can hold the cell.
    // Recursive calls pass its value, which the callee wraps again.
    TermReference s_576 = new TermReference(ref_s_576);
    context.push("addObjectUniquely_0_4");
    IStrategoTerm savedTerm909 = term;
  do {
    // With an empty list no attribute is left to check, so q_576 is added. add$Object runs with
    // r_576 as the current term and q_576 as the object argument.
    if(!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())) break;
    term = add$Object_0_1.instance.invoke(context, r_576, q_576);
    if(term == null) break;
    // The result pairs the object with what add$Object returned.
    term = termFactory.makeTuple(q_576, term);
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm909;
    IStrategoTerm savedTerm910 = term;
    IStrategoTerm j_392 = null;
    IStrategoTerm k_392 = null;
    IStrategoTerm l_392 = null;
    IStrategoTerm m_392 = null;
    IStrategoTerm n_392 = null;
    IStrategoTerm o_392 = null;
    IStrategoTerm p_392 = null;
    // Fresh cells are made for each alternative, so the attribute name and value start unbound and
    // are bound by the first match below.
    TermReference q_392 = new TermReference();
    TermReference r_392 = new TermReference();
    m_392 = term;
  do {
    if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) break;
    IStrategoTerm arg1134 = ((IStrategoList)term).head();
    l_392 = arg1134;
    // The head must be an Att term whose first subterm is a Name term. Any other head breaks out
    // to the next alternative.
    if(!(arg1134.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)arg1134).getConstructor())) break;
    IStrategoTerm arg1135 = arg1134.getSubterm(0);
    if(!(arg1135.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1135).getConstructor())) break;
    // q_392 binds the subterm inside Name(..), while l_392 keeps the whole head attribute for
    // inc$Att later.
    if(q_392.value == null) q_392.value = arg1135.getSubterm(0);
    else if(q_392.value != arg1135.getSubterm(0) && !q_392.value.match(arg1135.getSubterm(0))) break;
    o_392 = ((IStrategoList)term).tail();
    // get$Att runs with q_576 as the current term and the bound name as its argument. Its failure
    // ends the alternative.
    term = get$Att_0_1.instance.invoke(context, q_576, q_392.value);
    if(term == null) break;
    if(r_392.value == null) r_392.value = term;
    else if(r_392.value != term && !r_392.value.match(term)) break;
    term = find$Object$With$Attribute_0_4.instance.invoke(context, r_576, q_392.value, r_392.value, s_576.value, t_576);
    // The lookup must give exactly a 2-tuple: the found list j_392 and the new r_576 value p_392.
    // Anything else fails the alternative.
    if(term == null || !(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)) break;
    j_392 = term.getSubterm(0);
    p_392 = term.getSubterm(1);
    IStrategoTerm s_392 = null;
    s_392 = term;
    // getfirst with id picks the first element of j_392 and fails on an empty list. That failure
    // is how the case with no match for this name and value is detected.
    term = getfirst_1_0.instance.invoke(context, j_392, _Id.instance);
    if(term == null) {
      // Nothing was found for this attribute, so the tail is checked with the new value p_392. The
      // pair returned is then passed through _2_0 with a closure holding the name, value and s_576
      // cells.
      term = invoke(context, o_392, q_576, p_392, s_576.value, t_576);
      if(term == null) break;
      lifted1115 lifted11150 = new lifted1115();
      lifted11150.l_k = q_392;
      lifted11150.l_v = r_392;
      lifted11150.l_acc = s_576;
      term = _2_0.instance.invoke(context, term, lifted11150, _Id.instance);
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    k_392 = term;
    term = s_392;
    IStrategoTerm t_392 = null;
    t_392 = term;
    term = termFactory.makeTuple(q_576, k_392);
    // object$Equals compares q_576 with the first found entry k_392, with s_576's value as its
    // argument.
    term = object$Equals_0_1.instance.invoke(context, term, s_576.value);
    if(term == null) {
      term = termFactory.makeTuple(q_576, k_392);
      // On a mismatch, the pair is printed with debug before q_576 is changed.
      term = debug_1_0.instance.invoke(context, term, lifted1113.instance);
      if(term == null) break;
      term = q_576;
      // inc$Att changes q_576 based on the head attribute l_392. If it fails, errf reports on that
      // attribute with a fixed message, and a failing errf ends the alternative.
      term = inc$Att_0_1.instance.invoke(context, term, l_392);
      if(term == null) {
        IStrategoTerm v_392 = null;
        v_392 = l_392;
        term = errf_0_1.instance.invoke(context, v_392, editor_2.const281);
        if(term == null) break;
      }
      n_392 = term;
      term = debug_1_0.instance.invoke(context, term, lifted1114.instance);
      if(term == null) break;
      // Restarts on the whole list m_392, not the tail, with the changed object and p_392, so
      // every attribute is checked again for the new object. Example: with two attributes, a clash
      // on the second reruns the checks for both.
      term = invoke(context, m_392, n_392, p_392, s_576.value, t_576);
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    term = t_392;
    if(!(r_392.value != null)) break;
    // On a match, the bound value is printed through debug, and the found entry is returned with
    // p_392, so the existing entry replaces q_576 in the result.
    term = debug_1_0.instance.invoke(context, r_392.value, lifted1112.instance);
    if(term == null) break;
    term = termFactory.makeTuple(k_392, p_392);
    context.popOnSuccess();
    return term;
  } while(false);
    // The second and third pairs repeat the empty and non-empty cases with the same steps, using
    // their own closures and cells.
    term = savedTerm910;
    IStrategoTerm savedTerm914 = term;
  do {
    if(!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())) break;
    term = add$Object_0_1.instance.invoke(context, r_576, q_576);
    if(term == null) break;
    term = termFactory.makeTuple(q_576, term);
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm914;
    IStrategoTerm savedTerm915 = term;
    IStrategoTerm m_391 = null;
    IStrategoTerm n_391 = null;
    IStrategoTerm o_391 = null;
    IStrategoTerm p_391 = null;
    IStrategoTerm q_391 = null;
    IStrategoTerm r_391 = null;
    IStrategoTerm s_391 = null;
    TermReference t_391 = new TermReference();
    TermReference u_391 = new TermReference();
    p_391 = term;
  do {
    if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) break;
    IStrategoTerm arg1138 = ((IStrategoList)term).head();
    o_391 = arg1138;
    if(!(arg1138.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)arg1138).getConstructor())) break;
    IStrategoTerm arg1139 = arg1138.getSubterm(0);
    if(!(arg1139.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1139).getConstructor())) break;
    if(t_391.value == null) t_391.value = arg1139.getSubterm(0);
    else if(t_391.value != arg1139.getSubterm(0) && !t_391.value.match(arg1139.getSubterm(0))) break;
    r_391 = ((IStrategoList)term).tail();
    term = get$Att_0_1.instance.invoke(context, q_576, t_391.value);
    if(term == null) break;
    if(u_391.value == null) u_391.value = term;
    else if(u_391.value != term && !u_391.value.match(term)) break;
    term = find$Object$With$Attribute_0_4.instance.invoke(context, r_576, t_391.value, u_391.value, s_576.value, t_576);
    if(term == null || !(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)) break;
    m_391 = term.getSubterm(0);
    s_391 = term.getSubterm(1);
    IStrategoTerm v_391 = null;
    v_391 = term;
    term = getfirst_1_0.instance.invoke(context, m_391, _Id.instance);
    if(term == null) {
      term = invoke(context, r_391, q_576, s_391, s_576.value, t_576);
      if(term == null) break;
      lifted1121 lifted11210 = new lifted1121();
      lifted11210.l_k = t_391;
      lifted11210.l_v = u_391;
      lifted11210.l_acc = s_576;
      term = _2_0.instance.invoke(context, term, lifted11210, _Id.instance);
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    n_391 = term;
    term = v_391;
    IStrategoTerm w_391 = null;
    w_391 = term;
    term = termFactory.makeTuple(q_576, n_391);
    term = object$Equals_0_1.instance.invoke(context, term, s_576.value);
    if(term == null) {
      term = termFactory.makeTuple(q_576, n_391);
      term = debug_1_0.instance.invoke(context, term, lifted1119.instance);
      if(term == null) break;
      term = q_576;
      term = inc$Att_0_1.instance.invoke(context, term, o_391);
      if(term == null) {
        IStrategoTerm y_391 = null;
        y_391 = o_391;
        term = errf_0_1.instance.invoke(context, y_391, editor_2.const281);
        if(term == null) break;
      }
      q_391 = term;
      term = debug_1_0.instance.invoke(context, term, lifted1120.instance);
      if(term == null) break;
      // As in the first pair, the restart uses the whole list p_391 with the changed object q_391.
      term = invoke(context, p_391, q_391, s_391, s_576.value, t_576);
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    term = w_391;
    if(!(u_391.value != null)) break;
    term = debug_1_0.instance.invoke(context, u_391.value, lifted1118.instance);
    if(term == null) break;
    term = termFactory.makeTuple(n_391, s_391);
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm915;
    IStrategoTerm savedTerm919 = term;
  do {
    if(!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())) break;
    term = add$Object_0_1.instance.invoke(context, r_576, q_576);
    if(term == null) break;
    term = termFactory.makeTuple(q_576, term);
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm919;
    IStrategoTerm n_390 = null;
    IStrategoTerm o_390 = null;
    IStrategoTerm p_390 = null;
    IStrategoTerm q_390 = null;
    IStrategoTerm r_390 = null;
    IStrategoTerm s_390 = null;
    IStrategoTerm t_390 = null;
    TermReference u_390 = new TermReference();
    TermReference v_390 = new TermReference();
    q_390 = term;
  do {
    if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) break;
    IStrategoTerm arg1142 = ((IStrategoList)term).head();
    p_390 = arg1142;
    if(!(arg1142.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)arg1142).getConstructor())) break;
    IStrategoTerm arg1143 = arg1142.getSubterm(0);
    if(!(arg1143.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1143).getConstructor())) break;
    if(u_390.value == null) u_390.value = arg1143.getSubterm(0);
    else if(u_390.value != arg1143.getSubterm(0) && !u_390.value.match(arg1143.getSubterm(0))) break;
    s_390 = ((IStrategoList)term).tail();
    term = get$Att_0_1.instance.invoke(context, q_576, u_390.value);
    if(term == null) break;
    if(v_390.value == null) v_390.value = term;
    else if(v_390.value != term && !v_390.value.match(term)) break;
    term = find$Object$With$Attribute_0_4.instance.invoke(context, r_576, u_390.value, v_390.value, s_576.value, t_576);
    if(term == null || !(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)) break;
    n_390 = term.getSubterm(0);
    t_390 = term.getSubterm(1);
    IStrategoTerm w_390 = null;
    w_390 = term;
    term = getfirst_1_0.instance.invoke(context, n_390, _Id.instance);
    if(term == null) {
      term = invoke(context, s_390, q_576, t_390, s_576.value, t_576);
      if(term == null) break;
      lifted1127 lifted11270 = new lifted1127();
      lifted11270.l_k = u_390;
      lifted11270.l_v = v_390;
      lifted11270.l_acc = s_576;
      term = _2_0.instance.invoke(context, term, lifted11270, _Id.instance);
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    o_390 = term;
    term = w_390;
    IStrategoTerm x_390 = null;
    x_390 = term;
    term = termFactory.makeTuple(q_576, o_390);
    term = object$Equals_0_1.instance.invoke(context, term, s_576.value);
    if(term == null) {
      term = termFactory.makeTuple(q_576, o_390);
      term = debug_1_0.instance.invoke(context, term, lifted1125.instance);
      if(term == null) break;
      term = q_576;
      term = inc$Att_0_1.instance.invoke(context, term, p_390);
      if(term == null) {
        IStrategoTerm a_391 = null;
        a_391 = p_390;
        term = errf_0_1.instance.invoke(context, a_391, editor_2.const281);
        if(term == null) break;
      }
      r_390 = term;
      term = debug_1_0.instance.invoke(context, term, lifted1126.instance);
      if(term == null) break;
      term = invoke(context, q_390, r_390, t_390, s_576.value, t_576);
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    term = x_390;
    if(!(v_390.value != null)) break;
    term = debug_1_0.instance.invoke(context, v_390.value, lifted1124.instance);
    if(term == null) break;
    term = termFactory.makeTuple(o_390, t_390);
    context.popOnSuccess();
    return term;
  } while(false);
    // Reached when the term is not a list, the head does not match, or every step failed.
    context.popOnFailure();
    return null; 
  } 
  
}
