/*
 * Looks up type or attribute information for an abbreviated path term, using the caller's
 * context-file term as the source of declarations. Four path shapes are tried in turn, and each
 * one is a nested chain of constructor checks. The first shape reads an entity name. The second
 * reads an entity followed by a list test. The third reads an entity followed by an attribute. The
 * fourth reads an entity, an attribute and a name step. A matching shape extracts the names,
 * queries the context file through get$Type, type$Atts, get$Att or att$Name, and then applies
 * get_anno to the result with const110. The first alternative that succeeds ends the call. If none
 * succeeds, the strategy fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar_m3_apath_0_1 extends Strategy 
{ 
  /**
   * Shared singleton used by callers to invoke the strategy; it keeps no per-call state because
   * every working value is a local in invoke.
   */
  public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

  /**
   * The current term is the path to desugar, and contextfile1 is passed along unchanged to every
   * lookup. The result is whatever get_anno yields for the first alternative whose pattern and
   * lookups all succeed.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm contextfile1) 
  {
    // Each exit balances this push exactly once: popOnSuccess comes before every successful
    // return, and popOnFailure comes before the final return of null.
    context.push("desugar_m3_apath_0_1");
    // The untouched input is kept here because term is overwritten by every helper call, and a
    // failed call leaves it null.
    IStrategoTerm term_13 = term;
    // These pattern variables are shared by all four alternatives; each alternative assigns every
    // variable it reads before using it, so leftovers from a failed earlier alternative are never
    // read.
    IStrategoTerm t_21 = null;
    IStrategoTerm t_32 = null;
    IStrategoTerm t_43 = null;
    IStrategoTerm t_54 = null;
    IStrategoTerm t_65 = null;
    IStrategoTerm t_78 = null;
    IStrategoTerm t_810 = null;
    IStrategoTerm t_98 = null;
    IStrategoTerm t_109 = null;
    // Every alternative is matched against the constructor of the original term
    IStrategoConstructor cons_5 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Alternative 1 matches APath(AbbrEntityStep(Name(n))), where the first subterm of APath is
    // the entity step itself rather than a Step pair.
    if(cons_5 == editor_2._consAPath_1)
    {
      t_21 = term_13.getSubterm(0);
      IStrategoConstructor cons_6 = t_21.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_21).getConstructor() : null;
      if(cons_6 == editor_2._consAbbrEntityStep_1)
      {
        t_32 = t_21.getSubterm(0);
        IStrategoConstructor cons_7 = t_32.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_32).getConstructor() : null;
        if(cons_7 == editor_2._consName_1)
        {
          t_43 = t_32.getSubterm(0);
          {
            IStrategoTerm el_111 = t_43;
            // The argument order is inverted: contextfile1 becomes the current term of get$Type,
            // and the entity name n is passed as its term argument.
            term = get$Type_0_1.instance.invoke(context, contextfile1, el_111);
            if(term != null)
            {
              t_54 = term;
              {
                IStrategoTerm el_112 = t_54;
                // The lookup result is the current term here, and const110 is the argument;
                // whatever get_anno returns is returned unchanged.
                term = get_anno_0_1.instance.invoke(context, el_112, editor_2.const110);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // The input is restored because term may now be null after a failed lookup, and the next
          // alternative starts with term.getSubterm(0).
          term = term_13;
        }
        else
        {
          term = term_13;
        }
      }
      else
      {
        term = term_13;
      }
    }
    else
    {
      term = term_13;
    }
    // Alternative 2 matches APath(Step(AbbrEntityStep(Name(n)), AbbrFwdStep(ListTest))). For
    // example, APath(AbbrEntityStep(Name("Person"))) was already handled by alternative 1, so it
    // fails here at the Step check.
    if(cons_5 == editor_2._consAPath_1)
    {
      t_21 = term.getSubterm(0);
      IStrategoConstructor cons_8 = t_21.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_21).getConstructor() : null;
      if(cons_8 == editor_2._consStep_2)
      {
        t_32 = t_21.getSubterm(0);
        IStrategoConstructor cons_9 = t_32.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_32).getConstructor() : null;
        if(cons_9 == editor_2._consAbbrEntityStep_1)
        {
          t_43 = t_32.getSubterm(0);
          IStrategoConstructor cons_10 = t_43.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_43).getConstructor() : null;
          if(cons_10 == editor_2._consName_1)
          {
            t_54 = t_43.getSubterm(0);
            // The second subterm of the outer Step is the step that follows the entity step, and
            // its constructor decides between alternatives 2, 3 and 4.
            t_65 = t_21.getSubterm(1);
            IStrategoConstructor cons_11 = t_65.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_65).getConstructor() : null;
            if(cons_11 == editor_2._consAbbrFwdStep_1)
            {
              t_78 = t_65.getSubterm(0);
              IStrategoConstructor cons_12 = t_78.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_78).getConstructor() : null;
              // Only the constructor of the forward step's child is compared, so any ListTest node
              // matches without its contents being inspected.
              if(cons_12 == editor_2._consListTest_0)
              {
                {
                  IStrategoTerm el_115 = t_54;
                  term = get$Type_0_1.instance.invoke(context, contextfile1, el_115);
                  if(term != null)
                  {
                    IStrategoTerm el_116 = term;
                    // The type found for n is turned into its attribute information before the
                    // annotation lookup, which is the only difference from alternative 1's lookup
                    // chain.
                    term = type$Atts_0_0.instance.invoke(context, el_116);
                    if(term != null)
                    {
                      t_810 = term;
                      {
                        IStrategoTerm el_117 = t_810;
                        term = get_anno_0_1.instance.invoke(context, el_117, editor_2.const110);
                        if(term != null)
                        {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                    }
                  }
                }
                term = term_13;
              }
              else
              {
                term = term_13;
              }
            }
            else
            {
              term = term_13;
            }
          }
          else
          {
            term = term_13;
          }
        }
        else
        {
          term = term_13;
        }
      }
      else
      {
        term = term_13;
      }
    }
    else
    {
      term = term_13;
    }
    // Alternative 3 matches APath(Step(AbbrEntityStep(Name(n)), AbbrAttStep(Name(a)))). For
    // example, with entity "Person" and attribute "age", alternative 1 fails because the first
    // subterm is a Step, and alternative 2 fails because the second step is AbbrAttStep rather
    // than AbbrFwdStep. This alternative then calls get$Att with "Person" and "age".
    if(cons_5 == editor_2._consAPath_1)
    {
      t_21 = term.getSubterm(0);
      IStrategoConstructor cons_13 = t_21.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_21).getConstructor() : null;
      if(cons_13 == editor_2._consStep_2)
      {
        t_32 = t_21.getSubterm(0);
        IStrategoConstructor cons_14 = t_32.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_32).getConstructor() : null;
        if(cons_14 == editor_2._consAbbrEntityStep_1)
        {
          t_43 = t_32.getSubterm(0);
          IStrategoConstructor cons_15 = t_43.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_43).getConstructor() : null;
          if(cons_15 == editor_2._consName_1)
          {
            t_54 = t_43.getSubterm(0);
            t_65 = t_21.getSubterm(1);
            IStrategoConstructor cons_16 = t_65.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_65).getConstructor() : null;
            if(cons_16 == editor_2._consAbbrAttStep_1)
            {
              t_78 = t_65.getSubterm(0);
              IStrategoConstructor cons_17 = t_78.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_78).getConstructor() : null;
              if(cons_17 == editor_2._consName_1)
              {
                t_98 = t_78.getSubterm(0);
                {
                  IStrategoTerm t1_19 = t_54;
                  IStrategoTerm t2_18 = t_98;
                  // contextfile1 is again the current term, and the entity name and attribute name
                  // are passed in that order as the two term arguments.
                  term = get$Att_0_2.instance.invoke(context, contextfile1, t1_19, t2_18);
                  if(term != null)
                  {
                    t_109 = term;
                    {
                      IStrategoTerm el_125 = t_109;
                      term = get_anno_0_1.instance.invoke(context, el_125, editor_2.const110);
                      if(term != null)
                      {
                        context.popOnSuccess();
                        return term;
                      }
                    }
                  }
                }
                term = term_13;
              }
              else
              {
                term = term_13;
              }
            }
            else
            {
              term = term_13;
            }
          }
          else
          {
            term = term_13;
          }
        }
        else
        {
          term = term_13;
        }
      }
      else
      {
        term = term_13;
      }
    }
    else
    {
      term = term_13;
    }
    // Alternative 4 matches a nested Step: APath(Step(AbbrEntityStep(Name(n)),
    // Step(AbbrAttStep(Name(a)), AbbrNameStep))). Its attribute step sits one level deeper than in
    // alternative 3, so alternative 3 fails on it at the AbbrAttStep check.
    if(cons_5 == editor_2._consAPath_1)
    {
      t_21 = term.getSubterm(0);
      IStrategoConstructor cons_18 = t_21.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_21).getConstructor() : null;
      if(cons_18 == editor_2._consStep_2)
      {
        t_32 = t_21.getSubterm(0);
        IStrategoConstructor cons_19 = t_32.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_32).getConstructor() : null;
        if(cons_19 == editor_2._consAbbrEntityStep_1)
        {
          t_43 = t_32.getSubterm(0);
          IStrategoConstructor cons_20 = t_43.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_43).getConstructor() : null;
          if(cons_20 == editor_2._consName_1)
          {
            t_54 = t_43.getSubterm(0);
            t_65 = t_21.getSubterm(1);
            IStrategoConstructor cons_21 = t_65.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_65).getConstructor() : null;
            if(cons_21 == editor_2._consStep_2)
            {
              t_78 = t_65.getSubterm(0);
              IStrategoConstructor cons_22 = t_78.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_78).getConstructor() : null;
              if(cons_22 == editor_2._consAbbrAttStep_1)
              {
                t_810 = t_78.getSubterm(0);
                IStrategoConstructor cons_23 = t_810.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_810).getConstructor() : null;
                if(cons_23 == editor_2._consName_1)
                {
                  t_98 = t_810.getSubterm(0);
                  t_109 = t_65.getSubterm(1);
                  IStrategoConstructor cons_24 = t_109.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_109).getConstructor() : null;
                  // AbbrNameStep is only compared by constructor; none of its subterms are read.
                  if(cons_24 == editor_2._consAbbrNameStep_0)
                  {
                    {
                      IStrategoTerm t1_20 = t_54;
                      IStrategoTerm t2_19 = t_98;
                      term = get$Att_0_2.instance.invoke(context, contextfile1, t1_20, t2_19);
                      if(term != null)
                      {
                        IStrategoTerm el_126 = term;
                        // The attribute found by get$Att is narrowed by att$Name before the
                        // annotation lookup.
                        term = att$Name_0_0.instance.invoke(context, el_126);
                        if(term != null)
                        {
                          IStrategoTerm t_127 = term;
                          {
                            IStrategoTerm el_128 = t_127;
                            term = get_anno_0_1.instance.invoke(context, el_128, editor_2.const110);
                            if(term != null)
                            {
                              context.popOnSuccess();
                              return term;
                            }
                          }
                        }
                      }
                    }
                    term = term_13;
                  }
                  else
                  {
                    term = term_13;
                  }
                }
                else
                {
                  term = term_13;
                }
              }
              else
              {
                term = term_13;
              }
            }
            else
            {
              term = term_13;
            }
          }
          else
          {
            term = term_13;
          }
        }
        else
        {
          term = term_13;
        }
      }
      else
      {
        term = term_13;
      }
    }
    else
    {
      term = term_13;
    }
    // Failure is reached when all four alternatives fail, which includes any input that is not an
    // APath application, because every alternative first tests cons_5.
    context.popOnFailure();
    return null;
  }

  
}
