/*
 * Compares a pair of lists element by element and returns a list of Transformation terms for their
 * differences. Equal heads are skipped, and a left-over element on the left becomes a Removal
 * while one on the right becomes an Addition. When the heads differ, several alternatives are
 * tried and get$Simplest_0_0 picks among their results. Every step recurses through
 * derive$Transformation$List$Recursive_0_2, so each level runs in its own fragment. The five cases
 * are tried in order, then the same cases again; failure of the last one returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

final class derive$Transformation$List$Recursive_0_2_fragment_0 extends Strategy 
{ 
  /**
   * i_580.value is the path of the current position. Each non-empty case first extends it with the
   * index-step constant and runs combine$Index$Step_0_0 on it. A null value makes every case
   * except both-empty fail.
   */
  TermReference i_580;
  /**
   * j_580.value is checked by bound$On$Weight_0_1 before any Removal or Addition is emitted. The
   * reduced value from subtract$Transformation$From$Bound_0_1 is what the recursive call receives.
   */
  TermReference j_580;

  /**
   * Returns null on failure without popping the context. The wrapper
   * derive$Transformation$List$Recursive_0_2 does the push and pop around this call.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // both lists empty: nothing to transform
    IStrategoTerm term1342 = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm arg1386 = term.getSubterm(0);
      if (arg1386.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1386).isEmpty()) {
        IStrategoTerm arg1387 = term.getSubterm(1);
        if (arg1387.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1387).isEmpty()) {
          term = editor_2.constNil0;
          return term;
        }
      }
    }
    // equal heads: continue with the tails
    term = term1342;
    IStrategoTerm term1343 = term;
    IStrategoTerm q_478 = null;
    IStrategoTerm r_478 = null;
    IStrategoTerm s_478 = null;
    IStrategoTerm t_478 = null;
    IStrategoTerm w_478 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm arg1388 = term.getSubterm(0);
      if (arg1388.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1388).isEmpty()) {
        q_478 = ((IStrategoList) arg1388).head();
        r_478 = ((IStrategoList) arg1388).tail();
        IStrategoTerm arg1389 = term.getSubterm(1);
        if (arg1389.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1389).isEmpty()
            && (((IStrategoList) arg1389).head() == q_478 || q_478.match(((IStrategoList) arg1389).head()))) {
          s_478 = ((IStrategoList) arg1389).tail();
          // Heads are compared by reference and then by match. For ([a, b], [a, c]) the head a is
          // skipped and recursion continues with ([b], [c]).
          if (i_580.value != null) {
            w_478 = i_580.value;
            // The same extend-then-combine pair of calls starts every non-empty case; here its
            // result t_478 becomes the path for the tails.
            term = extend$A$Path_0_1.instance.invoke(context, w_478, editor_2.constAbbrIndexStep0);
            if (term != null) {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null) {
                t_478 = term;
                term = termFactory.makeTuple(new IStrategoTerm[]{r_478, s_478});
                // Skipping an equal head emits nothing and passes j_580.value on unchanged. The
                // recursion goes through the wrapper, so each level gets its own trace entry and
                // fragment.
                term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, t_478,
                    j_580.value);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // second list empty: remove the head of the first
    term = term1343;
    IStrategoTerm term1344 = term;
    IStrategoTerm e_478 = null;
    IStrategoTerm g_478 = null;
    IStrategoTerm h_478 = null;
    IStrategoTerm i_478 = null;
    IStrategoTerm j_478 = null;
    IStrategoTerm l_478 = null;
    IStrategoTerm m_478 = null;
    IStrategoTerm n_478 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm arg1390 = term.getSubterm(0);
      if (arg1390.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1390).isEmpty()) {
        g_478 = ((IStrategoList) arg1390).head();
        e_478 = ((IStrategoList) arg1390).tail();
        IStrategoTerm arg1391 = term.getSubterm(1);
        if (arg1391.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1391).isEmpty()) {
          j_478 = term;
          if (i_580.value != null) {
            l_478 = i_580.value;
            term = extend$A$Path_0_1.instance.invoke(context, l_478, editor_2.constAbbrIndexStep0);
            if (term != null) {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null) {
                // The edit is Transformation(path, Removal(head), Nil). set$Weight$To$Anno_0_0
                // runs on it, and the resulting h_478 is the term placed in the result list.
                term = termFactory.makeAppl(editor_2._consTransformation_3,
                    new IStrategoTerm[]{term,
                    termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{g_478}),
                    editor_2.constNil0});
                term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                if (term != null) {
                  h_478 = term;
                  // bound$On$Weight_0_1 acts only as a guard: its result is discarded, and if it
                  // fails this case is abandoned. The value handed on is computed separately from
                  // h_478.
                  term = bound$On$Weight_0_1.instance.invoke(context, term, j_580.value);
                  if (term != null) {
                    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, h_478,
                        j_580.value);
                    if (term != null) {
                      i_478 = term;
                      n_478 = j_478;
                      term = termFactory.makeTuple(new IStrategoTerm[]{e_478, editor_2.constNil0});
                      // The rest of the left list recurses with i_580.value, not the advanced
                      // path, so every removed element gets the same path. ([x, y], []) yields
                      // [Transformation(p, Removal(x), Nil), Transformation(p, Removal(y), Nil)]
                      // with one and the same p.
                      term = derive$Transformation$List$Recursive_0_2.instance.invoke(context,
                          term, i_580.value, i_478);
                      if (term != null) {
                        m_478 = term;
                        term = n_478;
                        // checkListTail requires the recursive result to be a list before the
                        // removal is consed onto its front; otherwise this case fails. Edits
                        // therefore come out in element order.
                        IStrategoList list90 = Term.checkListTail(m_478);
                        if (list90 != null) {
                          term = termFactory.makeListCons(h_478, list90);
                          return term;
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
    // first list empty: add the head of the second
    term = term1344;
    IStrategoTerm term1345 = term;
    IStrategoTerm r_477 = null;
    IStrategoTerm s_477 = null;
    IStrategoTerm u_477 = null;
    IStrategoTerm v_477 = null;
    IStrategoTerm w_477 = null;
    IStrategoTerm x_477 = null;
    IStrategoTerm z_477 = null;
    IStrategoTerm a_478 = null;
    IStrategoTerm b_478 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm arg1392 = term.getSubterm(0);
      if (arg1392.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1392).isEmpty()) {
        IStrategoTerm arg1393 = term.getSubterm(1);
        if (arg1393.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1393).isEmpty()) {
          u_477 = ((IStrategoList) arg1393).head();
          r_477 = ((IStrategoList) arg1393).tail();
          x_477 = term;
          if (i_580.value != null) {
            z_477 = i_580.value;
            term = extend$A$Path_0_1.instance.invoke(context, z_477, editor_2.constAbbrIndexStep0);
            if (term != null) {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null) {
                s_477 = term;
                // The addition is placed at remove$Last$Step_0_0 of the advanced path s_477, while
                // s_477 itself is what the recursion receives.
                term = remove$Last$Step_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = termFactory.makeAppl(editor_2._consTransformation_3,
                      new IStrategoTerm[]{term,
                      termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{u_477}),
                      editor_2.constNil0});
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null) {
                    v_477 = term;
                    // The same weight guard as for removals; only the subtract result w_477
                    // travels on.
                    term = bound$On$Weight_0_1.instance.invoke(context, term, j_580.value);
                    if (term != null) {
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context,
                          v_477, j_580.value);
                      if (term != null) {
                        w_477 = term;
                        b_478 = x_477;
                        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0,
                            r_477});
                        // Unlike removals, additions advance the path. For ([], [x, y]) the edit
                        // for x uses one index step past i_580.value, and the edit for y is
                        // derived from one step further.
                        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context,
                            term, s_477, w_477);
                        if (term != null) {
                          a_478 = term;
                          term = b_478;
                          IStrategoList list91 = Term.checkListTail(a_478);
                          if (list91 != null) {
                            term = termFactory.makeListCons(v_477, list91);
                            return term;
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
    // different heads: try the alternatives and keep the simplest result
    term = term1345;
    IStrategoTerm term1346 = term;
    // These references are shared by reference with the lifted1356, lifted1357 and lifted1358
    // instances; all start empty for this attempt.
    TermReference g_476 = new TermReference();
    TermReference h_476 = new TermReference();
    TermReference i_476 = new TermReference();
    TermReference k_476 = new TermReference();
    TermReference l_476 = new TermReference();
    TermReference m_476 = new TermReference();
    TermReference n_476 = new TermReference();
    TermReference o_476 = new TermReference();
    TermReference p_476 = new TermReference();
    TermReference q_476 = new TermReference();
    TermReference r_476 = new TermReference();
    TermReference s_476 = new TermReference();
    TermReference t_476 = new TermReference();
    TermReference u_476 = new TermReference();
    TermReference v_476 = new TermReference();
    IStrategoTerm x_476 = null;
    IStrategoTerm e_477 = null;
    IStrategoTerm g_477 = null;
    l1: {
      // For ([a, c], [b, c]) none of the cases above applies, since the heads differ and neither
      // list is empty, so this case collects alternatives.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm arg1394 = term.getSubterm(0);
        if (arg1394.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1394).isEmpty()) {
          // p_476, r_476, s_476 and t_476 are still empty here, so these branches just bind the
          // left head and tail and the right head and tail.
          if (p_476.value == null) {
            p_476.value = ((IStrategoList) arg1394).head();
          } else if (p_476.value != ((IStrategoList) arg1394).head()
              && !p_476.value.match(((IStrategoList) arg1394).head())) {
            break l1;
          }
          if (r_476.value == null) {
            r_476.value = ((IStrategoList) arg1394).tail();
          } else if (r_476.value != ((IStrategoList) arg1394).tail()
              && !r_476.value.match(((IStrategoList) arg1394).tail())) {
            break l1;
          }
          IStrategoTerm arg1395 = term.getSubterm(1);
          if (arg1395.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1395).isEmpty()) {
            if (s_476.value == null) {
              s_476.value = ((IStrategoList) arg1395).head();
            } else if (s_476.value != ((IStrategoList) arg1395).head()
                && !s_476.value.match(((IStrategoList) arg1395).head())) {
              break l1;
            }
            if (t_476.value == null) {
              t_476.value = ((IStrategoList) arg1395).tail();
            } else if (t_476.value != ((IStrategoList) arg1395).tail()
                && !t_476.value.match(((IStrategoList) arg1395).tail())) {
              break l1;
            }
            x_476 = term;
            IStrategoTerm term1347 = term;
            // Equal heads are rejected here, so the alternatives below only ever see two differing
            // heads.
            if (p_476.value != null && s_476.value != null) {
              term = termFactory.makeTuple(new IStrategoTerm[]{p_476.value, s_476.value});
              term = eq_0_0.instance.invoke(context, term);
              if (term != null) {
                break l1;
              }
            }
            term = term1347;
            term = x_476;
            if (i_580.value != null) {
              e_477 = i_580.value;
              term = extend$A$Path_0_1.instance.invoke(context, e_477, editor_2.constAbbrIndexStep0);
              if (term != null) {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null) {
                  // o_476 gets the advanced path, and g_476 gets that path with the consume-step
                  // constant appended. Both reach the alternatives by reference.
                  if (o_476.value == null) {
                    o_476.value = term;
                  } else if (o_476.value != term && !o_476.value.match(term)) {
                    break l1;
                  }
                  if (o_476.value != null) {
                    g_477 = o_476.value;
                    term = extend$A$Path_0_1.instance.invoke(context, g_477,
                        editor_2.constAbbrConsumeStep0);
                    if (term != null) {
                      if (g_476.value == null) {
                        g_476.value = term;
                      } else if (g_476.value != term && !g_476.value.match(term)) {
                        break l1;
                      }
                      // Alternatives accumulate on an initially empty list. try_1_0 keeps the
                      // current list when lifted1356 fails, so a failing alternative contributes
                      // nothing.
                      term = editor_2.constNil0;
                      lifted1356 lifted13560 = new lifted1356();
                      lifted13560.p_476 = p_476;
                      lifted13560.s_476 = s_476;
                      lifted13560.g_476 = g_476;
                      lifted13560.j_580 = j_580;
                      lifted13560.r_476 = r_476;
                      lifted13560.t_476 = t_476;
                      lifted13560.o_476 = o_476;
                      lifted13560.h_476 = h_476;
                      lifted13560.k_476 = k_476;
                      lifted13560.i_476 = i_476;
                      term = try_1_0.instance.invoke(context, term, lifted13560);
                      if (term != null) {
                        IStrategoTerm term1348 = term;
                        IStrategoTerm z_476 = null;
                        z_476 = term;
                        // k_476 is passed only to lifted1356 among the three alternatives, so the
                        // weight tested below is read from the reference that the first
                        // alternative received.
                        IStrategoTerm arg1396;
                        // a single transformation of weight 1.0 needs no further alternatives
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                            && (arg1396 = ((IStrategoList) term).tail()).getTermType() == IStrategoTerm.LIST
                            && ((IStrategoList) arg1396).isEmpty() && k_476.value != null
                            && (term = weight_0_0.instance.invoke(context, k_476.value))
                            != null && term.getTermType() == IStrategoTerm.REAL
                            && 1.0 == ((IStrategoReal) term).realValue()) {
                          // The condition overwrote term with the weight, so the one-element list
                          // is restored from z_476.
                          term = z_476;
                        } else {
                          // Otherwise the list after lifted1356 is restored, and lifted1357 and
                          // then lifted1358 each get the chance to extend it.
                          term = term1348;
                          lifted1357 lifted13570 = new lifted1357();
                          lifted13570.s_476 = s_476;
                          lifted13570.j_580 = j_580;
                          lifted13570.p_476 = p_476;
                          lifted13570.r_476 = r_476;
                          lifted13570.t_476 = t_476;
                          lifted13570.o_476 = o_476;
                          lifted13570.l_476 = l_476;
                          lifted13570.m_476 = m_476;
                          lifted13570.n_476 = n_476;
                          term = try_1_0.instance.invoke(context, term, lifted13570);
                          if (term == null) {
                            break l1;
                          }
                          lifted1358 lifted13580 = new lifted1358();
                          lifted13580.o_476 = o_476;
                          lifted13580.p_476 = p_476;
                          lifted13580.j_580 = j_580;
                          lifted13580.r_476 = r_476;
                          lifted13580.s_476 = s_476;
                          lifted13580.t_476 = t_476;
                          lifted13580.i_580 = i_580;
                          lifted13580.q_476 = q_476;
                          lifted13580.u_476 = u_476;
                          lifted13580.v_476 = v_476;
                          term = try_1_0.instance.invoke(context, term, lifted13580);
                          if (term == null) {
                            break l1;
                          }
                        }
                        // An empty list means no alternative produced anything, and the case falls
                        // through to the second round. Otherwise get$Simplest_0_0 picks one result
                        // from the candidates.
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                          term = get$Simplest_0_0.instance.invoke(context, term);
                          if (term != null) {
                            return term;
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
    // Second round: the same five cases in the same order, reached only when every case above
    // failed. Here a failing case falls to the next one, and the last case returns null on any
    // failure.
    term = term1346;
    IStrategoTerm term1349 = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm arg1399 = term.getSubterm(0);
      if (arg1399.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1399).isEmpty()) {
        IStrategoTerm arg1400 = term.getSubterm(1);
        if (arg1400.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1400).isEmpty()) {
          term = editor_2.constNil0;
          return term;
        }
      }
    }
    term = term1349;
    IStrategoTerm term1350 = term;
    IStrategoTerm v_475 = null;
    IStrategoTerm w_475 = null;
    IStrategoTerm x_475 = null;
    IStrategoTerm y_475 = null;
    IStrategoTerm b_476 = null;
    // Equal heads, as in the first round: the tails recurse with the advanced path y_475 and the
    // unchanged j_580 value.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm arg1401 = term.getSubterm(0);
      if (arg1401.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1401).isEmpty()) {
        v_475 = ((IStrategoList) arg1401).head();
        w_475 = ((IStrategoList) arg1401).tail();
        IStrategoTerm arg1402 = term.getSubterm(1);
        if (arg1402.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1402).isEmpty()
            && (((IStrategoList) arg1402).head() == v_475 || v_475.match(((IStrategoList) arg1402).head()))) {
          x_475 = ((IStrategoList) arg1402).tail();
          if (i_580.value != null) {
            b_476 = i_580.value;
            term = extend$A$Path_0_1.instance.invoke(context, b_476, editor_2.constAbbrIndexStep0);
            if (term != null) {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null) {
                y_475 = term;
                term = termFactory.makeTuple(new IStrategoTerm[]{w_475, x_475});
                term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, y_475,
                    j_580.value);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
      }
    }
    term = term1350;
    IStrategoTerm term1351 = term;
    IStrategoTerm j_475 = null;
    IStrategoTerm l_475 = null;
    IStrategoTerm m_475 = null;
    IStrategoTerm n_475 = null;
    IStrategoTerm o_475 = null;
    IStrategoTerm q_475 = null;
    IStrategoTerm r_475 = null;
    IStrategoTerm s_475 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm arg1403 = term.getSubterm(0);
      if (arg1403.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1403).isEmpty()) {
        l_475 = ((IStrategoList) arg1403).head();
        j_475 = ((IStrategoList) arg1403).tail();
        IStrategoTerm arg1404 = term.getSubterm(1);
        // Left-over left element: Removal of l_475, with the recursion reusing i_580.value so all
        // removals share one path.
        if (arg1404.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1404).isEmpty()) {
          o_475 = term;
          if (i_580.value != null) {
            q_475 = i_580.value;
            term = extend$A$Path_0_1.instance.invoke(context, q_475, editor_2.constAbbrIndexStep0);
            if (term != null) {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null) {
                term = termFactory.makeAppl(editor_2._consTransformation_3,
                    new IStrategoTerm[]{term,
                    termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{l_475}),
                    editor_2.constNil0});
                term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                if (term != null) {
                  m_475 = term;
                  term = bound$On$Weight_0_1.instance.invoke(context, term, j_580.value);
                  if (term != null) {
                    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, m_475,
                        j_580.value);
                    if (term != null) {
                      n_475 = term;
                      s_475 = o_475;
                      term = termFactory.makeTuple(new IStrategoTerm[]{j_475, editor_2.constNil0});
                      term = derive$Transformation$List$Recursive_0_2.instance.invoke(context,
                          term, i_580.value, n_475);
                      if (term != null) {
                        r_475 = term;
                        term = s_475;
                        IStrategoList list99 = Term.checkListTail(r_475);
                        if (list99 != null) {
                          term = termFactory.makeListCons(m_475, list99);
                          return term;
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
    term = term1351;
    IStrategoTerm term1352 = term;
    IStrategoTerm w_474 = null;
    IStrategoTerm x_474 = null;
    IStrategoTerm z_474 = null;
    IStrategoTerm a_475 = null;
    IStrategoTerm b_475 = null;
    IStrategoTerm c_475 = null;
    IStrategoTerm e_475 = null;
    IStrategoTerm f_475 = null;
    IStrategoTerm g_475 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm arg1405 = term.getSubterm(0);
      if (arg1405.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1405).isEmpty()) {
        IStrategoTerm arg1406 = term.getSubterm(1);
        // Left-over right element: Addition of z_474 at remove$Last$Step_0_0 of the advanced path,
        // and the recursion then receives that path as x_474.
        if (arg1406.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1406).isEmpty()) {
          z_474 = ((IStrategoList) arg1406).head();
          w_474 = ((IStrategoList) arg1406).tail();
          c_475 = term;
          if (i_580.value != null) {
            e_475 = i_580.value;
            term = extend$A$Path_0_1.instance.invoke(context, e_475, editor_2.constAbbrIndexStep0);
            if (term != null) {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null) {
                x_474 = term;
                term = remove$Last$Step_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = termFactory.makeAppl(editor_2._consTransformation_3,
                      new IStrategoTerm[]{term,
                      termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{z_474}),
                      editor_2.constNil0});
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null) {
                    a_475 = term;
                    term = bound$On$Weight_0_1.instance.invoke(context, term, j_580.value);
                    if (term != null) {
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context,
                          a_475, j_580.value);
                      if (term != null) {
                        b_475 = term;
                        g_475 = c_475;
                        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0,
                            w_474});
                        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context,
                            term, x_474, b_475);
                        if (term != null) {
                          f_475 = term;
                          term = g_475;
                          IStrategoList list100 = Term.checkListTail(f_475);
                          if (list100 != null) {
                            term = termFactory.makeListCons(a_475, list100);
                            return term;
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
    term = term1352;
    TermReference l_473 = new TermReference();
    TermReference m_473 = new TermReference();
    TermReference n_473 = new TermReference();
    TermReference p_473 = new TermReference();
    TermReference q_473 = new TermReference();
    TermReference r_473 = new TermReference();
    TermReference s_473 = new TermReference();
    TermReference t_473 = new TermReference();
    TermReference u_473 = new TermReference();
    TermReference v_473 = new TermReference();
    TermReference w_473 = new TermReference();
    TermReference x_473 = new TermReference();
    TermReference y_473 = new TermReference();
    TermReference z_473 = new TermReference();
    TermReference a_474 = new TermReference();
    IStrategoTerm c_474 = null;
    IStrategoTerm j_474 = null;
    IStrategoTerm l_474 = null;
    // Differing heads, as in the first round, but every failed binding or check returns null at
    // once because no case follows.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm arg1407 = term.getSubterm(0);
      if (arg1407.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1407).isEmpty()) {
        if (u_473.value == null) {
          u_473.value = ((IStrategoList) arg1407).head();
        } else if (u_473.value != ((IStrategoList) arg1407).head()
            && !u_473.value.match(((IStrategoList) arg1407).head())) {
          return null;
        }
        if (w_473.value == null) {
          w_473.value = ((IStrategoList) arg1407).tail();
        } else if (w_473.value != ((IStrategoList) arg1407).tail()
            && !w_473.value.match(((IStrategoList) arg1407).tail())) {
          return null;
        }
        IStrategoTerm arg1408 = term.getSubterm(1);
        if (arg1408.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1408).isEmpty()) {
          if (x_473.value == null) {
            x_473.value = ((IStrategoList) arg1408).head();
          } else if (x_473.value != ((IStrategoList) arg1408).head()
              && !x_473.value.match(((IStrategoList) arg1408).head())) {
            return null;
          }
          if (y_473.value == null) {
            y_473.value = ((IStrategoList) arg1408).tail();
          } else if (y_473.value != ((IStrategoList) arg1408).tail()
              && !y_473.value.match(((IStrategoList) arg1408).tail())) {
            return null;
          }
          c_474 = term;
          IStrategoTerm term1353 = term;
          if (u_473.value != null && x_473.value != null) {
            term = termFactory.makeTuple(new IStrategoTerm[]{u_473.value, x_473.value});
            term = eq_0_0.instance.invoke(context, term);
            if (term != null) {
              return null;
            }
          }
          term = term1353;
          term = c_474;
          if (i_580.value != null) {
            j_474 = i_580.value;
            term = extend$A$Path_0_1.instance.invoke(context, j_474, editor_2.constAbbrIndexStep0);
            if (term != null) {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null) {
                if (t_473.value == null) {
                  t_473.value = term;
                } else if (t_473.value != term && !t_473.value.match(term)) {
                  return null;
                }
                if (t_473.value != null) {
                  l_474 = t_473.value;
                  term = extend$A$Path_0_1.instance.invoke(context, l_474,
                      editor_2.constAbbrConsumeStep0);
                  if (term != null) {
                    if (l_473.value == null) {
                      l_473.value = term;
                    } else if (l_473.value != term && !l_473.value.match(term)) {
                      return null;
                    }
                    term = editor_2.constNil0;
                    lifted1359 lifted13590 = new lifted1359();
                    lifted13590.u_473 = u_473;
                    lifted13590.x_473 = x_473;
                    lifted13590.l_473 = l_473;
                    lifted13590.j_580 = j_580;
                    lifted13590.w_473 = w_473;
                    lifted13590.y_473 = y_473;
                    lifted13590.t_473 = t_473;
                    lifted13590.m_473 = m_473;
                    lifted13590.p_473 = p_473;
                    lifted13590.n_473 = n_473;
                    // lifted1359, lifted1360 and lifted1361 take the roles of lifted1356 to
                    // lifted1358. They share u_473, w_473, x_473 and y_473 for the heads and
                    // tails, and t_473 and l_473 for the two paths.
                    term = try_1_0.instance.invoke(context, term, lifted13590);
                    if (term != null) {
                      IStrategoTerm term1354 = term;
                      IStrategoTerm e_474 = null;
                      e_474 = term;
                      IStrategoTerm arg1409;
                      // Among the three alternatives, p_473 is passed only to lifted1359, so the
                      // single-result weight test reads the reference the first alternative
                      // received.
                      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                          && (arg1409 = ((IStrategoList) term).tail()).getTermType() == IStrategoTerm.LIST
                          && ((IStrategoList) arg1409).isEmpty() && p_473.value != null
                          && (term = weight_0_0.instance.invoke(context, p_473.value)) != null
                          && term.getTermType() == IStrategoTerm.REAL
                          && 1.0 == ((IStrategoReal) term).realValue()) {
                        term = e_474;
                      } else {
                        term = term1354;
                        lifted1360 lifted13600 = new lifted1360();
                        lifted13600.x_473 = x_473;
                        lifted13600.j_580 = j_580;
                        lifted13600.u_473 = u_473;
                        lifted13600.w_473 = w_473;
                        lifted13600.y_473 = y_473;
                        lifted13600.t_473 = t_473;
                        lifted13600.q_473 = q_473;
                        lifted13600.r_473 = r_473;
                        lifted13600.s_473 = s_473;
                        term = try_1_0.instance.invoke(context, term, lifted13600);
                        if (term == null) {
                          return null;
                        }
                        lifted1361 lifted13610 = new lifted1361();
                        lifted13610.t_473 = t_473;
                        lifted13610.u_473 = u_473;
                        lifted13610.j_580 = j_580;
                        lifted13610.w_473 = w_473;
                        lifted13610.x_473 = x_473;
                        lifted13610.y_473 = y_473;
                        lifted13610.i_580 = i_580;
                        lifted13610.v_473 = v_473;
                        lifted13610.z_473 = z_473;
                        lifted13610.a_474 = a_474;
                        term = try_1_0.instance.invoke(context, term, lifted13610);
                        if (term == null) {
                          return null;
                        }
                      }
                      // A non-empty candidate list goes to get$Simplest_0_0; an empty one ends the
                      // fragment with null.
                      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                        term = get$Simplest_0_0.instance.invoke(context, term);
                        if (term != null) {
                          return term;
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
    // Reached when no case applied, for example when the input is not a pair of lists.
    return null;
  }
}
