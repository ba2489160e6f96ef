/*
 * Rewrites a Transformation term by trying a fixed series of alternatives in order, keeping the
 * result of the first one that succeeds. Each alternative matches the Transformation's two
 * subterms and resolves the first subterm through location lookups run on b_574's value. On a
 * match it calls report$Start, then one migration strategy whose current term is a_574's value,
 * then report$End. The original input is restored before each new alternative is tried. When none
 * of the alternatives here succeed, migrate_0_2_fragment_1 receives both references and supplies
 * the result. A "migrate_0_2" frame stays on the context stack for the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Two-argument strategy that has no fields of its own, so one shared instance can serve every
 * caller.
 */
public class migrate_0_2 extends Strategy 
{ 
  /**
   * Shared singleton that callers invoke; it holds no per-call state.
   */
  public static migrate_0_2 instance = new migrate_0_2();

  /**
   * Returns the rewritten term, or null when every alternative fails, including those in
   * migrate_0_2_fragment_1. The two term arguments are wrapped in TermReference objects so they
   * can be handed to the lifted closures and to the fragment.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_a_574, IStrategoTerm ref_b_574)
  { 
    // The factory is used only to build the message list for the two conveyor-based alternatives.
    ITermFactory termFactory = context.getFactory();
    // a_574's value becomes the current term of every migration call; b_574's value is the current
    // term of every location and type lookup.
    TermReference a_574 = new TermReference(ref_a_574);
    TermReference b_574 = new TermReference(ref_b_574);
    // Pushes a frame that the stack-trace primitive reports on failure. Each exit must pop it:
    // popOnSuccess at the end of l1 and popOnFailure when the fragment fails.
    context.push("migrate_0_2");
    // Keeps the untouched input, because the first alternative overwrites term with lookup results
    // before it can fail.
    IStrategoTerm term530 = term;
    IStrategoTerm m_306 = null;
    IStrategoTerm n_306 = null;
    IStrategoTerm o_306 = null;
    IStrategoTerm p_306 = null;
    IStrategoTerm q_306 = null;
    IStrategoTerm r_306 = null;
    IStrategoTerm s_306 = null;
    // Every successful alternative jumps out of l1 straight to popOnSuccess; a failing one falls
    // through to the next.
    l1:
    { 
      l2:
      { 
        // First alternative: the input must be Transformation(m, Substitution(p), _). m is the
        // location to resolve and p the substituted value.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
        { 
          m_306 = term.getSubterm(0);
          IStrategoTerm arg570 = term.getSubterm(1);
          if(arg570.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)arg570).getConstructor())
          { 
            p_306 = arg570.getSubterm(0);
            if(b_574.value != null)
            { 
              // The lookup uses b_574's value as its current term and m as its argument. The
              // parent at that location must be a Name node, whose content becomes o_306.
              term = get$Parent$Location_0_1.instance.invoke(context, b_574.value, m_306);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
              { 
                o_306 = term.getSubterm(0);
                if(b_574.value != null)
                { 
                  // Three levels above m there must be an Att whose first child is Name(n_306) and
                  // whose second child is PrimType(Name(...)).
                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, m_306);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  { 
                    IStrategoTerm arg572 = term.getSubterm(0);
                    if(arg572.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg572).getConstructor())
                    { 
                      n_306 = arg572.getSubterm(0);
                      IStrategoTerm arg573 = term.getSubterm(1);
                      if(arg573.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)arg573).getConstructor())
                      { 
                        IStrategoTerm arg574 = arg573.getSubterm(0);
                        // The primitive type's name must equal the parent name o_306, by identity
                        // or match. If o_306 holds some term X, PrimType(Name(X)) passes and
                        // PrimType(Name(Y)) with a different Y fails.
                        if(arg574.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg574).getConstructor()
                          && (arg574.getSubterm(0) == o_306 || o_306.match(arg574.getSubterm(0))) && b_574.value != null)
                        { 
                          // The node four levels above m becomes q_306. It is passed to the
                          // migration and is also the term reported to report$Start.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, m_306);
                          if(term != null)
                          { 
                            q_306 = term;
                            s_306 = term;
                            IStrategoTerm term531 = term;
                            IStrategoTerm v_306 = null;
                            v_306 = term;
                            // Opens a report for q_306 with a constant message. If it returns
                            // null, the l3 failure handling below runs.
                            term = report$Start_0_1.instance.invoke(context, v_306, editor_2.const116);
                            l3:
                            { 
                              if(term != null && a_574.value != null)
                              { 
                                // Runs the attribute-type migration on a_574's value with the
                                // attribute name, the primitive type name, the substituted value,
                                // the enclosing node and b_574's value. Its result r_306 is the
                                // result of the whole strategy when report$End also succeeds.
                                term = attribute_type_change_migration_0_5.instance.invoke(context, a_574.value, n_306, o_306, p_306, q_306, b_574.value);
                                if(term != null)
                                { 
                                  r_306 = term;
                                  term = report$End_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  { 
                                    break l3;
                                  }
                                }
                              }
                              // Fallback when the report or the migration fails. It puts back the
                              // term saved before report$Start, so the failure report covers that
                              // term.
                              term = term531;
                              TermReference t_306 = new TermReference();
                              if(t_306.value == null)
                              { 
                                t_306.value = term;
                              }
                              else
                              if(t_306.value != term && !t_306.value.match(term))
                              { 
                                break l2;
                              }
                              // Collects the names of the frames on the context stack, including
                              // the "migrate_0_2" frame pushed above, as input for report_failure.
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null)
                              { 
                                break l2;
                              }
                              // The lifted closure receives t_306, which holds the saved term, so
                              // the failure message can use it.
                              lifted875 l875 = new lifted875();
                              l875.t_306 = t_306;
                              // If report_failure returns null, the whole first alternative fails
                              // and control moves on to the second.
                              term = report_failure_1_0.instance.invoke(context, term, l875);
                              if(term == null)
                              { 
                                break l2;
                              }
                            }
                            // r_306 is set only after the migration succeeded. If report_failure
                            // returned a term instead, this check fails and control still moves on
                            // to the next alternative.
                            term = s_306;
                            if(r_306 != null)
                            { 
                              term = r_306;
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
        }
      }
      // Restores the input for the second alternative, since the first one may have replaced term
      // with lookup results.
      term = term530;
      IStrategoTerm term532 = term;
      IStrategoTerm n_304 = null;
      IStrategoTerm o_304 = null;
      IStrategoTerm p_304 = null;
      // s_304, t_304 and v_304 are references rather than plain locals because lifted877 reads
      // them after they are bound. Each is bound on first use, and a second binding must match the
      // first.
      TermReference s_304 = new TermReference();
      TermReference t_304 = new TermReference();
      IStrategoTerm u_304 = null;
      TermReference v_304 = new TermReference();
      IStrategoTerm x_304 = null;
      IStrategoTerm y_304 = null;
      IStrategoTerm a_305 = null;
      IStrategoTerm b_305 = null;
      IStrategoTerm x_305 = null;
      IStrategoTerm y_305 = null;
      IStrategoTerm a_306 = null;
      IStrategoTerm k_305 = null;
      l4:
      { 
        // Second alternative: the input must be Transformation(n, Substitution(DeclType(Name(o))),
        // _), a substitution that puts a declared type named o_304 at location n_304.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
        { 
          n_304 = term.getSubterm(0);
          IStrategoTerm arg576 = term.getSubterm(1);
          if(arg576.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)arg576).getConstructor())
          { 
            IStrategoTerm arg577 = arg576.getSubterm(0);
            if(arg577.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)arg577).getConstructor())
            { 
              IStrategoTerm arg578 = arg577.getSubterm(0);
              if(arg578.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg578).getConstructor())
              { 
                o_304 = arg578.getSubterm(0);
                if(b_574.value != null)
                { 
                  term = b_574.value;
                  y_304 = b_574.value;
                  // The parent at n_304 must be Att(Name(v), PrimType(Name(p)), _). v_304 is the
                  // attribute name and p_304 the primitive type's name.
                  term = get$Parent$Location_0_1.instance.invoke(context, term, n_304);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  { 
                    IStrategoTerm arg580 = term.getSubterm(0);
                    if(arg580.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg580).getConstructor())
                    { 
                      // v_304 is fresh here, so this always binds it. The match branch only
                      // matters if the reference already holds a value.
                      if(v_304.value == null)
                      { 
                        v_304.value = arg580.getSubterm(0);
                      }
                      else
                      if(v_304.value != arg580.getSubterm(0) && !v_304.value.match(arg580.getSubterm(0)))
                      { 
                        break l4;
                      }
                      IStrategoTerm arg581 = term.getSubterm(1);
                      if(arg581.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)arg581).getConstructor())
                      { 
                        IStrategoTerm arg582 = arg581.getSubterm(0);
                        if(arg582.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg582).getConstructor())
                        { 
                          p_304 = arg582.getSubterm(0);
                          term = y_304;
                          a_305 = y_304;
                          // u_304 is the node three levels above n_304; its type name appears in
                          // the message and it is passed to the conveyor.
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, n_304);
                          if(term != null)
                          { 
                            u_304 = term;
                            term = a_305;
                            b_305 = a_305;
                            // Looks up the declared type named o_304, using b_574's value as the
                            // current term. The result is bound into s_304 for the closure.
                            term = get$Type_0_1.instance.invoke(context, term, o_304);
                            if(term != null)
                            { 
                              if(s_304.value == null)
                              { 
                                s_304.value = term;
                              }
                              else
                              if(s_304.value != term && !s_304.value.match(term))
                              { 
                                break l4;
                              }
                              term = b_305;
                              if(s_304.value != null)
                              { 
                                // Asks for the attributes of type s_304 that relate to primitive
                                // type p_304. getfirst then keeps the first element that satisfies
                                // lifted876.
                                term = get$Att$Of$Type_0_2.instance.invoke(context, s_304.value, p_304, b_574.value);
                                if(term != null)
                                { 
                                  // The element selected must be Att(Name(t), ...). Its name goes
                                  // into t_304, which only the closure reads.
                                  term = getfirst_1_0.instance.invoke(context, term, lifted876.instance);
                                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                  { 
                                    IStrategoTerm arg589 = term.getSubterm(0);
                                    if(arg589.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg589).getConstructor())
                                    { 
                                      if(t_304.value == null)
                                      { 
                                        t_304.value = arg589.getSubterm(0);
                                      }
                                      else
                                      if(t_304.value != arg589.getSubterm(0) && !t_304.value.match(arg589.getSubterm(0)))
                                      { 
                                        break l4;
                                      }
                                      if(s_304.value != null)
                                      { 
                                        // x_305 is the type name of s_304, used as the report
                                        // subject. y_305 is the type name of u_304, used inside
                                        // the message.
                                        term = type$Name_0_0.instance.invoke(context, s_304.value);
                                        if(term != null)
                                        { 
                                          x_305 = term;
                                          a_306 = term;
                                          term = type$Name_0_0.instance.invoke(context, u_304);
                                          if(term != null)
                                          { 
                                            y_305 = term;
                                            term = a_306;
                                            if(v_304.value != null)
                                            { 
                                              // Builds a four-element list: a constant, u_304's
                                              // type name, another constant and the attribute name
                                              // v_304. concat_strings then joins these elements
                                              // into one message string.
                                              term = termFactory.makeListCons(editor_2.const122,
                                                termFactory.makeListCons(y_305,
                                                termFactory.makeListCons(editor_2.const121,
                                                termFactory.makeListCons(v_304.value, (IStrategoList)editor_2.constCons17))));
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if(term != null)
                                              { 
                                                // Opens the report on s_304's type name with that
                                                // message. k_305 keeps the returned term so it can
                                                // be restored after the conveyor block.
                                                term = report$Start_0_1.instance.invoke(context, x_305, term);
                                                if(term != null)
                                                { 
                                                  k_305 = term;
                                                  IStrategoTerm term533 = term;
                                                  l5:
                                                  { 
                                                    if(a_574.value != null)
                                                    { 
                                                      term = a_574.value;
                                                      // The closure gets the references rather than their
                                                      // values, so it sees exactly what was bound during
                                                      // the match.
                                                      lifted877 l877 = new lifted877();
                                                      l877.s_304 = s_304;
                                                      l877.t_304 = t_304;
                                                      l877.v_304 = v_304;
                                                      l877.b_574 = b_574;
                                                      // Runs object$Conveyor on a_574's value with the
                                                      // closure, two _Id strategies and flush$Update$Cache
                                                      // as strategy arguments. The term arguments are
                                                      // a_574's value, u_304, b_574's value and the
                                                      // attribute name. A non-null result x_304 is what
                                                      // report$End receives.
                                                      term = object$Conveyor_4_4.instance.invoke(context, term, l877, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, a_574.value, u_304, b_574.value, v_304.value);
                                                      if(term != null)
                                                      { 
                                                        x_304 = term;
                                                        break l5;
                                                      }
                                                    }
                                                    // Reached only when the conveyor fails or a_574's
                                                    // value is null. It restores the report$Start result
                                                    // as the term for the failure report.
                                                    term = term533;
                                                    TermReference p_305 = new TermReference();
                                                    if(p_305.value == null)
                                                    { 
                                                      p_305.value = term;
                                                    }
                                                    else
                                                    if(p_305.value != term && !p_305.value.match(term))
                                                    { 
                                                      break l4;
                                                    }
                                                    // If the stack-trace primitive or report_failure
                                                    // returns null, the second alternative fails at
                                                    // once.
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term == null)
                                                    { 
                                                      break l4;
                                                    }
                                                    // p_305 holds the term restored just before, which
                                                    // lifted883 uses as its message.
                                                    lifted883 l883 = new lifted883();
                                                    l883.l_message = p_305;
                                                    term = report_failure_1_0.instance.invoke(context, term, l883);
                                                    if(term == null)
                                                    { 
                                                      break l4;
                                                    }
                                                  }
                                                  // Only a conveyor result in x_304 leads to
                                                  // report$End and success. After a non-null
                                                  // report_failure result, x_304 is still null, so the
                                                  // third alternative is tried.
                                                  term = k_305;
                                                  if(x_304 != null)
                                                  { 
                                                    term = report$End_0_0.instance.invoke(context, x_304);
                                                    if(term != null)
                                                    { 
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
            }
          }
        }
      }
      // Third alternative: it matches exactly the same shapes as the second. It differs only in
      // the getfirst predicate (lifted884), the first message constant (const123) and the conveyor
      // closure (lifted885). It is therefore reached only when the second alternative failed
      // somewhere along its path.
      term = term532;
      IStrategoTerm term535 = term;
      IStrategoTerm x_302 = null;
      IStrategoTerm z_302 = null;
      IStrategoTerm a_303 = null;
      TermReference f_303 = new TermReference();
      TermReference h_303 = new TermReference();
      IStrategoTerm i_303 = null;
      TermReference j_303 = new TermReference();
      IStrategoTerm k_303 = null;
      IStrategoTerm l_303 = null;
      IStrategoTerm m_303 = null;
      IStrategoTerm o_303 = null;
      IStrategoTerm e_304 = null;
      IStrategoTerm f_304 = null;
      IStrategoTerm g_304 = null;
      IStrategoTerm t_303 = null;
      l6:
      { 
        // Restarts from the restored input with fresh references f_303, h_303 and j_303, so
        // nothing bound by the second alternative carries over.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
        { 
          x_302 = term.getSubterm(0);
          IStrategoTerm arg592 = term.getSubterm(1);
          if(arg592.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)arg592).getConstructor())
          { 
            IStrategoTerm arg593 = arg592.getSubterm(0);
            if(arg593.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)arg593).getConstructor())
            { 
              IStrategoTerm arg594 = arg593.getSubterm(0);
              if(arg594.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg594).getConstructor())
              { 
                z_302 = arg594.getSubterm(0);
                if(b_574.value != null)
                { 
                  term = b_574.value;
                  l_303 = b_574.value;
                  term = get$Parent$Location_0_1.instance.invoke(context, term, x_302);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  { 
                    IStrategoTerm arg596 = term.getSubterm(0);
                    if(arg596.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg596).getConstructor())
                    { 
                      if(j_303.value == null)
                      { 
                        j_303.value = arg596.getSubterm(0);
                      }
                      else
                      if(j_303.value != arg596.getSubterm(0) && !j_303.value.match(arg596.getSubterm(0)))
                      { 
                        break l6;
                      }
                      IStrategoTerm arg597 = term.getSubterm(1);
                      if(arg597.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)arg597).getConstructor())
                      { 
                        IStrategoTerm arg598 = arg597.getSubterm(0);
                        if(arg598.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg598).getConstructor())
                        { 
                          a_303 = arg598.getSubterm(0);
                          term = l_303;
                          m_303 = l_303;
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, x_302);
                          if(term != null)
                          { 
                            i_303 = term;
                            term = m_303;
                            o_303 = m_303;
                            term = get$Type_0_1.instance.invoke(context, term, z_302);
                            if(term != null)
                            { 
                              if(f_303.value == null)
                              { 
                                f_303.value = term;
                              }
                              else
                              if(f_303.value != term && !f_303.value.match(term))
                              { 
                                break l6;
                              }
                              term = o_303;
                              if(f_303.value != null)
                              { 
                                term = get$Att$Of$Type_0_2.instance.invoke(context, f_303.value, a_303, b_574.value);
                                if(term != null)
                                { 
                                  // Picks the first attribute of type f_303 that satisfies
                                  // lifted884; this is the step that can select a different Att
                                  // than the second alternative did.
                                  term = getfirst_1_0.instance.invoke(context, term, lifted884.instance);
                                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                  { 
                                    IStrategoTerm arg605 = term.getSubterm(0);
                                    if(arg605.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg605).getConstructor())
                                    { 
                                      if(h_303.value == null)
                                      { 
                                        h_303.value = arg605.getSubterm(0);
                                      }
                                      else
                                      if(h_303.value != arg605.getSubterm(0) && !h_303.value.match(arg605.getSubterm(0)))
                                      { 
                                        break l6;
                                      }
                                      if(f_303.value != null)
                                      { 
                                        term = type$Name_0_0.instance.invoke(context, f_303.value);
                                        if(term != null)
                                        { 
                                          e_304 = term;
                                          g_304 = term;
                                          term = type$Name_0_0.instance.invoke(context, i_303);
                                          if(term != null)
                                          { 
                                            f_304 = term;
                                            term = g_304;
                                            if(j_303.value != null)
                                            { 
                                              // Same message layout as before, but with const123
                                              // in place of const122: constant, i_303's type name,
                                              // const121, attribute name.
                                              term = termFactory.makeListCons(editor_2.const123,
                                                termFactory.makeListCons(f_304,
                                                termFactory.makeListCons(editor_2.const121,
                                                termFactory.makeListCons(j_303.value, (IStrategoList)editor_2.constCons17))));
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if(term != null)
                                              { 
                                                term = report$Start_0_1.instance.invoke(context, e_304, term);
                                                if(term != null)
                                                { 
                                                  t_303 = term;
                                                  IStrategoTerm term537 = term;
                                                  l7:
                                                  { 
                                                    if(a_574.value != null)
                                                    { 
                                                      term = a_574.value;
                                                      // These four references let lifted885 read the type,
                                                      // the matched attribute name, the parent attribute
                                                      // name and b_574.
                                                      lifted885 l885 = new lifted885();
                                                      l885.l_sRef = f_303;
                                                      l885.l_tRef = h_303;
                                                      l885.l_vRef = j_303;
                                                      l885.l_bRef = b_574;
                                                      // The conveyor call is the same as in the second
                                                      // alternative except for the closure. Its result
                                                      // k_303 goes to report$End.
                                                      term = object$Conveyor_4_4.instance.invoke(context, term, l885, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, a_574.value, i_303, b_574.value, j_303.value);
                                                      if(term != null)
                                                      { 
                                                        k_303 = term;
                                                        break l7;
                                                      }
                                                    }
                                                    term = term537;
                                                    TermReference u_303 = new TermReference();
                                                    if(u_303.value == null)
                                                    { 
                                                      u_303.value = term;
                                                    }
                                                    else
                                                    if(u_303.value != term && !u_303.value.match(term))
                                                    { 
                                                      break l6;
                                                    }
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term == null)
                                                    { 
                                                      break l6;
                                                    }
                                                    lifted890 l890 = new lifted890();
                                                    l890.l_message = u_303;
                                                    term = report_failure_1_0.instance.invoke(context, term, l890);
                                                    if(term == null)
                                                    { 
                                                      break l6;
                                                    }
                                                  }
                                                  // Success requires a conveyor result in k_303;
                                                  // otherwise the remaining alternatives below are
                                                  // tried.
                                                  term = t_303;
                                                  if(k_303 != null)
                                                  { 
                                                    term = report$End_0_0.instance.invoke(context, k_303);
                                                    if(term != null)
                                                    { 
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
            }
          }
        }
      }
      // From here the input's constructor is computed once, and each following block runs only for
      // Transformation terms. Each block ends by resetting term to term538.
      term = term535;
      IStrategoTerm term538 = term;
      IStrategoConstructor cons118 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(cons118 == editor_2._consTransformation_3)
      { 
        IStrategoTerm q_302 = null;
        IStrategoTerm s_302 = null;
        q_302 = term.getSubterm(0);
        if(b_574.value != null)
        { 
          // Fourth alternative: it resolves the whole location q_302 rather than a parent of it.
          term = get$Location_0_1.instance.invoke(context, b_574.value, q_302);
          if(term != null)
          { 
            IStrategoTerm term539 = term;
            IStrategoConstructor cons119 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
            // An AbstractType or AbstractSubType at the location makes impossible_migration run on
            // a_574's value with a constant; its result is returned directly, without report$Start
            // or report$End.
            if((cons119 == editor_2._consAbstractType_2 || cons119 == editor_2._consAbstractSubType_3) && a_574.value != null)
            { 
              s_302 = a_574.value;
              term = impossible_migration_0_1.instance.invoke(context, s_302, editor_2.const124);
              if(term != null)
              { 
                break l1;
              }
            }
          }
        }
        // Restores the input so the next block can read its subterms again, because term now holds
        // the resolved location.
        term = term538;
      }
      if(cons118 == editor_2._consTransformation_3)
      { 
        IStrategoTerm l_302 = null;
        IStrategoTerm n_302 = null;
        // Fifth alternative: an Addition whose added term is a Type or a SubType is reported and
        // handled by identity_migration on a_574's value.
        IStrategoTerm arg615 = term.getSubterm(1);
        if(arg615.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)arg615).getConstructor())
        { 
          l_302 = arg615.getSubterm(0);
          term = l_302;
          IStrategoTerm term541 = term;
          IStrategoConstructor cons120 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          // Other added terms, such as an Att, fall through to the later blocks.
          if(cons120 == editor_2._consType_2 || cons120 == editor_2._consSubType_3)
          { 
            n_302 = term;
            term = report$Start_0_1.instance.invoke(context, n_302, editor_2.const125);
            if(term != null && a_574.value != null)
            { 
              term = identity_migration_0_0.instance.invoke(context, a_574.value);
              if(term != null)
              { 
                term = report$End_0_0.instance.invoke(context, term);
                if(term != null)
                { 
                  break l1;
                }
              }
            }
          }
        }
        term = term538;
      }
      if(cons118 == editor_2._consTransformation_3)
      { 
        IStrategoTerm d_302 = null;
        IStrategoTerm f_302 = null;
        IStrategoTerm h_302 = null;
        d_302 = term.getSubterm(0);
        IStrategoTerm arg622 = term.getSubterm(1);
        l8:
        { 
          // Sixth alternative: a Removal at a location that resolves to a SubType or Type named by
          // a Name node.
          if(arg622.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)arg622).getConstructor() && b_574.value != null)
          { 
            term = get$Location_0_1.instance.invoke(context, b_574.value, d_302);
            if(term != null)
            { 
              IStrategoTerm term543 = term;
              IStrategoConstructor cons121 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
              l9:
              { 
                // For SubType(Name(f), ...), f_302 is taken and the Type check below is skipped. A
                // SubType without a Name child fails the Type check, because cons121 still names
                // SubType.
                if(cons121 == editor_2._consSubType_3)
                { 
                  IStrategoTerm arg624 = term.getSubterm(0);
                  if(arg624.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg624).getConstructor())
                  { 
                    f_302 = arg624.getSubterm(0);
                    break l9;
                  }
                  // Resets term after a failed SubType match; the Type check below reads subterms
                  // of term.
                  term = term543;
                }
                // Any location that is neither Type nor SubType ends the sixth alternative through
                // l8.
                if(cons121 != editor_2._consType_2)
                { 
                  break l8;
                }
                IStrategoTerm arg627 = term.getSubterm(0);
                if(arg627.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)arg627).getConstructor())
                { 
                  break l8;
                }
                f_302 = arg627.getSubterm(0);
              }
              h_302 = term;
              // h_302 is the resolved Type or SubType node; it is the report subject, while only
              // its name f_302 reaches the migration.
              term = report$Start_0_1.instance.invoke(context, h_302, editor_2.const126);
              if(term != null && a_574.value != null)
              { 
                // remove_type_migration runs on a_574's value with the removed type's name.
                term = remove_type_migration_0_1.instance.invoke(context, a_574.value, f_302);
                if(term != null)
                { 
                  term = report$End_0_0.instance.invoke(context, term);
                  if(term != null)
                  { 
                    break l1;
                  }
                }
              }
            }
          }
        }
        term = term538;
      }
      if(cons118 == editor_2._consTransformation_3)
      { 
        IStrategoTerm w_301 = null;
        IStrategoTerm x_301 = null;
        IStrategoTerm y_301 = null;
        IStrategoTerm a_302 = null;
        w_301 = term.getSubterm(0);
        IStrategoTerm arg629 = term.getSubterm(1);
        // Seventh alternative: a Substitution whose location lies two levels below a Type or
        // SubType node, presumably meaning the type's name is being replaced.
        if(arg629.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)arg629).getConstructor())
        { 
          y_301 = arg629.getSubterm(0);
          if(b_574.value != null)
          { 
            // Uses the grandparent, unlike the first three alternatives, which use the parent and
            // deeper ancestors.
            term = get$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, w_301);
            if(term != null)
            { 
              IStrategoTerm term545 = term;
              IStrategoConstructor cons122 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
              // x_301 is the enclosing type node; rename_type_migration receives that node
              // together with the substituted value y_301.
              if(cons122 == editor_2._consType_2 || cons122 == editor_2._consSubType_3)
              { 
                x_301 = term;
                a_302 = term;
                term = report$Start_0_1.instance.invoke(context, a_302, editor_2.const127);
                if(term != null && a_574.value != null)
                { 
                  // Runs on a_574's value; like the other alternatives, it succeeds only if both
                  // the migration and report$End return non-null.
                  term = rename_type_migration_0_2.instance.invoke(context, a_574.value, x_301, y_301);
                  if(term != null)
                  { 
                    term = report$End_0_0.instance.invoke(context, term);
                    if(term != null)
                    { 
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = term538;
      }
      if(cons118 == editor_2._consTransformation_3)
      { 
        IStrategoTerm o_301 = null;
        IStrategoTerm q_301 = null;
        IStrategoTerm t_301 = null;
        IStrategoTerm arg636 = term.getSubterm(1);
        // Eighth alternative: adding Att(Name(_), DeclType(Name(_)), o_301). Only the annotation
        // part o_301 is examined further.
        if(arg636.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)arg636).getConstructor())
        { 
          IStrategoTerm arg637 = arg636.getSubterm(0);
          if(arg637.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)arg637).getConstructor())
          { 
            IStrategoTerm arg638 = arg637.getSubterm(0);
            if(arg638.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg638).getConstructor())
            { 
              IStrategoTerm arg639 = arg637.getSubterm(1);
              if(arg639.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)arg639).getConstructor())
              { 
                IStrategoTerm arg640 = arg639.getSubterm(0);
                if(arg640.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg640).getConstructor())
                { 
                  o_301 = arg637.getSubterm(2);
                  q_301 = o_301;
                  // get$Att$Ann is run on the annotations with a constant. It must yield
                  // MinCard(0) for the addition to count as an identity migration.
                  term = get$Att$Ann_0_1.instance.invoke(context, q_301, editor_2.const118);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                  { 
                    IStrategoTerm arg642 = term.getSubterm(0);
                    // Requires an integer subterm equal to 0. MinCard(1), or a MinCard holding a
                    // non-integer term, falls through to the ninth alternative.
                    if(arg642.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)arg642).intValue())
                    { 
                      t_301 = term;
                      term = report$Start_0_1.instance.invoke(context, t_301, editor_2.const128);
                      if(term != null && a_574.value != null)
                      { 
                        term = identity_migration_0_0.instance.invoke(context, a_574.value);
                        if(term != null)
                        { 
                          term = report$End_0_0.instance.invoke(context, term);
                          if(term != null)
                          { 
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
        term = term538;
      }
      if(cons118 == editor_2._consTransformation_3)
      { 
        IStrategoTerm t_300 = null;
        IStrategoTerm u_300 = null;
        IStrategoTerm v_300 = null;
        IStrategoTerm x_300 = null;
        IStrategoTerm y_300 = null;
        IStrategoTerm z_300 = null;
        IStrategoTerm a_301 = null;
        IStrategoTerm g_301 = null;
        IStrategoTerm i_301 = null;
        u_300 = term.getSubterm(0);
        IStrategoTerm arg643 = term.getSubterm(1);
        if(arg643.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)arg643).getConstructor())
        { 
          x_300 = arg643.getSubterm(0);
          if(b_574.value != null)
          { 
            // Ninth alternative: a Substitution directly under a MinCard node, so the new value
            // x_300 replaces the old minimum t_300.
            term = get$Parent$Location_0_1.instance.invoke(context, b_574.value, u_300);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
            { 
              t_300 = term.getSubterm(0);
              // Both values are converted with make_int before comparing, so the check works even
              // when they are stored as strings. A failed conversion fails the alternative.
              term = make_int_0_0.instance.invoke(context, x_300);
              if(term != null)
              { 
                a_301 = term;
                term = make_int_0_0.instance.invoke(context, t_300);
                if(term != null)
                { 
                  // gt on the pair (new, old) succeeds only when the new minimum is greater. For
                  // example, new 3 and old 1 passes, while new 1 and old 1 or new 0 and old 2 goes
                  // on to the fragment.
                  term = termFactory.makeTuple(new IStrategoTerm[]{a_301, term});
                  term = gt_0_0.instance.invoke(context, term);
                  if(term != null && b_574.value != null)
                  { 
                    // Three levels above the location must be Att(Name(y_300), PrimType(...) as
                    // z_300, _), giving the attribute name and its primitive type.
                    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, u_300);
                    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                    { 
                      IStrategoTerm arg645 = term.getSubterm(0);
                      if(arg645.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg645).getConstructor())
                      { 
                        y_300 = arg645.getSubterm(0);
                        IStrategoTerm arg646 = term.getSubterm(1);
                        z_300 = arg646;
                        if(arg646.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)arg646).getConstructor() && b_574.value != null)
                        { 
                          // v_300, four levels above, is the node passed to
                          // add$Default$Attributes$To$Type and reported on.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, u_300);
                          if(term != null)
                          { 
                            v_300 = term;
                            g_301 = term;
                            term = report$Start_0_1.instance.invoke(context, g_301, editor_2.const129);
                            if(term != null && a_574.value != null)
                            { 
                              i_301 = a_574.value;
                              // The new minimum is converted a second time here because term was
                              // overwritten by the lookups since the first conversion.
                              term = make_int_0_0.instance.invoke(context, x_300);
                              if(term != null)
                              { 
                                // Runs on a_574's value with the enclosing node, the new minimum
                                // as an integer, the attribute name, its primitive type and
                                // b_574's value.
                                term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, i_301, v_300, term, y_300, z_300, b_574.value);
                                if(term != null)
                                { 
                                  term = report$End_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  { 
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
              }
            }
          }
        }
        term = term538;
      }
      // The remaining alternatives live in a separate fragment object. It gets the same
      // references, so any values bound so far stay shared.
      migrate_0_2_fragment_1 fragment = new migrate_0_2_fragment_1();
      fragment.b_574 = b_574;
      fragment.a_574 = a_574;
      // term has just been restored to the input by the last block, so the fragment starts from
      // the original Transformation term.
      term = fragment.invoke(context, term);
      if(term == null)
      { 
        // Only failure of the fragment makes the whole strategy fail; the frame is popped before
        // returning null.
        context.popOnFailure();
        return null;
      }
    }
    // Reached by every successful alternative through break l1 and by a successful fragment; pops
    // the frame pushed at entry.
    context.popOnSuccess();
    return term;
  }
}
