/*
 * Adds the object held in r_570 to a target that may be a ModelDatabase term, a list, or a term
 * handled by on$Bundle or $Model. For a ModelDatabase whose third subterm is None, update$Object
 * is applied directly with a failing strategy argument. When that subterm is not None,
 * execute$Update first receives a list built from the object's first argument and constructor
 * name, and update$Object runs only if that call succeeds. A list target gets the object consed
 * onto its front. Other targets go to on$Bundle with the object's constructor, or through $Model
 * followed by a recursive call. Alternatives are tried in order, and null is returned when all
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
	public static add$Object_0_1 instance = new add$Object_0_1(); 
    

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_r_570) { 
    ITermFactory termFactory = context.getFactory();
    // r_570 is wrapped so that the closures given to on$Bundle and $Model hold the same cell. The
    // branches that check its value for null fail when the cell is unbound.
    TermReference r_570 = new TermReference(ref_r_570);
    context.push("addObject_0_1");
  do {
    IStrategoTerm savedTerm188 = term;
    // The constructor is read once and compared by identity with editor_2's ModelDatabase
    // constructor. A term that is not an application gives null, which skips every ModelDatabase
    // branch.
    IStrategoConstructor cons93 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  do {
    if(!(cons93 == editor_2._consModelDatabase_3)) break;
    IStrategoTerm arg197 = term.getSubterm(2);
    // This case covers a ModelDatabase whose third subterm is None.
    if(!(arg197.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg197).getConstructor())) break;
    // _Fail is passed as the strategy argument of update$Object, together with the object value.
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm188;
  do {
    if(!(cons93 == editor_2._consModelDatabase_3)) break;
    IStrategoTerm p_103 = null;
    IStrategoTerm q_103 = null;
    IStrategoTerm r_103 = null;
    IStrategoTerm t_103 = null;
    IStrategoTerm s_103 = null;
    IStrategoTerm v_103 = null;
    // t_103 and s_103 keep the database while term is reused for the test on its third subterm.
    p_103 = term.getSubterm(2);
    t_103 = term;
    s_103 = term;
    term = p_103;
    IStrategoTerm savedTerm190 = term;
    // When the third subterm is None, this branch does nothing, and control falls through to the
    // next alternative, which handles that case.
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)term).getConstructor())) {
      term = savedTerm190;
    }
    else {
      term = savedTerm190;
    if(!(r_570.value != null)) break;
    term = r_570.value;
    // The object's constructor and arguments are read with the SSL primitives. The checks require
    // exactly two arguments, and only the first, q_103, is used.
    IStrategoTerm cons45 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    r_103 = cons45;
    IStrategoTerm args45 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(!(args45.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args45).isEmpty())) break;
    q_103 = ((IStrategoList)args45).head();
    IStrategoTerm arg200 = ((IStrategoList)args45).tail();
    if(!(arg200.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg200).isEmpty())) break;
    IStrategoTerm arg202 = ((IStrategoList)arg200).tail();
    if(!(arg202.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg202).isEmpty())) break;
    v_103 = s_103;
    // Builds the list const24, q_103, const23, r_103 followed by the fixed tail constCons8.
    // Example: an object Foo(i, x) yields const24, i, const23 and the constructor name Foo ahead
    // of that tail.
    term = termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(q_103, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(r_103, (IStrategoList)editor_2.constCons8))));
    // execute$Update runs with the database as its current term and the list as its argument. A
    // null result fails this alternative.
    term = execute$Update_0_1.instance.invoke(context, v_103, term);
    if(term == null) break;
    // update$Object is then applied to the database as it was matched, and execute$Update's result
    // is used only as a success test.
    term = t_103;
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
    }
  } while(false);
    // The next three pairs repeat the None and non-None cases with the same steps.
    term = savedTerm188;
  do {
    if(!(cons93 == editor_2._consModelDatabase_3)) break;
    IStrategoTerm arg205 = term.getSubterm(2);
    if(!(arg205.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg205).getConstructor())) break;
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm188;
  do {
    if(!(cons93 == editor_2._consModelDatabase_3)) break;
    IStrategoTerm c_103 = null;
    IStrategoTerm d_103 = null;
    IStrategoTerm e_103 = null;
    IStrategoTerm g_103 = null;
    IStrategoTerm f_103 = null;
    IStrategoTerm i_103 = null;
    c_103 = term.getSubterm(2);
    g_103 = term;
    f_103 = term;
    term = c_103;
    IStrategoTerm savedTerm193 = term;
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)term).getConstructor())) {
      term = savedTerm193;
    }
    else {
      term = savedTerm193;
    if(!(r_570.value != null)) break;
    term = r_570.value;
    IStrategoTerm cons46 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    e_103 = cons46;
    IStrategoTerm args46 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(!(args46.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args46).isEmpty())) break;
    d_103 = ((IStrategoList)args46).head();
    IStrategoTerm arg208 = ((IStrategoList)args46).tail();
    if(!(arg208.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg208).isEmpty())) break;
    IStrategoTerm arg210 = ((IStrategoList)arg208).tail();
    if(!(arg210.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg210).isEmpty())) break;
    i_103 = f_103;
    term = termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(d_103, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(e_103, (IStrategoList)editor_2.constCons8))));
    term = execute$Update_0_1.instance.invoke(context, i_103, term);
    if(term == null) break;
    term = g_103;
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
    }
  } while(false);
    term = savedTerm188;
  do {
    if(!(cons93 == editor_2._consModelDatabase_3)) break;
    IStrategoTerm arg213 = term.getSubterm(2);
    if(!(arg213.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg213).getConstructor())) break;
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm188;
  do {
    if(!(cons93 == editor_2._consModelDatabase_3)) break;
    IStrategoTerm p_102 = null;
    IStrategoTerm q_102 = null;
    IStrategoTerm r_102 = null;
    IStrategoTerm t_102 = null;
    IStrategoTerm s_102 = null;
    IStrategoTerm v_102 = null;
    p_102 = term.getSubterm(2);
    t_102 = term;
    s_102 = term;
    term = p_102;
    IStrategoTerm savedTerm196 = term;
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)term).getConstructor())) {
      term = savedTerm196;
    }
    else {
      term = savedTerm196;
    if(!(r_570.value != null)) break;
    term = r_570.value;
    IStrategoTerm cons47 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    r_102 = cons47;
    IStrategoTerm args47 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(!(args47.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args47).isEmpty())) break;
    q_102 = ((IStrategoList)args47).head();
    IStrategoTerm arg216 = ((IStrategoList)args47).tail();
    if(!(arg216.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg216).isEmpty())) break;
    IStrategoTerm arg218 = ((IStrategoList)arg216).tail();
    if(!(arg218.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg218).isEmpty())) break;
    v_102 = s_102;
    term = termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(q_102, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(r_102, (IStrategoList)editor_2.constCons8))));
    term = execute$Update_0_1.instance.invoke(context, v_102, term);
    if(term == null) break;
    term = t_102;
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
    }
  } while(false);
    term = savedTerm188;
  do {
    if(!(cons93 == editor_2._consModelDatabase_3)) break;
    IStrategoTerm arg221 = term.getSubterm(2);
    if(!(arg221.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg221).getConstructor())) break;
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm188;
  do {
    if(!(cons93 == editor_2._consModelDatabase_3)) break;
    IStrategoTerm c_102 = null;
    IStrategoTerm d_102 = null;
    IStrategoTerm e_102 = null;
    IStrategoTerm g_102 = null;
    IStrategoTerm f_102 = null;
    IStrategoTerm i_102 = null;
    c_102 = term.getSubterm(2);
    g_102 = term;
    f_102 = term;
    term = c_102;
    IStrategoTerm savedTerm199 = term;
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)term).getConstructor())) {
      term = savedTerm199;
    }
    else {
      term = savedTerm199;
    if(!(r_570.value != null)) break;
    term = r_570.value;
    IStrategoTerm cons48 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    e_102 = cons48;
    IStrategoTerm args48 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(!(args48.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args48).isEmpty())) break;
    d_102 = ((IStrategoList)args48).head();
    IStrategoTerm arg224 = ((IStrategoList)args48).tail();
    if(!(arg224.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg224).isEmpty())) break;
    IStrategoTerm arg226 = ((IStrategoList)arg224).tail();
    if(!(arg226.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg226).isEmpty())) break;
    i_102 = f_102;
    term = termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(d_102, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(e_102, (IStrategoList)editor_2.constCons8))));
    term = execute$Update_0_1.instance.invoke(context, i_102, term);
    if(term == null) break;
    term = g_102;
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
    }
  } while(false);
    term = savedTerm188;
    IStrategoTerm savedTerm200 = term;
    IStrategoTerm z_101 = null;
    IStrategoTerm a_102 = null;
    z_101 = term;
    a_102 = term;
    // A list target is recognised by is_list, and any other term skips this branch.
    term = is_list_0_0.instance.invoke(context, term);
  do {
    if(term == null) break;
    term = a_102;
    if(!(r_570.value != null)) break;
    IStrategoList list17 = Term.checkListTail(z_101);
    if(list17 == null) break;
    // Conses the object onto the list. Example: [a, b] with object o gives [o, a, b].
    term = termFactory.makeListCons(r_570.value, list17);
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm200;
    IStrategoTerm savedTerm201 = term;
    IStrategoTerm savedTerm202 = term;
    IStrategoTerm o_101 = null;
    IStrategoTerm p_101 = null;
    p_101 = term;
  do {
    if(!(r_570.value != null)) break;
    // get_constructor of the object gives o_101, which on$Bundle receives together with the target
    // and a closure holding the r_570 cell.
    term = get_constructor_0_0.instance.invoke(context, r_570.value);
    if(term == null) break;
    o_101 = term;
    term = p_101;
    lifted388 lifted3880 = new lifted388();
    lifted3880.r_570 = r_570;
    term = on$Bundle_1_1.instance.invoke(context, term, lifted3880, o_101);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm202;
    lifted406 lifted4060 = new lifted406();
    lifted4060.r_570 = r_570;
    // $Model applies a closure over r_570 to the target. Its result becomes the target of a
    // recursive call with the same object.
    term = $Model_1_0.instance.invoke(context, term, lifted4060);
  do {
    if(term == null) break;
    term = invoke(context, term, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm201;
    IStrategoTerm savedTerm203 = term;
    IStrategoConstructor cons98 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  // After those targets, the ModelDatabase cases are tried once more.
  do {
    if(!(cons98 == editor_2._consModelDatabase_3)) break;
    IStrategoTerm arg229 = term.getSubterm(2);
    if(!(arg229.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg229).getConstructor())) break;
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm203;
    if(!(cons98 == editor_2._consModelDatabase_3)) break;
    IStrategoTerm z_100 = null;
    IStrategoTerm a_101 = null;
    IStrategoTerm b_101 = null;
    IStrategoTerm d_101 = null;
    IStrategoTerm c_101 = null;
    IStrategoTerm f_101 = null;
    z_100 = term.getSubterm(2);
    d_101 = term;
    c_101 = term;
    term = z_100;
    IStrategoTerm savedTerm204 = term;
    // In this last alternative a None third subterm fails outright instead of falling through,
    // since no alternative follows.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)term).getConstructor()) break;
    term = savedTerm204;
    if(!(r_570.value != null)) break;
    term = r_570.value;
    IStrategoTerm cons49 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    b_101 = cons49;
    IStrategoTerm args49 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(!(args49.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args49).isEmpty())) break;
    a_101 = ((IStrategoList)args49).head();
    IStrategoTerm arg232 = ((IStrategoList)args49).tail();
    if(!(arg232.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg232).isEmpty())) break;
    IStrategoTerm arg234 = ((IStrategoList)arg232).tail();
    if(!(arg234.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg234).isEmpty())) break;
    f_101 = c_101;
    term = termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(a_101, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(b_101, (IStrategoList)editor_2.constCons8))));
    term = execute$Update_0_1.instance.invoke(context, f_101, term);
    if(term == null) break;
    term = d_101;
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, r_570.value);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    // Reached when no alternative succeeded.
    context.popOnFailure();
    return null; 
  } 
  
}
