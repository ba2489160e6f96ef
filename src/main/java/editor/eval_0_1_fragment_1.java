/*
 * Evaluates an expression term (arithmetic, comparison, boolean, Union, literals, built-in calls,
 * path steps with axes and node tests) against a current item held in z_579, as a Stratego
 * strategy that returns the result term or null on failure. invoke tries alternatives in a fixed
 * order, each guarded by a constructor test on the input. Each alternative saves the input term,
 * attempts its match and computation, and returns on success; otherwise it restores the saved
 * input before the next test. Sub-expressions are evaluated by recursive calls to
 * eval_0_1.instance with an explicit context term, and binary operators build a pair of operand
 * results through split, using lifted strategy objects that share the operand bindings and z_579.
 * Inputs that no alternative here handles are passed on to eval_0_1_fragment_0 with the same
 * z_579.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * A Strategy whose only entry point is invoke and whose only state is z_579; the caller must
 * assign z_579 before invoke reaches any alternative that reads z_579.value, or that read throws.
 */
final class eval_0_1_fragment_1 extends Strategy 
{ 
  /**
   * Holds the current item that expressions are evaluated against. The same reference object is
   * handed to every lifted strategy and to eval_0_1_fragment_0, so all of them see whatever value
   * it holds; many alternatives check z_579.value for null and step aside when it is unset.
   */
  TermReference z_579; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The factory is used only to build results: one-element lists with makeListCons and the
    // (index, children) tuple with makeTuple.
    ITermFactory termFactory = context.getFactory(); 
    // Each alternative first saves the incoming term (term1177, term1178 and so on), because the
    // strategies it calls signal failure by returning null into term, and the next alternative
    // must see the original input again.
    IStrategoTerm term1177 = term; 
    // Bindings for Mul's two operands are wrapped in TermReference objects so that the lifted
    // strategies created below share the same bindings rather than copies.
    TermReference b_464 = new TermReference(); 
    TermReference c_464 = new TermReference(); 
    l1: { 
      // Matches only an application whose constructor is the same object as editor_2._consMul_2;
      // strings, ints, lists, tuples and other constructors skip the whole block.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) { 
        // An unbound reference takes the subterm; a bound one must be the identical term or match
        // it, and a mismatch abandons this alternative through break l1.
        if (b_464.value == null) { 
          b_464.value = term.getSubterm(0); 
        } else if (b_464.value != term.getSubterm(0) && !b_464.value.match(term.getSubterm(0))) { 
          break l1; 
        } 
        if (c_464.value == null) { 
          c_464.value = term.getSubterm(1); 
        } else if (c_464.value != term.getSubterm(1) && !c_464.value.match(term.getSubterm(1))) { 
          break l1; 
        } 
        // lifted1260 receives the left operand and lifted1261 the right, both with z_579; split
        // applies each of them to the Mul term and pairs their results, and it fails if either one
        // fails.
        lifted1261 lifted_1261_0 = new lifted1261(); 
        lifted1260 lifted_1260_0 = new lifted1260(); 
        lifted_1261_0.c_464 = c_464; 
        lifted_1261_0.z_579 = z_579; 
        lifted_1260_0.b_464 = b_464; 
        lifted_1260_0.z_579 = z_579; 
        term = split_2_0.instance.invoke( 
            context, 
            term, 
            lifted_1260_0, 
            lifted_1261_0 ); 
        if (term != null) { 
          // mul multiplies the two numbers in the pair, so if the lifted strategies yield 3 and 4,
          // split gives (3, 4) and the result is 12. A non-numeric component makes mul fail, and
          // control falls to the restore below.
          term = mul_0_0.instance.invoke(context, term); 
          if (term != null) { 
            return term; 
          } 
        } 
      } 
    } 
    // Restoring term1177 undoes whatever the failed Mul attempt left in term, so the Div test sees
    // the original input.
    term = term1177; 
    IStrategoTerm term1178 = term; 
    TermReference w_463 = new TermReference(); 
    TermReference x_463 = new TermReference(); 
    l2: { 
      // Div follows the same shape as Mul, with lifted1262 holding w_463 and lifted1263 holding
      // x_463.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) { 
        if (w_463.value == null) { 
          w_463.value = term.getSubterm(0); 
        } else if (w_463.value != term.getSubterm(0) && !w_463.value.match(term.getSubterm(0))) { 
          break l2; 
        } 
        if (x_463.value == null) { 
          x_463.value = term.getSubterm(1); 
        } else if (x_463.value != term.getSubterm(1) && !x_463.value.match(term.getSubterm(1))) { 
          break l2; 
        } 
        lifted1263 lifted_1263_0 = new lifted1263(); 
        lifted1262 lifted_1262_0 = new lifted1262(); 
        lifted_1263_0.x_463 = x_463; 
        lifted_1263_0.z_579 = z_579; 
        lifted_1262_0.w_463 = w_463; 
        lifted_1262_0.z_579 = z_579; 
        term = split_2_0.instance.invoke( 
            context, 
            term, 
            lifted_1262_0, 
            lifted_1263_0 ); 
        if (term != null) { 
          // div divides the first component of the pair by the second; if it fails, the input is
          // restored and Mod is tried.
          term = div_0_0.instance.invoke(context, term); 
          if (term != null) { 
            return term; 
          } 
        } 
      } 
    } 
    term = term1178; 
    IStrategoTerm term1179 = term; 
    TermReference r_463 = new TermReference(); 
    TermReference s_463 = new TermReference(); 
    l3: { 
      // Mod uses lifted1264 with r_463 and lifted1265 with s_463; mod is applied to the resulting
      // pair.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) { 
        if (r_463.value == null) { 
          r_463.value = term.getSubterm(0); 
        } else if (r_463.value != term.getSubterm(0) && !r_463.value.match(term.getSubterm(0))) { 
          break l3; 
        } 
        if (s_463.value == null) { 
          s_463.value = term.getSubterm(1); 
        } else if (s_463.value != term.getSubterm(1) && !s_463.value.match(term.getSubterm(1))) { 
          break l3; 
        } 
        lifted1265 lifted_1265_0 = new lifted1265(); 
        lifted1264 lifted_1264_0 = new lifted1264(); 
        lifted_1265_0.s_463 = s_463; 
        lifted_1265_0.z_579 = z_579; 
        lifted_1264_0.r_463 = r_463; 
        lifted_1264_0.z_579 = z_579; 
        term = split_2_0.instance.invoke( 
            context, 
            term, 
            lifted_1264_0, 
            lifted_1265_0 ); 
        if (term != null) { 
          term = mod_0_0.instance.invoke(context, term); 
          if (term != null) { 
            return term; 
          } 
        } 
      } 
    } 
    term = term1179; 
    IStrategoTerm term1180 = term; 
    TermReference m_463 = new TermReference(); 
    TermReference n_463 = new TermReference(); 
    l4: { 
      // Union pairs the two operand results through lifted1266 and lifted1267, and union then
      // combines the two lists in the pair; it fails if either component is not a list.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) { 
        if (m_463.value == null) { 
          m_463.value = term.getSubterm(0); 
        } else if (m_463.value != term.getSubterm(0) && !m_463.value.match(term.getSubterm(0))) { 
          break l4; 
        } 
        if (n_463.value == null) { 
          n_463.value = term.getSubterm(1); 
        } else if (n_463.value != term.getSubterm(1) && !n_463.value.match(term.getSubterm(1))) { 
          break l4; 
        } 
        lifted1267 lifted_1267_0 = new lifted1267(); 
        lifted1266 lifted_1266_0 = new lifted1266(); 
        lifted_1267_0.n_463 = n_463; 
        lifted_1267_0.z_579 = z_579; 
        lifted_1266_0.m_463 = m_463; 
        lifted_1266_0.z_579 = z_579; 
        term = split_2_0.instance.invoke( 
            context, 
            term, 
            lifted_1266_0, 
            lifted_1267_0 ); 
        if (term != null) { 
          term = union_0_0.instance.invoke(context, term); 
          if (term != null) { 
            return term; 
          } 
        } 
      } 
    } 
    term = term1180; 
    IStrategoTerm term1181 = term; 
    // cons176 is null for any term that is not an application, so the Literal and Numeric tests
    // then fail and control goes straight to the string check.
    IStrategoConstructor cons176 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
    // A Literal evaluates to its single subterm: the else chain is skipped and that subterm is
    // returned at the end of invoke.
    if (cons176 == editor_2._consLiteral_1) { 
      IStrategoTerm k_463 = null; 
      k_463 = term.getSubterm(0); 
      term = k_463; 
    } else { 
      // A Numeric whose subterm is not a string returns that subterm unchanged. A string subterm
      // is parsed with string_to_int, so "42" gives 42. If parsing fails, term is reset to the
      // Numeric term and the general checks below run on it.
      if (cons176 == editor_2._consNumeric_1) { 
        IStrategoTerm g_463 = null; 
        IStrategoTerm h_463 = null; 
        g_463 = term.getSubterm(0); 
        term = is_string_0_0.instance.invoke(context, g_463); 
        if (term == null) { 
          term = g_463; 
          h_463 = g_463; 
          term = h_463; 
          return term; 
        } 
        term = string_to_int_0_0.instance.invoke(context, term); 
        if (term != null) { 
          h_463 = term; 
          term = h_463; 
          return term; 
        } 
        term = term1181; 
      } 
      // A string input evaluates to itself: is_string returns its input on success, and the final
      // else stores d_463 so that invoke returns it.
      IStrategoTerm term1184 = term; 
      IStrategoTerm d_463 = null; 
      d_463 = term; 
      term = is_string_0_0.instance.invoke(context, d_463); 
      if (term == null) { 
        term = term1184; 
        IStrategoTerm term1185 = term; 
        IStrategoTerm a_463 = null; 
        a_463 = term; 
        // An int input likewise evaluates to itself by way of a_463; only terms that are neither
        // strings nor ints continue to the Call and path alternatives.
        term = is_int_0_0.instance.invoke(context, a_463); 
        if (term == null) { 
          term = term1185; 
          IStrategoTerm term1186 = term; 
          // Each Call alternative below checks the name string in subterm 0 and the argument list
          // in subterm 1; on any mismatch term is reset to term1186 and the next Call name is
          // tried.
          IStrategoConstructor cons177 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
          // Call("value", []) yields the current item, but only when it is a string or an int; a
          // list, tuple or application leaves this alternative and falls through.
          if (cons177 == editor_2._consCall_2) { 
            IStrategoTerm arg1318 = term.getSubterm(0); 
            if (arg1318.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) arg1318).stringValue())) { 
              IStrategoTerm arg1319 = term.getSubterm(1); 
              if (arg1319.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1319).isEmpty() && z_579.value != null) { 
                term = z_579.value; 
                IStrategoTerm term1187 = term; 
                // is_string and is_int return their input on success, so the value returned is
                // z_579.value itself.
                term = is_string_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
                term = is_int_0_0.instance.invoke(context, term1187); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
            term = term1186; 
          } 
          // Call("term", []) returns the current item whatever its type, provided one is set.
          if (cons177 == editor_2._consCall_2) { 
            IStrategoTerm arg1320 = term.getSubterm(0); 
            if (arg1320.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) arg1320).stringValue())) { 
              IStrategoTerm arg1321 = term.getSubterm(1); 
              if (arg1321.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1321).isEmpty() && z_579.value != null) { 
                term = z_579.value; 
                return term; 
              } 
            } 
            term = term1186; 
          } 
          // not takes exactly one argument: the list must be non-empty and its tail empty, so
          // not() and not(a, b) do not match here.
          if (cons177 == editor_2._consCall_2) { 
            IStrategoTerm w_462 = null; 
            IStrategoTerm arg1322 = term.getSubterm(0); 
            if (arg1322.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) arg1322).stringValue())) { 
              IStrategoTerm arg1323 = term.getSubterm(1); 
              if (arg1323.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1323).isEmpty()) { 
                w_462 = ((IStrategoList) arg1323).head(); 
                IStrategoTerm arg1324 = ((IStrategoList) arg1323).tail(); 
                if (arg1324.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1324).isEmpty()) { 
                  IStrategoTerm term1190 = term; 
                  // not(e) succeeds with the call itself when e fails
                  term = eval_0_1.instance.invoke(context, w_462, z_579.value); 
                  if (term == null) { 
                    term = term1190; 
                    return term; 
                  } 
                } 
              } 
            } 
            // Also reached when not's argument evaluated successfully; later alternatives then see
            // the original Call term.
            term = term1186; 
          } 
          // Call("true", []) succeeds with the current item itself, provided one is set.
          if (cons177 == editor_2._consCall_2) { 
            IStrategoTerm arg1325 = term.getSubterm(0); 
            if (arg1325.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) arg1325).stringValue())) { 
              IStrategoTerm arg1326 = term.getSubterm(1); 
              if (arg1326.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1326).isEmpty() && z_579.value != null) { 
                term = z_579.value; 
                return term; 
              } 
            } 
            term = term1186; 
          } 
          if (cons177 == editor_2._consCall_2) { 
            IStrategoTerm arg1327 = term.getSubterm(0); 
            if (arg1327.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) arg1327).stringValue())) { 
              IStrategoTerm arg1328 = term.getSubterm(1); 
              if (arg1328.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1328).isEmpty()) {} 
            } 
            term = term1186; 
          } 
          // With no arguments, string-length measures the current item: for "abc", explode_string
          // gives the three character codes and length gives 3. A current item that is not a
          // string fails the alternative.
          if (cons177 == editor_2._consCall_2) { 
            IStrategoTerm arg1329 = term.getSubterm(0); 
            if (arg1329.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) arg1329).stringValue())) { 
              IStrategoTerm arg1330 = term.getSubterm(1); 
              if (arg1330.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1330).isEmpty() && z_579.value != null) { 
                term = is_string_0_0.instance.invoke(context, z_579.value); 
                if (term != null) { 
                  term = explode_string_0_0.instance.invoke(context, term); 
                  if (term != null) { 
                    term = length_0_0.instance.invoke(context, term); 
                    if (term != null) { 
                      return term; 
                    } 
                  } 
                } 
              } 
            } 
            term = term1186; 
          } 
          // With exactly one argument, string-length evaluates that argument against the current
          // item first and then measures the result as above; the argument must evaluate to a
          // string.
          if (cons177 == editor_2._consCall_2) { 
            IStrategoTerm r_462 = null; 
            IStrategoTerm arg1331 = term.getSubterm(0); 
            if (arg1331.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) arg1331).stringValue())) { 
              IStrategoTerm arg1332 = term.getSubterm(1); 
              if (arg1332.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1332).isEmpty()) { 
                r_462 = ((IStrategoList) arg1332).head(); 
                IStrategoTerm arg1333 = ((IStrategoList) arg1332).tail(); 
                if (arg1333.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1333).isEmpty()) { 
                  term = eval_0_1.instance.invoke(context, r_462, z_579.value); 
                  if (term != null) { 
                    term = is_string_0_0.instance.invoke(context, term); 
                    if (term != null) { 
                      term = explode_string_0_0.instance.invoke(context, term); 
                      if (term != null) { 
                        term = length_0_0.instance.invoke(context, term); 
                        if (term != null) { 
                          return term; 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
            term = term1186; 
          } 
          // Step(left, right) evaluates the left part and then evaluates the right part against
          // each item it produced.
          IStrategoTerm term1195 = term; 
          IStrategoTerm m_462 = null; 
          TermReference n_462 = new TermReference(); 
          IStrategoTerm o_462 = null; 
          l5: { 
            // m_462 is taken directly, while n_462 goes through a TermReference because lifted1268
            // must share that binding.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) { 
              m_462 = term.getSubterm(0); 
              if (n_462.value == null) { 
                n_462.value = term.getSubterm(1); 
              } else if (n_462.value != term.getSubterm(1) && !n_462.value.match(term.getSubterm(1))) { 
                break l5; 
              } 
              // The left part is evaluated against the current item; if it fails, the whole Step
              // alternative fails and the input is restored.
              term = eval_0_1.instance.invoke(context, m_462, z_579.value); 
              if (term != null) { 
                IStrategoTerm term1196 = term; 
                term = is_list_0_0.instance.invoke(context, term); 
                // A non-list result becomes the context o_462 for evaluating the right part
                // directly, and that single result is returned.
                if (term == null) { 
                  term = term1196; 
                  o_462 = term1196; 
                  if (n_462.value != null) { 
                    term = eval_0_1.instance.invoke(context, n_462.value, o_462); 
                    if (term != null) { 
                      return term; 
                    } 
                  } 
                } else { 
                  // A list result is mapped with lifted1268, which holds n_462, and concat then
                  // flattens the per-element lists, so map must yield a list of lists. If the
                  // mapped strategy fails on any element, map fails and so does this alternative.
                  lifted1268 lifted_1268_0 = new lifted1268(); 
                  lifted_1268_0.n_462 = n_462; 
                  term = map_1_0.instance.invoke( 
                      context, 
                      term, 
                      lifted_1268_0 ); 
                  if (term != null) { 
                    term = concat_0_0.instance.invoke(context, term); 
                    if (term != null) { 
                      return term; 
                    } 
                  } 
                } 
              } 
            } 
          } 
          term = term1195; 
          IStrategoTerm term1197 = term; 
          // The path constructors are dispatched on cons178; each block resets term to term1197
          // when it does not succeed.
          IStrategoConstructor cons178 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
          // RootPath wraps the current item in a one-element list with constNil0 as its tail; with
          // no current item it falls through.
          if (cons178 == editor_2._consRootPath_0) { 
            if (z_579.value != null) { 
              term = termFactory.makeListCons(z_579.value, (IStrategoList) editor_2.constNil0); 
              return term; 
            } 
            term = term1197; 
          } 
          // AbsPath evaluates its inner path against the current item and returns that result
          // unchanged.
          if (cons178 == editor_2._consAbsPath_1) { 
            IStrategoTerm j_462 = null; 
            j_462 = term.getSubterm(0); 
            term = eval_0_1.instance.invoke(context, j_462, z_579.value); 
            if (term != null) { 
              return term; 
            } 
            term = term1197; 
          } 
          // For the self axis, the node test f_462 is evaluated against the current item. Success
          // gives a one-element list of the result and failure gives constNil0, so once the axis
          // matches this alternative never fails.
          if (cons178 == editor_2._consFwdStep_2) { 
            IStrategoTerm f_462 = null; 
            IStrategoTerm arg1334 = term.getSubterm(0); 
            if (arg1334.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl) arg1334).getConstructor()) { 
              f_462 = term.getSubterm(1); 
              term = eval_0_1.instance.invoke(context, f_462, z_579.value); 
              if (term == null) { 
                term = editor_2.constNil0; 
                return term; 
              } 
              term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0); 
              return term; 
            } 
            term = term1197; 
          } 
          // For the descendant axis, map applies lifted1269, which holds the node test in c_462,
          // to each element of the current item. It therefore succeeds only when the current item
          // is a list, and concat joins the per-element lists.
          IStrategoTerm term1201 = term; 
          TermReference c_462 = new TermReference(); 
          l6: { 
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) { 
              IStrategoTerm arg1335 = term.getSubterm(0); 
              if (arg1335.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl) arg1335).getConstructor()) { 
                if (c_462.value == null) { 
                  c_462.value = term.getSubterm(1); 
                } else if (c_462.value != term.getSubterm(1) && !c_462.value.match(term.getSubterm(1))) { 
                  break l6; 
                } 
                if (z_579.value != null) { 
                  term = z_579.value; 
                  lifted1269 lifted_1269_0 = new lifted1269(); 
                  lifted_1269_0.c_462 = c_462; 
                  term = map_1_0.instance.invoke( 
                      context, 
                      term, 
                      lifted_1269_0 ); 
                  if (term != null) { 
                    term = concat_0_0.instance.invoke(context, term); 
                    if (term != null) { 
                      return term; 
                    } 
                  } 
                } 
              } 
            } 
          } 
          term = term1201; 
          IStrategoTerm term1202 = term; 
          TermReference z_461 = new TermReference(); 
          // For descendant-or-self, collect_all walks the current item, including the item itself,
          // and gathers into a list every subterm on which lifted1271, holding the node test in
          // z_461, succeeds.
          l7: { 
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) { 
              IStrategoTerm arg1336 = term.getSubterm(0); 
              if (arg1336.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) arg1336).getConstructor()) { 
                if (z_461.value == null) { 
                  z_461.value = term.getSubterm(1); 
                } else if (z_461.value != term.getSubterm(1) && !z_461.value.match(term.getSubterm(1))) { 
                  break l7; 
                } 
                if (z_579.value != null) { 
                  term = z_579.value; 
                  lifted1271 lifted_1271_0 = new lifted1271(); 
                  lifted_1271_0.z_461 = z_461; 
                  term = collect_all_1_0.instance.invoke( 
                      context, 
                      term, 
                      lifted_1271_0 ); 
                  if (term != null) { 
                    return term; 
                  } 
                } 
              } 
            } 
          } 
          term = term1202; 
          IStrategoTerm term1203 = term; 
          TermReference w_461 = new TermReference(); 
          // For the child axis, the SSL_get_arguments primitive gives the current item's subterms
          // as a list. filter keeps the results of lifted1272 on each child and drops the children
          // where it fails, so a result with no matches is an empty list, not a failure.
          l8: { 
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) { 
              IStrategoTerm arg1337 = term.getSubterm(0); 
              if (arg1337.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl) arg1337).getConstructor()) { 
                if (w_461.value == null) { 
                  w_461.value = term.getSubterm(1); 
                } else if (w_461.value != term.getSubterm(1) && !w_461.value.match(term.getSubterm(1))) { 
                  break l8; 
                } 
                if (z_579.value != null) { 
                  term = z_579.value; 
                  IStrategoTerm args64 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term}); 
                  term = args64; 
                  lifted1272 lifted_1272_0 = new lifted1272(); 
                  lifted_1272_0.w_461 = w_461; 
                  term = filter_1_0.instance.invoke( 
                      context, 
                      term, 
                      lifted_1272_0 ); 
                  if (term != null) { 
                    return term; 
                  } 
                } 
              } 
            } 
          } 
          term = term1203; 
          IStrategoTerm term1204 = term; 
          // The annotation and indexed-child axes are dispatched on cons179.
          IStrategoConstructor cons179 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
          if (cons179 == editor_2._consFwdStep_2) { 
            IStrategoTerm p_461 = null; 
            IStrategoTerm arg1338 = term.getSubterm(0); 
            // Once the annotation axis matches, every path below ends in a return, so this
            // alternative never hands the term on to later alternatives.
            if (arg1338.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) arg1338).getConstructor()) { 
              p_461 = term.getSubterm(1); 
              IStrategoTerm term1205 = term; 
              if (z_579.value != null) { 
                term = z_579.value; 
                IStrategoTerm term1206 = term; 
                // A current item without annotations yields constNil0 at once.
                term = has_annos_0_0.instance.invoke(context, term); 
                if (term == null) { 
                  term = term1206; 
                  term = editor_2.constNil0; 
                  return term; 
                } 
              } 
              term = term1205; 
              IStrategoTerm t_461 = null; 
              term = p_461; 
              t_461 = p_461; 
              if (z_579.value != null) { 
                // The annotation list of the current item becomes the context for evaluating
                // p_461; a one-element list of the result is returned, and any failure ends in
                // constNil0 below.
                term = get_annotations_0_0.instance.invoke(context, z_579.value); 
                if (term != null) { 
                  term = eval_0_1.instance.invoke(context, t_461, term); 
                  if (term != null) { 
                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0); 
                    return term; 
                  } 
                } 
              } 
              term = editor_2.constNil0; 
              return term; 
            } 
            term = term1204; 
          } 
          if (cons179 == editor_2._consFwdStep_2) { 
            IStrategoTerm i_461 = null; 
            IStrategoTerm j_461 = null; 
            IStrategoTerm arg1339 = term.getSubterm(0); 
            // The indexed-child axis carries its index as the axis term's own subterm i_461, which
            // make_int_0_0 converts before it is paired with the current item's argument list.
            if (arg1339.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) arg1339).getConstructor()) { 
              i_461 = arg1339.getSubterm(0); 
              if (z_579.value != null) { 
                term = z_579.value; 
                IStrategoTerm args65 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term}); 
                j_461 = args65; 
                term = make_int_0_0.instance.invoke(context, i_461); 
                if (term != null) { 
                  term = termFactory.makeTuple(new IStrategoTerm[]{term, j_461}); 
                  // index picks the element at that position from the children. A failed
                  // conversion or a position that index rejects gives constNil0, but an unset
                  // current item lets this alternative fall through.
                  term = index_0_0.instance.invoke(context, term); 
                  if (term != null) { 
                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0); 
                    return term; 
                  } 
                } 
                term = editor_2.constNil0; 
                return term; 
              } 
            } 
            term = term1204; 
          } 
          // Predicate(base, test) evaluates base against the current item and then filters the
          // result with lifted1273, which holds the test in d_461. A base result that is not a
          // list makes filter fail.
          IStrategoTerm term1210 = term; 
          IStrategoTerm c_461 = null; 
          TermReference d_461 = new TermReference(); 
          l9: { 
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) { 
              c_461 = term.getSubterm(0); 
              if (d_461.value == null) { 
                d_461.value = term.getSubterm(1); 
              } else if (d_461.value != term.getSubterm(1) && !d_461.value.match(term.getSubterm(1))) { 
                break l9; 
              } 
              term = eval_0_1.instance.invoke(context, c_461, z_579.value); 
              if (term != null) { 
                lifted1273 lifted_1273_0 = new lifted1273(); 
                lifted_1273_0.d_461 = d_461; 
                term = filter_1_0.instance.invoke( 
                    context, 
                    term, 
                    lifted_1273_0 ); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1210; 
          IStrategoTerm term1212 = term; 
          IStrategoConstructor cons180 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
          if (cons180 == editor_2._consNameTest_1) { 
            IStrategoTerm a_461 = null; 
            a_461 = term.getSubterm(0); 
            if (z_579.value != null) { 
              term = z_579.value; 
              // The SSL_get_constructor primitive gives the current item's constructor, which must
              // be identical to the name a_461 or match it; on success the current item itself is
              // the result.
              IStrategoTerm cons66 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term}); 
              if (cons66 == a_461 || a_461.match(cons66)) { 
                return term; 
              } 
            } 
            term = term1212; 
          } 
          // The wildcard accepts any current item and returns it unchanged.
          if (cons180 == editor_2._consWildcard_0) { 
            if (z_579.value != null) { 
              term = z_579.value; 
              return term; 
            } 
            term = term1212; 
          } 
          // ConsTest returns the current item only when all four type checks below fail; any one
          // of them succeeding sends control to the reset at the end of the block.
          if (cons180 == editor_2._consConsTest_0) { 
            if (z_579.value != null) { 
              term = z_579.value; 
              IStrategoTerm term1215 = term; 
              // a constructor application is anything that is not a string, int, tuple or list
              term = is_string_0_0.instance.invoke(context, term); 
              if (term == null) { 
                term = term1215; 
                IStrategoTerm term1216 = term; 
                term = is_int_0_0.instance.invoke(context, term); 
                if (term == null) { 
                  term = term1216; 
                  IStrategoTerm term1217 = term; 
                  term = is_tuple_0_0.instance.invoke(context, term); 
                  if (term == null) { 
                    term = term1217; 
                    IStrategoTerm term1218 = term; 
                    term = is_list_0_0.instance.invoke(context, term); 
                    if (term == null) { 
                      term = term1218; 
                      return term; 
                    } 
                  } 
                } 
              } 
            } 
            term = term1212; 
          } 
          // The remaining tests each return whatever their library check returns on the current
          // item; for is_list, is_tuple and is_string that is the item itself.
          if (cons180 == editor_2._consAnnotationTest_0) { 
            if (z_579.value != null) { 
              term = has_annotation_0_0.instance.invoke(context, z_579.value); 
              if (term != null) { 
                return term; 
              } 
            } 
            term = term1212; 
          } 
          if (cons180 == editor_2._consListTest_0) { 
            if (z_579.value != null) { 
              term = is_list_0_0.instance.invoke(context, z_579.value); 
              if (term != null) { 
                return term; 
              } 
            } 
            term = term1212; 
          } 
          if (cons180 == editor_2._consTupleTest_0) { 
            if (z_579.value != null) { 
              term = is_tuple_0_0.instance.invoke(context, z_579.value); 
              if (term != null) { 
                return term; 
              } 
            } 
            term = term1212; 
          } 
          if (cons180 == editor_2._consStringTest_0) { 
            if (z_579.value != null) { 
              term = is_string_0_0.instance.invoke(context, z_579.value); 
              if (term != null) { 
                return term; 
              } 
            } 
            term = term1212; 
          } 
          if (cons180 == editor_2._consIntTest_0) { 
            if (z_579.value != null) { 
              term = is_int_0_0.instance.invoke(context, z_579.value); 
              if (term != null) { 
                return term; 
              } 
            } 
            term = term1212; 
          } 
          // Eq pairs the operand results from lifted1274 (o_460) and lifted1275 (p_460); eq
          // succeeds, returning the pair, only when both components are equal.
          IStrategoTerm term1224 = term; 
          TermReference o_460 = new TermReference(); 
          TermReference p_460 = new TermReference(); 
          l10: { 
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (o_460.value == null) { 
                o_460.value = term.getSubterm(0); 
              } else if (o_460.value != term.getSubterm(0) && !o_460.value.match(term.getSubterm(0))) { 
                break l10; 
              } 
              if (p_460.value == null) { 
                p_460.value = term.getSubterm(1); 
              } else if (p_460.value != term.getSubterm(1) && !p_460.value.match(term.getSubterm(1))) { 
                break l10; 
              } 
              lifted1275 lifted_1275_0 = new lifted1275(); 
              lifted1274 lifted_1274_0 = new lifted1274(); 
              lifted_1275_0.p_460 = p_460; 
              lifted_1275_0.z_579 = z_579; 
              lifted_1274_0.o_460 = o_460; 
              lifted_1274_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1274_0, 
                  lifted_1275_0 ); 
              if (term != null) { 
                term = eq_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1224; 
          IStrategoTerm term1225 = term; 
          TermReference j_460 = new TermReference(); 
          TermReference k_460 = new TermReference(); 
          l11: { 
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (j_460.value == null) { 
                j_460.value = term.getSubterm(0); 
              } else if (j_460.value != term.getSubterm(0) && !j_460.value.match(term.getSubterm(0))) { 
                break l11; 
              } 
              if (k_460.value == null) { 
                k_460.value = term.getSubterm(1); 
              } else if (k_460.value != term.getSubterm(1) && !k_460.value.match(term.getSubterm(1))) { 
                break l11; 
              } 
              lifted1277 lifted_1277_0 = new lifted1277(); 
              lifted1276 lifted_1276_0 = new lifted1276(); 
              lifted_1277_0.k_460 = k_460; 
              lifted_1277_0.z_579 = z_579; 
              lifted_1276_0.j_460 = j_460; 
              lifted_1276_0.z_579 = z_579; 
              // The operands are paired exactly as for Eq, using lifted1276 and lifted1277.
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1276_0, 
                  lifted_1277_0 ); 
              if (term != null) { 
                IStrategoTerm term1226 = term; 
                // not-equal succeeds with the pair when eq fails
                term = eq_0_0.instance.invoke(context, term); 
                if (term == null) { 
                  term = term1226; 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1225; 
          IStrategoTerm term1227 = term; 
          TermReference e_460 = new TermReference(); 
          TermReference f_460 = new TermReference(); 
          l12: { 
            // Gt and the three comparisons after it differ only in the constructor tested and in
            // the library comparison applied to the pair; for Gt, a pair (5, 3) passes and (3, 5)
            // fails.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (e_460.value == null) { 
                e_460.value = term.getSubterm(0); 
              } else if (e_460.value != term.getSubterm(0) && !e_460.value.match(term.getSubterm(0))) { 
                break l12; 
              } 
              if (f_460.value == null) { 
                f_460.value = term.getSubterm(1); 
              } else if (f_460.value != term.getSubterm(1) && !f_460.value.match(term.getSubterm(1))) { 
                break l12; 
              } 
              lifted1279 lifted_1279_0 = new lifted1279(); 
              lifted1278 lifted_1278_0 = new lifted1278(); 
              lifted_1279_0.f_460 = f_460; 
              lifted_1279_0.z_579 = z_579; 
              lifted_1278_0.e_460 = e_460; 
              lifted_1278_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1278_0, 
                  lifted_1279_0 ); 
              if (term != null) { 
                term = gt_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1227; 
          IStrategoTerm term1228 = term; 
          TermReference z_459 = new TermReference(); 
          TermReference a_460 = new TermReference(); 
          l13: { 
            // Geq compares the pair built from lifted1280 (z_459) and lifted1281 (a_460).
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (z_459.value == null) { 
                z_459.value = term.getSubterm(0); 
              } else if (z_459.value != term.getSubterm(0) && !z_459.value.match(term.getSubterm(0))) { 
                break l13; 
              } 
              if (a_460.value == null) { 
                a_460.value = term.getSubterm(1); 
              } else if (a_460.value != term.getSubterm(1) && !a_460.value.match(term.getSubterm(1))) { 
                break l13; 
              } 
              lifted1281 lifted_1281_0 = new lifted1281(); 
              lifted1280 lifted_1280_0 = new lifted1280(); 
              lifted_1281_0.a_460 = a_460; 
              lifted_1281_0.z_579 = z_579; 
              lifted_1280_0.z_459 = z_459; 
              lifted_1280_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1280_0, 
                  lifted_1281_0 ); 
              if (term != null) { 
                term = geq_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1228; 
          IStrategoTerm term1229 = term; 
          TermReference u_459 = new TermReference(); 
          TermReference v_459 = new TermReference(); 
          l14: { 
            // Lt compares the pair built from lifted1282 (u_459) and lifted1283 (v_459).
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (u_459.value == null) { 
                u_459.value = term.getSubterm(0); 
              } else if (u_459.value != term.getSubterm(0) && !u_459.value.match(term.getSubterm(0))) { 
                break l14; 
              } 
              if (v_459.value == null) { 
                v_459.value = term.getSubterm(1); 
              } else if (v_459.value != term.getSubterm(1) && !v_459.value.match(term.getSubterm(1))) { 
                break l14; 
              } 
              lifted1283 lifted_1283_0 = new lifted1283(); 
              lifted1282 lifted_1282_0 = new lifted1282(); 
              lifted_1283_0.v_459 = v_459; 
              lifted_1283_0.z_579 = z_579; 
              lifted_1282_0.u_459 = u_459; 
              lifted_1282_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1282_0, 
                  lifted_1283_0 ); 
              if (term != null) { 
                term = lt_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1229; 
          IStrategoTerm term1230 = term; 
          TermReference p_459 = new TermReference(); 
          TermReference q_459 = new TermReference(); 
          l15: { 
            // Leq compares the pair built from lifted1284 (p_459) and lifted1285 (q_459).
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (p_459.value == null) { 
                p_459.value = term.getSubterm(0); 
              } else if (p_459.value != term.getSubterm(0) && !p_459.value.match(term.getSubterm(0))) { 
                break l15; 
              } 
              if (q_459.value == null) { 
                q_459.value = term.getSubterm(1); 
              } else if (q_459.value != term.getSubterm(1) && !q_459.value.match(term.getSubterm(1))) { 
                break l15; 
              } 
              lifted1285 lifted_1285_0 = new lifted1285(); 
              lifted1284 lifted_1284_0 = new lifted1284(); 
              lifted_1285_0.q_459 = q_459; 
              lifted_1285_0.z_579 = z_579; 
              lifted_1284_0.p_459 = p_459; 
              lifted_1284_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1284_0, 
                  lifted_1285_0 ); 
              if (term != null) { 
                term = leq_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1230; 
          IStrategoTerm term1231 = term; 
          IStrategoConstructor cons181 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
          // Or returns the left operand's result if it has one; the right operand is tried only
          // when the left fails, and if both fail the input is restored for the next alternative.
          if (cons181 == editor_2._consOr_2) { 
            IStrategoTerm k_459 = null; 
            IStrategoTerm l_459 = null; 
            k_459 = term.getSubterm(0); 
            l_459 = term.getSubterm(1); 
            term = eval_0_1.instance.invoke(context, k_459, z_579.value); 
            if (term != null) { 
              return term; 
            } 
            term = eval_0_1.instance.invoke(context, l_459, z_579.value); 
            if (term != null) { 
              return term; 
            } 
            term = term1231; 
          } 
          // And evaluates its right operand with the left operand's result as context rather than
          // the current item, so the result is the right operand's value computed from the left
          // one.
          if (cons181 == editor_2._consAnd_2) { 
            IStrategoTerm e_459 = null; 
            IStrategoTerm f_459 = null; 
            e_459 = term.getSubterm(0); 
            f_459 = term.getSubterm(1); 
            term = eval_0_1.instance.invoke(context, e_459, z_579.value); 
            if (term != null) { 
              term = eval_0_1.instance.invoke(context, f_459, term); 
              if (term != null) { 
                return term; 
              } 
            } 
            term = term1231; 
          } 
          IStrategoTerm term1234 = term; 
          TermReference z_458 = new TermReference(); 
          TermReference a_459 = new TermReference(); 
          l16: { 
            // Minus pairs the results of lifted1286 (z_458) and lifted1287 (a_459), and subt
            // computes the first component minus the second.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (z_458.value == null) { 
                z_458.value = term.getSubterm(0); 
              } else if (z_458.value != term.getSubterm(0) && !z_458.value.match(term.getSubterm(0))) { 
                break l16; 
              } 
              if (a_459.value == null) { 
                a_459.value = term.getSubterm(1); 
              } else if (a_459.value != term.getSubterm(1) && !a_459.value.match(term.getSubterm(1))) { 
                break l16; 
              } 
              lifted1287 lifted_1287_0 = new lifted1287(); 
              lifted1286 lifted_1286_0 = new lifted1286(); 
              lifted_1287_0.a_459 = a_459; 
              lifted_1287_0.z_579 = z_579; 
              lifted_1286_0.z_458 = z_458; 
              lifted_1286_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1286_0, 
                  lifted_1287_0 ); 
              if (term != null) { 
                term = subt_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1234; 
          IStrategoTerm term1235 = term; 
          TermReference v_458 = new TermReference(); 
          l17: { 
            // UMinus binds its single operand into v_458 for lifted1289; the first component of
            // the pair comes from the shared lifted1288.instance, which needs no captured
            // bindings, and subt subtracts the second component from the first.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) { 
              if (v_458.value == null) { 
                v_458.value = term.getSubterm(0); 
              } else if (v_458.value != term.getSubterm(0) && !v_458.value.match(term.getSubterm(0))) { 
                break l17; 
              } 
              lifted1289 lifted_1289_0 = new lifted1289(); 
              lifted_1289_0.v_458 = v_458; 
              lifted_1289_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted1288.instance, 
                  lifted_1289_0 ); 
              if (term != null) { 
                term = subt_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1235; 
          IStrategoTerm term1236 = term; 
          TermReference q_458 = new TermReference(); 
          TermReference r_458 = new TermReference(); 
          l18: { 
            // Plus pairs the results of lifted1290 (q_458) and lifted1291 (r_458), and add sums
            // them.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (q_458.value == null) { 
                q_458.value = term.getSubterm(0); 
              } else if (q_458.value != term.getSubterm(0) && !q_458.value.match(term.getSubterm(0))) { 
                break l18; 
              } 
              if (r_458.value == null) { 
                r_458.value = term.getSubterm(1); 
              } else if (r_458.value != term.getSubterm(1) && !r_458.value.match(term.getSubterm(1))) { 
                break l18; 
              } 
              lifted1291 lifted_1291_0 = new lifted1291(); 
              lifted1290 lifted_1290_0 = new lifted1290(); 
              lifted_1291_0.r_458 = r_458; 
              lifted_1291_0.z_579 = z_579; 
              lifted_1290_0.q_458 = q_458; 
              lifted_1290_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1290_0, 
                  lifted_1291_0 ); 
              if (term != null) { 
                term = add_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1236; 
          IStrategoTerm term1237 = term; 
          TermReference l_458 = new TermReference(); 
          TermReference m_458 = new TermReference(); 
          l19: { 
            // Mul, Div, Mod and Union are tested again here with fresh references and their own
            // lifted strategies, following the same shape as the attempts at the start of invoke.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (l_458.value == null) { 
                l_458.value = term.getSubterm(0); 
              } else if (l_458.value != term.getSubterm(0) && !l_458.value.match(term.getSubterm(0))) { 
                break l19; 
              } 
              if (m_458.value == null) { 
                m_458.value = term.getSubterm(1); 
              } else if (m_458.value != term.getSubterm(1) && !m_458.value.match(term.getSubterm(1))) { 
                break l19; 
              } 
              lifted1293 lifted_1293_0 = new lifted1293(); 
              lifted1292 lifted_1292_0 = new lifted1292(); 
              lifted_1293_0.m_458 = m_458; 
              lifted_1293_0.z_579 = z_579; 
              lifted_1292_0.l_458 = l_458; 
              lifted_1292_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1292_0, 
                  lifted_1293_0 ); 
              if (term != null) { 
                term = mul_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1237; 
          IStrategoTerm term1238 = term; 
          TermReference g_458 = new TermReference(); 
          TermReference h_458 = new TermReference(); 
          l20: { 
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (g_458.value == null) { 
                g_458.value = term.getSubterm(0); 
              } else if (g_458.value != term.getSubterm(0) && !g_458.value.match(term.getSubterm(0))) { 
                break l20; 
              } 
              if (h_458.value == null) { 
                h_458.value = term.getSubterm(1); 
              } else if (h_458.value != term.getSubterm(1) && !h_458.value.match(term.getSubterm(1))) { 
                break l20; 
              } 
              lifted1295 lifted_1295_0 = new lifted1295(); 
              lifted1294 lifted_1294_0 = new lifted1294(); 
              lifted_1295_0.h_458 = h_458; 
              lifted_1295_0.z_579 = z_579; 
              lifted_1294_0.g_458 = g_458; 
              lifted_1294_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1294_0, 
                  lifted_1295_0 ); 
              if (term != null) { 
                term = div_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1238; 
          IStrategoTerm term1239 = term; 
          TermReference b_458 = new TermReference(); 
          TermReference c_458 = new TermReference(); 
          l21: { 
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (b_458.value == null) { 
                b_458.value = term.getSubterm(0); 
              } else if (b_458.value != term.getSubterm(0) && !b_458.value.match(term.getSubterm(0))) { 
                break l21; 
              } 
              if (c_458.value == null) { 
                c_458.value = term.getSubterm(1); 
              } else if (c_458.value != term.getSubterm(1) && !c_458.value.match(term.getSubterm(1))) { 
                break l21; 
              } 
              lifted1297 lifted_1297_0 = new lifted1297(); 
              lifted1296 lifted_1296_0 = new lifted1296(); 
              lifted_1297_0.c_458 = c_458; 
              lifted_1297_0.z_579 = z_579; 
              lifted_1296_0.b_458 = b_458; 
              lifted_1296_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1296_0, 
                  lifted_1297_0 ); 
              if (term != null) { 
                term = mod_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1239; 
          IStrategoTerm term1240 = term; 
          TermReference w_457 = new TermReference(); 
          TermReference x_457 = new TermReference(); 
          l22: { 
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) { 
              if (w_457.value == null) { 
                w_457.value = term.getSubterm(0); 
              } else if (w_457.value != term.getSubterm(0) && !w_457.value.match(term.getSubterm(0))) { 
                break l22; 
              } 
              if (x_457.value == null) { 
                x_457.value = term.getSubterm(1); 
              } else if (x_457.value != term.getSubterm(1) && !x_457.value.match(term.getSubterm(1))) { 
                break l22; 
              } 
              lifted1299 lifted_1299_0 = new lifted1299(); 
              lifted1298 lifted_1298_0 = new lifted1298(); 
              lifted_1299_0.x_457 = x_457; 
              lifted_1299_0.z_579 = z_579; 
              lifted_1298_0.w_457 = w_457; 
              lifted_1298_0.z_579 = z_579; 
              term = split_2_0.instance.invoke( 
                  context, 
                  term, 
                  lifted_1298_0, 
                  lifted_1299_0 ); 
              if (term != null) { 
                term = union_0_0.instance.invoke(context, term); 
                if (term != null) { 
                  return term; 
                } 
              } 
            } 
          } 
          term = term1240; 
          IStrategoTerm term1241 = term; 
          // A second Literal and Numeric dispatch follows. As before, a Literal's subterm is
          // returned at the end of invoke, and an unparsable Numeric string is reset to the input
          // before the fragment is tried.
          IStrategoConstructor cons182 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
          if (cons182 == editor_2._consLiteral_1) { 
            IStrategoTerm u_457 = null; 
            u_457 = term.getSubterm(0); 
            term = u_457; 
          } else { 
            if (cons182 == editor_2._consNumeric_1) { 
              IStrategoTerm q_457 = null; 
              IStrategoTerm r_457 = null; 
              q_457 = term.getSubterm(0); 
              term = is_string_0_0.instance.invoke(context, q_457); 
              if (term == null) { 
                term = q_457; 
                r_457 = q_457; 
                term = r_457; 
                return term; 
              } 
              term = string_to_int_0_0.instance.invoke(context, term); 
              if (term != null) { 
                r_457 = term; 
                term = r_457; 
                return term; 
              } 
              term = term1241; 
            } 
            // remaining alternatives continue in the next fragment
            eval_0_1_fragment_0 eval_0_1_fragment_0_0 = new eval_0_1_fragment_0(); 
            // The fragment gets the same z_579 reference, so it evaluates against the same current
            // item. Its failure is the only way invoke returns null.
            eval_0_1_fragment_0_0.z_579 = z_579; 
            term = eval_0_1_fragment_0_0.invoke(context, term); 
            if (term == null) { 
              return null; 
            } 
          } 
        } else { 
          // An int input is returned unchanged.
          term = a_463; 
        } 
      } else { 
        // A string input is returned unchanged.
        term = d_463; 
      } 
    } 
    // Reached by a Literal's subterm, by string and int inputs, and by a successful fragment
    // result.
    return term; 
  } 

}
