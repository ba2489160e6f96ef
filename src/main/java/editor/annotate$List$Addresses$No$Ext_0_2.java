/*
 * Annotates every element of a list, and the list itself, with terms built from n_573 and o_573.
 * An empty list only gets the annotation o_573(n_573), added through add_anno_0_1. For a non-empty
 * list, a position list is computed from its length and lifted847 turns each position into a term.
 * lifted848 then zips the elements with those terms, and the zipped list gets o_573(n_573) ahead
 * of the input list's annotations. When a step fails, the failure is reported with the stack trace
 * frame names and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy
{ 
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nRef, IStrategoTerm oRef)
  {
    final ITermFactory termFactory = context.getFactory();
    final IStrategoTerm saved1 = term;
    TermReference n_573 = new TermReference(nRef);
    TermReference o_573 = new TermReference(oRef);
    IStrategoTerm z_257 = null;
    IStrategoTerm a_257 = null;
    IStrategoTerm t_256 = null;
    IStrategoTerm u_256 = null;
    IStrategoTerm s_256 = null;
    context.push("annotateListAddressesNoExt_0_2");
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) {
      term = saved1;
    } else {
      {
        t_256 = term;
        term = t_256;
        IStrategoTerm h_257 = null;
        { term = o_573.value != null && n_573.value != null ? context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{o_573.value, termFactory.makeListCons(n_573.value, (IStrategoList)editor_2.constNil0)}) : null;
        if(term != null)
        {
          h_257 = term;
          term = t_256;
          { z_257 = add_anno_0_1.instance.invoke(context, t_256, h_257);
          if(z_257 != null)
          {
            term = z_257;
            context.popOnSuccess();
            return term;
          }
          }
          term = t_256;
        }
        }
        // If add_anno_0_1 fails, the empty list is restored, and the non-empty check below then
        // fails it.
        term = saved1;
      }
    }
    {
    t_256 = term;
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
      {
        context.popOnFailure();
        return null;
      }
    }
    a_257 = term;
    // The original list is kept so that the failure report and the final step start from it.
    final IStrategoTerm retryTerm = term;
    IStrategoTerm g_257 = null;
    IStrategoTerm h_257 = null;
    l1: { term = length_0_0.instance.invoke(context, t_256);
    if(term != null)
    {
      // With length L, copy_0_0 expands the pair (L, const1) into L copies, number_1_0 with
      // snd_0_0 replaces each copy by its index, and inc_0_0 adds one; a three-element list thus
      // yields three positions, each one more than its index.
      term = termFactory.makeTuple(term, editor_2.const1);
      term = copy_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
        if(term != null)
        {
          term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
          if(term != null)
          {
            lifted847 mapStrategy = new lifted847();
            mapStrategy.n_573 = n_573;
            term = map_1_0.instance.invoke(context, term, mapStrategy);
            if(term != null)
            {
              term = termFactory.makeTuple(t_256, term);
              lifted848 zipStrategy = new lifted848();
              zipStrategy.o_573 = o_573;
              // zip_1_0 pairs each element with the position term at the same index and applies
              // lifted848 to each pair; both lists have the same length by construction.
              term = zip_1_0.instance.invoke(context, term, zipStrategy);
              if(term != null)
              {
                s_256 = term;
                h_257 = term;
                term = get_annos_0_0.instance.invoke(context, t_256);
                if(term != null)
                {
                  g_257 = term;
                  term = h_257;
                  { IStrategoList tail3;
                  if(o_573.value != null && n_573.value != null && (tail3 = Term.checkListTail(g_257)) != null)
                  {
                    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{o_573.value, termFactory.makeListCons(n_573.value, (IStrategoList)editor_2.constNil0)});
                    if(term != null)
                    {
                      term = termFactory.makeListCons(term, tail3);
                      u_256 = term;
                      term = retryTerm;
                      break l1;
                    }
                  }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Annotating the elements failed: report the failure with the current stack frames
    term = retryTerm;
    {
      TermReference z_256 = new TermReference();
      // z_256 starts empty, so it is bound here to the original list and passed to lifted849
      // through that reference.
      if(z_256.value == null) z_256.value = term;
      else if(z_256.value != term && !z_256.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      lifted849 failureReport = new lifted849();
      failureReport.z_256 = z_256;
      term = report_failure_1_0.instance.invoke(context, term, failureReport);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    }
    term = a_257;
    // Both are set only on the success path, so reaching this point after report_failure returns
    // still fails.
    if(s_256 == null || u_256 == null) {
      context.popOnFailure();
      return null;
    }
    // annotateTerm replaces the zipped list's annotations with u_256; for [a, b]{k} the result is
    // the zipped list with annotations {o_573(n_573), k}.
    term = termFactory.annotateTerm(s_256, org.strategoxt.lang.Term.checkListAnnos(termFactory, u_256));
    }
    context.popOnSuccess();
    return term;
  }
}
