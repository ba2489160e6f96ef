/*
 * Builds a string from the input term and its subtypes. get$Sub$Types_0_1 runs on the input with
 * the strategy argument d_572, and the input is placed in front of the returned list. Each element
 * is mapped by a lifted strategy, and the list goes through interleave_0_1 with editor_2.const58
 * and then concat_strings_0_0. That string is concatenated again after editor_2.const47 and before
 * the elements of editor_2.constCons17. Five alternatives differ only in their lifted strategies,
 * each later one starting from the restored input, and a failure inside one is reported with the
 * current stack frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d_572) 
  {
    ITermFactory termFactory = context.getFactory();
    // This frame name is on the context stack read by SSL_stacktrace_get_all_frame_names in the
    // failure reports, and every return below pops it exactly once.
    context.push("getSubTypeQuery_0_1");
    IStrategoTerm var_arg_0 = term;

    IStrategoTerm b_211 = null;
    IStrategoTerm d_211 = null;
    IStrategoTerm f_211 = null;
    // b_211, f_211, var_arg_1 and h_211 all hold the input term, used as the list head, the term
    // before the final builder, and the start of the report.
    b_211 = term;
    f_211 = term;
    IStrategoTerm var_arg_1 = term;
    IStrategoTerm g_211 = null;
    IStrategoTerm h_211 = null;
    IStrategoTerm l_211 = null;
    h_211 = term;
    // The call's result is tested inside the labelled block so that a null result leads to the
    // failure report rather than straight out.
    term = get$Sub$Types_0_1.instance.invoke(context, b_211, d_572);
    alternative1:
    {
      subTypes1:
      {
        if(term != null) 
        {
          g_211 = term;
          term = h_211;
          // Term.checkListTail yields null unless the subtype result is a list, and in that case
          // the report path is taken.
          IStrategoList tailList18 = Term.checkListTail(g_211);
          // The input is prepended to its subtypes, e.g. input T with subtypes [A, B] gives [T, A,
          // B], so lifted699 sees the input first.
          if(tailList18 != null) 
          {
            // Term builder
            term = termFactory.makeListCons(b_211, tailList18);  
            term = map_1_0.instance.invoke(context, term, lifted699.instance);
            if(term != null) 
            {
              l_211 = term;
              term = interleave_0_1.instance.invoke(context, l_211, editor_2.const58);
              if(term != null) 
              {
                // concat_strings_0_0 joins the list of strings into one, e.g. "a", "b", "c" become
                // "abc".
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null) 
                {
                  d_211 = term;
                  // Leaving subTypes1 with d_211 set skips the report and goes to the final
                  // builder.
                  break subTypes1;
                }
              }
            }
          }
        }
        // Report the failure together with the current stack trace
        term = var_arg_1; // Reset to input term
        // A new reference has no value yet, so e_211 is bound to the restored input term and
        // handed to lifted700 for the report.
        TermReference sRef = new TermReference();
        final TermReference e_211 = sRef;
        if(e_211.value == null)
        {
          e_211.value = term;
        }
        else
        {
          if(e_211.value == term || e_211.value.match(term)) 
          {
          }
          else
          {
            break alternative1;
          }
        }
        // If getting the frame names or the report fails, control leaves alternative1 and the
        // second alternative runs.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
        if(term == null)
        {
          break alternative1;
        }
        lifted700 reportStrategy = new lifted700();
        reportStrategy.e_211 = e_211;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if(term == null)
        {
          break alternative1;
        }
      }
      // Term builders
      term = f_211;
      // d_211 is still null when control came through the report, so a report that returned a term
      // also falls through to the second alternative.
      if(d_211 != null) 
      {
        // With const47 as p, joined string s and constCons17 holding [q], the list [p, s, q] is
        // concatenated into one string.
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(d_211, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Second alternative: the same chain restarted from the input, with lifted701 for the mapping
    // and lifted702 for the report.
    term = var_arg_0; // Reset to input term
    IStrategoTerm j_210 = null;
    IStrategoTerm l_210 = null;
    IStrategoTerm n_210 = null;
    j_210 = term;
    n_210 = term;
    IStrategoTerm var_arg_2 = term;
    IStrategoTerm o_210 = null;
    IStrategoTerm p_210 = null;
    IStrategoTerm t_210 = null;
    p_210 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, j_210, d_572);
    alternative2:
    {
      subTypes2:
      {
        if(term != null) 
        {
          o_210 = term;
          term = p_210;
          // As before, a subtype result that is not a list sends control to the report.
          IStrategoList tailList19 = Term.checkListTail(o_210);
          if(tailList19 != null) 
          {
            // Term builder
            term = termFactory.makeListCons(j_210, tailList19);  
            term = map_1_0.instance.invoke(context, term, lifted701.instance);
            if(term != null) 
            {
              t_210 = term;
              term = interleave_0_1.instance.invoke(context, t_210, editor_2.const58);
              if(term != null) 
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null) 
                {
                  l_210 = term;
                  break subTypes2;
                }
              }
            }
          }
        }
        // Report the failure together with the current stack trace
        term = var_arg_2; // Reset to input term
        TermReference sRef = new TermReference();
        final TermReference m_210 = sRef;
        if(m_210.value == null)
        {
          m_210.value = term;
        }
        else
        {
          if(m_210.value == term || m_210.value.match(term)) 
          {
          }
          else
          {
            break alternative2;
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
        if(term == null)
        {
          // Any failure of the report leaves alternative2, so the third alternative runs.
          break alternative2;
        }
        lifted702 reportStrategy = new lifted702();
        reportStrategy.m_210 = m_210;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if(term == null)
        {
          break alternative2;
        }
      }
      // Term builders
      term = n_210;
      // l_210 stays null after a report, which also sends control to the third alternative.
      if(l_210 != null) 
      {
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(l_210, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Third alternative, again from the input, with lifted703 for the mapping and lifted704 for
    // the report.
    term = var_arg_0; // Reset to input term
    IStrategoTerm s_209 = null;
    IStrategoTerm u_209 = null;
    IStrategoTerm w_209 = null;
    s_209 = term;
    w_209 = term;
    IStrategoTerm var_arg_3 = term;
    IStrategoTerm x_209 = null;
    IStrategoTerm y_209 = null;
    IStrategoTerm c_210 = null;
    y_209 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, s_209, d_572);
    alternative3:
    {
      subTypes3:
      {
        if(term != null) 
        {
          x_209 = term;
          term = y_209;
          IStrategoList tailList20 = Term.checkListTail(x_209);
          if(tailList20 != null) 
          {
            // Term builder
            term = termFactory.makeListCons(s_209, tailList20);  
            term = map_1_0.instance.invoke(context, term, lifted703.instance);
            if(term != null) 
            {
              c_210 = term;
              term = interleave_0_1.instance.invoke(context, c_210, editor_2.const58);
              if(term != null) 
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null) 
                {
                  u_209 = term;
                  break subTypes3;
                }
              }
            }
          }
        }
        // Report the failure together with the current stack trace
        term = var_arg_3; // Reset to input term
        TermReference sRef = new TermReference();
        final TermReference v_209 = sRef;
        if(v_209.value == null)
        {
          v_209.value = term;
        }
        else
        {
          if(v_209.value == term || v_209.value.match(term)) 
          {
          }
          else
          {
            break alternative3;
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
        if(term == null)
        {
          break alternative3;
        }
        lifted704 reportStrategy = new lifted704();
        reportStrategy.v_209 = v_209;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if(term == null)
        {
          // Any failure of the report leaves alternative3, so the fourth alternative runs.
          break alternative3;
        }
      }
      // Term builders
      term = w_209;
      // u_209 is null after a report, so control also goes to the fourth alternative.
      if(u_209 != null) 
      {
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(u_209, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Fourth alternative, from the input, with lifted705 and lifted706; its failures lead to the
    // fifth and last alternative.
    term = var_arg_0; // Reset to input term
    IStrategoTerm x_208 = null;
    IStrategoTerm z_208 = null;
    IStrategoTerm e_209 = null;
    x_208 = term;
    e_209 = term;
    IStrategoTerm var_arg_4 = term;
    IStrategoTerm f_209 = null;
    IStrategoTerm g_209 = null;
    IStrategoTerm k_209 = null;
    g_209 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, x_208, d_572);
    alternative4:
    {
      subTypes4:
      {
        if(term != null) 
        {
          f_209 = term;
          term = g_209;
          IStrategoList tailList21 = Term.checkListTail(f_209);
          if(tailList21 != null) 
          {
            // Term builder
            term = termFactory.makeListCons(x_208, tailList21);  
            term = map_1_0.instance.invoke(context, term, lifted705.instance);
            if(term != null) 
            {
              k_209 = term;
              term = interleave_0_1.instance.invoke(context, k_209, editor_2.const58);
              if(term != null) 
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null) 
                {
                  z_208 = term;
                  break subTypes4;
                }
              }
            }
          }
        }
        // Report the failure together with the current stack trace
        term = var_arg_4; // Reset to input term
        TermReference sRef = new TermReference();
        final TermReference c_209 = sRef;
        if(c_209.value == null)
        {
          c_209.value = term;
        }
        else
        {
          if(c_209.value == term || c_209.value.match(term)) 
          {
          }
          else
          {
            break alternative4;
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
        if(term == null)
        {
          break alternative4;
        }
        lifted706 reportStrategy = new lifted706();
        reportStrategy.c_209 = c_209;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if(term == null)
        {
          break alternative4;
        }
      }
      // Term builders
      term = e_209;
      // z_208 is null after a report, so control also goes to the fifth alternative.
      if(z_208 != null) 
      {
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(z_208, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // The fifth alternative uses lifted707 and lifted708 and has no enclosing alternative block,
    // so each failure pops the frame with popOnFailure and returns null.
    term = var_arg_0; // Reset to input term
    IStrategoTerm z_207 = null;
    IStrategoTerm c_208 = null;
    IStrategoTerm f_208 = null;
    z_207 = term;
    f_208 = term;
    IStrategoTerm var_arg_5 = term;
    IStrategoTerm j_208 = null;
    IStrategoTerm k_208 = null;
    IStrategoTerm p_208 = null;
    k_208 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, z_207, d_572);
    subTypes5:
    {
      if(term != null) 
      {
        j_208 = term;
        term = k_208;
        IStrategoList tailList22 = Term.checkListTail(j_208);
        if(tailList22 != null) 
        {
          // Term builder
          term = termFactory.makeListCons(z_207, tailList22);  
          term = map_1_0.instance.invoke(context, term, lifted707.instance);
          if(term != null) 
          {
            p_208 = term;
            term = interleave_0_1.instance.invoke(context, p_208, editor_2.const58);
            if(term != null) 
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                c_208 = term;
                break subTypes5;
              }
            }
          }
        }
      }
      // Report the failure together with the current stack trace
      term = var_arg_5; // Reset to input term
      TermReference sRef = new TermReference();
      final TermReference e_208 = sRef;
      if(e_208.value == null)
      {
        e_208.value = term;
      }
      else
      {
        if(e_208.value == term || e_208.value.match(term)) 
        {
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted708 reportStrategy = new lifted708();
      reportStrategy.e_208 = e_208;
      term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Term builders
    term = f_208;
    // c_208 is still null after the report path, so here the strategy fails even if
    // report_failure_1_0 returned a term.
    if(c_208 == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(c_208, (IStrategoList)editor_2.constCons17));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    // Only a built string reaches this point.
    context.popOnSuccess();
    return term;
  }
}
