/*
 * Prepends default attribute terms to the second argument of a two-argument term, one for each
 * unit by which v_569 exceeds the count of matching elements. It splits the input into constructor
 * and argument list, counts the elements of the second argument that a closure over w_569 accepts,
 * and takes v_569 minus that count as the missing number. When that number passes the geq test
 * against editor_2.const1, it wraps the default derived from x_569 in the constructor held by
 * w_569 and makes that many copies. It then puts the copies before the existing elements and
 * rebuilds the term with the original constructor and first argument. Otherwise the term is
 * rebuilt from its unchanged parts. Four alternatives run this recipe with different counting
 * closures, and the first success is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class add$Default$Attributes_0_4 extends Strategy 
{ 
	public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4(); 
    

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_569, IStrategoTerm v_569, IStrategoTerm ref_w_569, IStrategoTerm x_569) { 
    ITermFactory termFactory = context.getFactory();
    // w_569 is wrapped so that the counting closures read the same cell. An unbound cell makes the
    // padding branch fail at the null check below.
    TermReference w_569 = new TermReference(ref_w_569);
    context.push("addDefaultAttributes_0_4");
    IStrategoTerm savedTerm40 = term;
  do {
    IStrategoTerm m_73 = null;
    IStrategoTerm n_73 = null;
    IStrategoTerm p_73 = null;
    IStrategoTerm q_73 = null;
    IStrategoTerm r_73 = null;
    IStrategoTerm s_73 = null;
    // SSL_get_constructor and SSL_get_arguments split any term into its constructor and its
    // argument list, so this alternative is not tied to one constructor.
    IStrategoTerm cons17 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    q_73 = cons17;
    IStrategoTerm args17 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // These three checks accept only an argument list of exactly two elements. A term with one or
    // three arguments breaks out to the next alternative.
    if(!(args17.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args17).isEmpty())) break;
    r_73 = ((IStrategoList)args17).head();
    IStrategoTerm arg29 = ((IStrategoList)args17).tail();
    if(!(arg29.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg29).isEmpty())) break;
    s_73 = ((IStrategoList)arg29).head();
    IStrategoTerm arg30 = ((IStrategoList)arg29).tail();
    if(!(arg30.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg30).isEmpty())) break;
    term = s_73;
    lifted86 lifted8610 = new lifted86();
    lifted8610.w_569 = w_569;
    // Counts the elements of the second argument s_73 that the lifted86 closure accepts. The
    // closure receives the w_569 cell.
    term = count_1_0.instance.invoke(context, term, lifted8610);
    if(term == null) break;
    term = termFactory.makeTuple(v_569, term);
    // subt computes v_569 minus the count and fails on non-numeric input. Example: v_569 = 3 and a
    // count of 1 give 2.
    term = subt_0_0.instance.invoke(context, term);
    if(term == null) break;
    // m_73 keeps the missing number, because term is reused for the geq test and the default
    // lookup.
    m_73 = term;
    IStrategoTerm savedTerm41 = term;
    IStrategoTerm t_73 = null;
    t_73 = term;
    term = termFactory.makeTuple(m_73, editor_2.const1);
    // geq compares the missing number with editor_2.const1. A null result means the number is too
    // small, and the else branch keeps the argument list as it was.
    term = geq_0_0.instance.invoke(context, term);
    if(term != null) {
      term = t_73;
      IStrategoTerm z_73 = null;
      IStrategoTerm a_74 = null;
      // The input term is not needed in this branch, so x_569 becomes the current term for the
      // default lookup. savedTerm42 keeps x_569 so that errf can report on it.
      term = x_569;
      IStrategoTerm savedTerm42 = term;
      term = get$Default$Value_0_0.instance.invoke(context, term);
      if(term == null) {
        term = savedTerm42;
        IStrategoTerm y_73 = null;
        y_73 = term;
        // When get$Default$Value fails, errf is called on x_569 with a fixed message, and if errf
        // fails the alternative fails.
        term = errf_0_1.instance.invoke(context, y_73, editor_2.const2);
        if(term == null) break;
      }
      n_73 = term;
      if(!(w_569.value != null)) break;
      // Builds one new element: the constructor held in w_569 applied to a one-element argument
      // list containing the default value n_73.
      IStrategoTerm mkterm13 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{w_569.value, termFactory.makeListCons(n_73, (IStrategoList)editor_2.constNil0)});
      if(mkterm13 == null) break;
      term = termFactory.makeTuple(m_73, mkterm13);
      // copy turns the pair (count, element) into a list of that many copies. Continuing the
      // example, a missing number of 2 yields a two-element list.
      term = copy_0_0.instance.invoke(context, term);
      if(term == null) break;
      p_73 = term;
      a_74 = term;
      term = termFactory.makeTuple(p_73, s_73);
      // conc joins the copies and the existing elements, so the new elements come first: [new,
      // new] with [a] gives [new, new, a].
      term = conc_0_0.instance.invoke(context, term);
      if(term == null) break;
      z_73 = term;
      term = a_74;
      // Rebuilds the term with its original constructor and first argument, and with the padded
      // list as its second argument.
      IStrategoTerm mkterm14 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{q_73, termFactory.makeListCons(r_73, termFactory.makeListCons(z_73, (IStrategoList)editor_2.constNil0))});
      if(mkterm14 == null) break;
      term = mkterm14;
    }
    else {
      term = savedTerm41;
      // Below the threshold, the term is rebuilt from the same constructor and both original
      // arguments, which gives a term equal to the input.
      IStrategoTerm mkterm15 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{q_73, termFactory.makeListCons(r_73, termFactory.makeListCons(s_73, (IStrategoList)editor_2.constNil0))});
      if(mkterm15 == null) break;
      term = mkterm15;
    }
    // Either branch reaching this point counts as success, and popOnSuccess closes the trace frame
    // pushed at entry.
    context.popOnSuccess();
    return term;
  } while(false);
    // Each later alternative starts again from the saved input and repeats the recipe, here with
    // lifted87 as the counting closure.
    term = savedTerm40;
  do {
    IStrategoTerm s_72 = null;
    IStrategoTerm u_72 = null;
    IStrategoTerm v_72 = null;
    IStrategoTerm w_72 = null;
    IStrategoTerm x_72 = null;
    IStrategoTerm y_72 = null;
    IStrategoTerm cons19 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    w_72 = cons19;
    IStrategoTerm args19 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(!(args19.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args19).isEmpty())) break;
    x_72 = ((IStrategoList)args19).head();
    IStrategoTerm arg31 = ((IStrategoList)args19).tail();
    if(!(arg31.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg31).isEmpty())) break;
    y_72 = ((IStrategoList)arg31).head();
    IStrategoTerm arg32 = ((IStrategoList)arg31).tail();
    if(!(arg32.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg32).isEmpty())) break;
    term = y_72;
    lifted87 lifted8710 = new lifted87();
    lifted8710.w_569 = w_569;
    term = count_1_0.instance.invoke(context, term, lifted8710);
    if(term == null) break;
    term = termFactory.makeTuple(v_569, term);
    term = subt_0_0.instance.invoke(context, term);
    if(term == null) break;
    s_72 = term;
    IStrategoTerm savedTerm44 = term;
    IStrategoTerm z_72 = null;
    z_72 = term;
    term = termFactory.makeTuple(s_72, editor_2.const1);
    term = geq_0_0.instance.invoke(context, term);
    if(term != null) {
      term = z_72;
      IStrategoTerm f_73 = null;
      IStrategoTerm g_73 = null;
      term = x_569;
      IStrategoTerm savedTerm45 = term;
      term = get$Default$Value_0_0.instance.invoke(context, term);
      if(term == null) {
        term = savedTerm45;
        IStrategoTerm e_73 = null;
        e_73 = term;
        term = errf_0_1.instance.invoke(context, e_73, editor_2.const2);
        if(term == null) break;
      }
      u_72 = term;
      if(!(w_569.value != null)) break;
      IStrategoTerm mkterm16 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{w_569.value, termFactory.makeListCons(u_72, (IStrategoList)editor_2.constNil0)});
      if(mkterm16 == null) break;
      term = termFactory.makeTuple(s_72, mkterm16);
      term = copy_0_0.instance.invoke(context, term);
      if(term == null) break;
      v_72 = term;
      g_73 = term;
      term = termFactory.makeTuple(v_72, y_72);
      term = conc_0_0.instance.invoke(context, term);
      if(term == null) break;
      f_73 = term;
      term = g_73;
      IStrategoTerm mkterm17 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{w_72, termFactory.makeListCons(x_72, termFactory.makeListCons(f_73, (IStrategoList)editor_2.constNil0))});
      if(mkterm17 == null) break;
      term = mkterm17;
    }
    else {
      term = savedTerm44;
      IStrategoTerm mkterm18 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{w_72, termFactory.makeListCons(x_72, termFactory.makeListCons(y_72, (IStrategoList)editor_2.constNil0))});
      if(mkterm18 == null) break;
      term = mkterm18;
    }
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm40;
  // The third alternative counts with lifted88 and otherwise runs the same steps.
  do {
    IStrategoTerm b_72 = null;
    IStrategoTerm c_72 = null;
    IStrategoTerm d_72 = null;
    IStrategoTerm e_72 = null;
    IStrategoTerm f_72 = null;
    IStrategoTerm g_72 = null;
    IStrategoTerm cons21 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    e_72 = cons21;
    IStrategoTerm args21 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(!(args21.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args21).isEmpty())) break;
    f_72 = ((IStrategoList)args21).head();
    IStrategoTerm arg33 = ((IStrategoList)args21).tail();
    if(!(arg33.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg33).isEmpty())) break;
    g_72 = ((IStrategoList)arg33).head();
    IStrategoTerm arg34 = ((IStrategoList)arg33).tail();
    if(!(arg34.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg34).isEmpty())) break;
    term = g_72;
    lifted88 lifted8810 = new lifted88();
    lifted8810.w_569 = w_569;
    term = count_1_0.instance.invoke(context, term, lifted8810);
    if(term == null) break;
    term = termFactory.makeTuple(v_569, term);
    term = subt_0_0.instance.invoke(context, term);
    if(term == null) break;
    b_72 = term;
    IStrategoTerm savedTerm47 = term;
    IStrategoTerm h_72 = null;
    h_72 = term;
    term = termFactory.makeTuple(b_72, editor_2.const1);
    term = geq_0_0.instance.invoke(context, term);
    if(term != null) {
      term = h_72;
      IStrategoTerm m_72 = null;
      IStrategoTerm n_72 = null;
      term = x_569;
      IStrategoTerm savedTerm48 = term;
      term = get$Default$Value_0_0.instance.invoke(context, term);
      if(term == null) {
        term = savedTerm48;
        IStrategoTerm l_72 = null;
        l_72 = term;
        term = errf_0_1.instance.invoke(context, l_72, editor_2.const2);
        if(term == null) break;
      }
      c_72 = term;
      if(!(w_569.value != null)) break;
      IStrategoTerm mkterm19 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{w_569.value, termFactory.makeListCons(c_72, (IStrategoList)editor_2.constNil0)});
      if(mkterm19 == null) break;
      term = termFactory.makeTuple(b_72, mkterm19);
      term = copy_0_0.instance.invoke(context, term);
      if(term == null) break;
      d_72 = term;
      n_72 = term;
      term = termFactory.makeTuple(d_72, g_72);
      term = conc_0_0.instance.invoke(context, term);
      if(term == null) break;
      m_72 = term;
      term = n_72;
      IStrategoTerm mkterm20 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{e_72, termFactory.makeListCons(f_72, termFactory.makeListCons(m_72, (IStrategoList)editor_2.constNil0))});
      if(mkterm20 == null) break;
      term = mkterm20;
    }
    else {
      term = savedTerm47;
      IStrategoTerm mkterm21 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{e_72, termFactory.makeListCons(f_72, termFactory.makeListCons(g_72, (IStrategoList)editor_2.constNil0))});
      if(mkterm21 == null) break;
      term = mkterm21;
    }
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm40;
  do {
    IStrategoTerm i_71 = null;
    IStrategoTerm j_71 = null;
    IStrategoTerm k_71 = null;
    IStrategoTerm l_71 = null;
    IStrategoTerm m_71 = null;
    IStrategoTerm n_71 = null;
    IStrategoTerm cons23 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    l_71 = cons23;
    IStrategoTerm args23 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(!(args23.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args23).isEmpty())) break;
    m_71 = ((IStrategoList)args23).head();
    IStrategoTerm arg35 = ((IStrategoList)args23).tail();
    if(!(arg35.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg35).isEmpty())) break;
    n_71 = ((IStrategoList)arg35).head();
    IStrategoTerm arg36 = ((IStrategoList)arg35).tail();
    if(!(arg36.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg36).isEmpty())) break;
    term = n_71;
    lifted90 lifted9010 = new lifted90();
    // In this alternative the closure receives the w_569 cell through a field named
    // constructorRef.
    lifted9010.constructorRef = w_569;
    term = count_1_0.instance.invoke(context, term, lifted9010);
    if(term == null) break;
    term = termFactory.makeTuple(v_569, term);
    term = subt_0_0.instance.invoke(context, term);
    if(term == null) break;
    i_71 = term;
    IStrategoTerm savedTerm49 = term;
    IStrategoTerm o_71 = null;
    o_71 = term;
    term = termFactory.makeTuple(i_71, editor_2.const1);
    term = geq_0_0.instance.invoke(context, term);
    if(term != null) {
      term = o_71;
      IStrategoTerm v_71 = null;
      IStrategoTerm w_71 = null;
      term = x_569;
      IStrategoTerm savedTerm50 = term;
      term = get$Default$Value_0_0.instance.invoke(context, term);
      if(term == null) {
        term = savedTerm50;
        IStrategoTerm u_71 = null;
        u_71 = term;
        term = errf_0_1.instance.invoke(context, u_71, editor_2.const2);
        if(term == null) break;
      }
      j_71 = term;
      if(!(w_569.value != null)) break;
      IStrategoTerm mkterm22 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{w_569.value, termFactory.makeListCons(j_71, (IStrategoList)editor_2.constNil0)});
      if(mkterm22 == null) break;
      term = termFactory.makeTuple(i_71, mkterm22);
      term = copy_0_0.instance.invoke(context, term);
      if(term == null) break;
      k_71 = term;
      w_71 = term;
      term = termFactory.makeTuple(k_71, n_71);
      term = conc_0_0.instance.invoke(context, term);
      if(term == null) break;
      v_71 = term;
      term = w_71;
      IStrategoTerm mkterm23 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{l_71, termFactory.makeListCons(m_71, termFactory.makeListCons(v_71, (IStrategoList)editor_2.constNil0))});
      if(mkterm23 == null) break;
      term = mkterm23;
    }
    else {
      term = savedTerm49;
      IStrategoTerm mkterm24 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{l_71, termFactory.makeListCons(m_71, termFactory.makeListCons(n_71, (IStrategoList)editor_2.constNil0))});
      if(mkterm24 == null) break;
      term = mkterm24;
    }
    context.popOnSuccess();
    return term;
  } while(false);
    // Reached when no alternative matched or every step sequence failed.
    context.popOnFailure();
    return null; 
  } 
  
}
