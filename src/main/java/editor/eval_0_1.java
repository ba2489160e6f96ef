/*
 * Evaluates a query expression term, built from steps, axes, tests, comparisons and arithmetic,
 * against a current subject term, and returns the selected result or null on failure. invoke tries
 * each case in turn inside the success block. A case that matches and succeeds breaks out with its
 * result; a case that does not apply resets result to the expression and falls through to the
 * next. Subexpressions are evaluated by recursive calls that pass a new current term, and the
 * subject is also handed to closure objects through a shared TermReference. Cases not handled here
 * go to eval_0_1_fragment_1, and both returns pop the context frame pushed on entry.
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
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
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
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * The class has no field but the shared instance, and all working state lives in locals of invoke,
 * so the recursive calls reuse the same object.
 */
public class eval_0_1 extends Strategy 
{ 
  /**
   * Single shared instance, used instead of constructing new strategy objects.
   */
  public static eval_0_1 instance = new eval_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentTerm) {
    ITermFactory factory = context.getFactory();
    // Wrapped in a TermReference because the closures built below and the fragment receive this
    // same reference object rather than the bare term.
    TermReference current = new TermReference(currentTerm);
    // Pushes a frame for this strategy that is popped by popOnSuccess or popOnFailure, so any new
    // return path must pop it too.
    context.push("eval_0_1");
    // result is the working register: each case starts from the expression and overwrites result
    // as it goes.
    IStrategoTerm result = term;

    // Leaving this block by break means a case succeeded with result; reaching its end also counts
    // as success, since the only failure exit is the early return after the fragment.
    success:
    {
      // Step(path, next): evaluate the path, then the next step on its result(s)
      stepFailed:
      {
        // Pattern variables for Step; next is a TermReference because it is handed to the
        // lifted1236 closure.
        IStrategoTerm path = null;
        TermReference next = new TermReference();
        IStrategoTerm single = null;
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          path = term.getSubterm(0);
          // On a fresh reference this binds the second subterm; the match branch would only
          // compare against an already bound value.
          if (next.value == null) next.value = term.getSubterm(1);
          else if (next.value != term.getSubterm(1) && !(next.value.match(term.getSubterm(1))))
            break stepFailed;
          // The path is evaluated against the current subject; if it fails, the whole Step case
          // fails and falls through to the later cases.
          result = invoke(context, path, current.value);
          if (result != null)
          {
            IStrategoTerm evaluated = result;
            // is_list picks the mode: a single term is fed straight into next, while a list is
            // processed element by element. is_list leaves null for a non-list, so result has to
            // be restored from evaluated afterwards.
            result = is_list_0_0.instance.invoke(context, result);
            if (result == null)
            {
              result = evaluated;
              single = evaluated;
              if (next.value != null)
              {
                // Single mode: the next step gets the path's result as its subject, so Step(a, b)
                // on subject S is b evaluated on the result of a on S.
                result = invoke(context, next.value, single);
                if (result != null) break success;
              }
            }
            else
            {
              // List mode: the closure carries next, and map fails as a whole if the closure fails
              // on any element, which sends the case to fall through.
              lifted1236 closure10 = new lifted1236();
              closure10.g_468 = next;
              result = map_1_0.instance.invoke(context, result, closure10);
              if (result != null)
              {
                // concat flattens the mapped list of lists; e.g. [[x], [], [y, z]] becomes [x, y,
                // z].
                result = concat_0_0.instance.invoke(context, result);
                if (result != null) break success;
              }
            }
          }
        }
      }
      // Each failed case restores result to the expression before the next case is tried; later
      // cases rely on this, and the comparison cases pass result straight into split.
      result = term;

      // c10 is null for non-application terms, so none of the constructor checks below match them.
      IStrategoConstructor c10 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // RootPath reads no subterms and returns the current subject as a one-element list with tail
      // constNil0; with no subject bound it falls through.
      if (c10 == editor_2._consRootPath_0)
      {
        if (current.value != null)
        {
          result = factory.makeListCons(current.value, (IStrategoList) editor_2.constNil0);
          break success;
        }
        result = term;
      }
      // AbsPath evaluates its inner path against the same subject it was given; no other subject
      // is looked up here.
      if (c10 == editor_2._consAbsPath_1)
      {
        IStrategoTerm path = null;
        path = term.getSubterm(0);
        result = invoke(context, path, current.value);
        if (result != null) break success;
        result = term;
      }
      // Self axis: the test is applied to the subject itself. Once the axis matches, this case
      // never falls through: a failing test yields constNil0 and a passing one yields a
      // one-element list of the test's result.
      if (c10 == editor_2._consFwdStep_2)
      {
        IStrategoTerm test = null;
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
        {
          test = term.getSubterm(1);
          result = invoke(context, test, current.value);
          if (result == null)
          {
            result = editor_2.constNil0;
            break success;
          }
          result = factory.makeListCons(result, (IStrategoList) editor_2.constNil0);
          break success;
        }
        result = term;
      }

      descendantFailed:
      {
        // A FwdStep whose axis is not self reaches here, and the descendant and the remaining axes
        // are tried in the blocks that follow.
        TermReference test = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
          {
            if (test.value == null) test.value = term.getSubterm(1);
            else if (test.value != term.getSubterm(1) && !(test.value.match(term.getSubterm(1))))
              break descendantFailed;
            if (current.value != null)
            {
              // SSL_get_arguments yields the subject's direct subterms as a list; the subject is
              // passed both as the current term and as the primitive's term argument.
              result = context.invokePrimitive("SSL_get_arguments", current.value, Term.NO_STRATEGIES, new IStrategoTerm[]{current.value});
              lifted1237 closure10 = new lifted1237();
              // The closure receives the test reference object itself, not a new one.
              closure10.v_467 = test;
              // Descendant axis: the subject's arguments are mapped with the closure. The
              // closure's per-element lists are then concatenated into one list.
              result = map_1_0.instance.invoke(context, result, closure10);
              if (result != null)
              {
                result = concat_0_0.instance.invoke(context, result);
                if (result != null) break success;
              }
            }
          }
        }
      }
      result = term;

      descendantOrSelfFailed:
      {
        TermReference test = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
          {
            if (test.value == null) test.value = term.getSubterm(1);
            else if (test.value != term.getSubterm(1) && !(test.value.match(term.getSubterm(1))))
              break descendantOrSelfFailed;
            if (current.value != null)
            {
              // Descendant-or-self starts from the subject itself: collect_all applies the closure
              // to the subject and to its subterms and gathers the results where it succeeds, so a
              // subject that passes appears alongside matching descendants.
              result = current.value;
              lifted1239 closure10 = new lifted1239();
              closure10.s_467 = test;
              // A run with no matches still succeeds with an empty collection; only a failing
              // collect_all sends the case to fall through.
              result = collect_all_1_0.instance.invoke(context, result, closure10);
              if (result != null) break success;
            }
          }
        }
      }
      result = term;

      childFailed:
      {
        TermReference test = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
          {
            if (test.value == null) test.value = term.getSubterm(1);
            else if (test.value != term.getSubterm(1) && !(test.value.match(term.getSubterm(1))))
              break childFailed;
            if (current.value != null)
            {
              result = current.value;
              // Child axis: only the direct arguments are considered, not deeper subterms.
              IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", result, Term.NO_STRATEGIES, new IStrategoTerm[]{result});
              result = children;
              lifted1240 closure10 = new lifted1240();
              closure10.p_467 = test;
              // filter keeps, in order, the closure's results for the children it succeeds on and
              // drops the rest; e.g. children [a, b, c] where only b passes give a one-element
              // list holding the closure's result for b.
              result = filter_1_0.instance.invoke(context, result, closure10);
              if (result != null) break success;
            }
          }
        }
      }
      result = term;

      c10 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if (c10 == editor_2._consFwdStep_2)
      {
        IStrategoTerm test = null;
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
        {
          test = term.getSubterm(1);
          if (current.value != null)
          {
            result = current.value;
            IStrategoTerm annotated = result;
            // has_annos leaves null when the subject carries no annotations, and then the step
            // yields constNil0 at once.
            result = has_annos_0_0.instance.invoke(context, result);
            if (result == null)
            {
              result = annotated;
              result = editor_2.constNil0;
              break success;
            }
          }
          // Reached when annotations exist or no subject is bound; result is reset before the test
          // is applied.
          result = term;
          IStrategoTerm annotationTest = null;
          result = test;
          annotationTest = test;
          if (current.value != null)
          {
            // The subject's annotation list becomes the test's subject, so the test sees the whole
            // list rather than each annotation separately.
            result = get_annotations_0_0.instance.invoke(context, current.value);
            if (result != null)
            {
              result = invoke(context, annotationTest, result);
              if (result != null)
              {
                result = factory.makeListCons(result, (IStrategoList) editor_2.constNil0);
                break success;
              }
            }
          }
          // Any failure after the axis matched, a missing subject included, still ends the step
          // successfully with constNil0; the annotation axis never falls through to later cases.
          result = editor_2.constNil0;
          break success;
        }
        result = term;
      }
      if (c10 == editor_2._consFwdStep_2)
      {
        IStrategoTerm index = null;
        IStrategoTerm children = null;
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
        {
          // Indexed child axis: the position comes from the axis's own subterm.
          index = axis.getSubterm(0);
          if (current.value != null)
          {
            result = current.value;
            children = context.invokePrimitive("SSL_get_arguments", result, Term.NO_STRATEGIES, new IStrategoTerm[]{result});
            // If make_int fails, or index fails because the position lies outside the children
            // list, the step yields constNil0; e.g. with three children and an index that make_int
            // turns into 5, index fails and the result is constNil0.
            result = make_int_0_0.instance.invoke(context, index);
            if (result != null)
            {
              // index takes a (position, list) pair, so the tuple is built in that order.
              result = factory.makeTuple(new IStrategoTerm[]{result, children});
              result = index_0_0.instance.invoke(context, result);
              if (result != null)
              {
                result = factory.makeListCons(result, (IStrategoList) editor_2.constNil0);
                break success;
              }
            }
            result = editor_2.constNil0;
            break success;
          }
        }
        // Without a bound subject the indexed case falls through.
        result = term;
      }

      predicateFailed:
      {
        IStrategoTerm path = null;
        TermReference predicate = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
        {
          path = term.getSubterm(0);
          if (predicate.value == null) predicate.value = term.getSubterm(1);
          else if (predicate.value != term.getSubterm(1) && !(predicate.value.match(term.getSubterm(1))))
            break predicateFailed;
          // The path is evaluated first and its result goes to filter, which needs a list; a
          // non-list result makes filter fail and the case fall through.
          result = invoke(context, path, current.value);
          if (result != null)
          {
            // The closure holds the predicate; elements it fails on are dropped, so a predicate
            // that rejects everything gives an empty list rather than failure.
            lifted1241 closure10 = new lifted1241();
            closure10.w_466 = predicate;
            result = filter_1_0.instance.invoke(context, result, closure10);
            if (result != null) break success;
          }
        }
      }
      result = term;

      c10 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if (c10 == editor_2._consNameTest_1)
      {
        IStrategoTerm name = null;
        name = term.getSubterm(0);
        if (current.value != null)
        {
          result = current.value;
          // SSL_get_constructor gives the subject's constructor; the test passes when that is the
          // same object as name or name matches it, and it returns the subject unchanged.
          IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", result, Term.NO_STRATEGIES, new IStrategoTerm[]{result});
          if (constructor == name || name.match(constructor))
            break success;
        }
        // A name mismatch or a missing subject falls through.
        result = term;
      }
      // Wildcard accepts any bound subject and returns it.
      if (c10 == editor_2._consWildcard_0)
      {
        if (current.value != null)
        {
          result = current.value;
          break success;
        }
        result = term;
      }
      // matches constructor applications only: not a string, int, tuple or list
      if (c10 == editor_2._consConsTest_0)
      {
        if (current.value != null)
        {
          result = current.value;
          // subject keeps the original because each failing is_* call leaves result null, and the
          // next check must start from the subject again; a check that succeeds ends in the reset
          // below and the case falls through.
          IStrategoTerm subject = result;
          result = is_string_0_0.instance.invoke(context, result);
          if (result == null)
          {
            result = subject;
            result = is_int_0_0.instance.invoke(context, result);
            if (result == null)
            {
              result = subject;
              result = is_tuple_0_0.instance.invoke(context, result);
              if (result == null)
              {
                result = subject;
                result = is_list_0_0.instance.invoke(context, result);
                if (result == null)
                {
                  result = subject;
                  break success;
                }
              }
            }
          }
        }
        result = term;
      }
      // AnnotationTest hands the subject to has_annotation and returns what that call yields on
      // success.
      if (c10 == editor_2._consAnnotationTest_0)
      {
        if (current.value != null)
        {
          result = has_annotation_0_0.instance.invoke(context, current.value);
          if (result != null) break success;
        }
        result = term;
      }
      // The four type tests share one shape: the library predicate is applied to the subject and
      // its result is returned; failure or a missing subject falls through.
      if (c10 == editor_2._consListTest_0)
      {
        if (current.value != null)
        {
          result = is_list_0_0.instance.invoke(context, current.value);
          if (result != null) break success;
        }
        result = term;
      }
      if (c10 == editor_2._consTupleTest_0)
      {
        if (current.value != null)
        {
          result = is_tuple_0_0.instance.invoke(context, current.value);
          if (result != null) break success;
        }
        result = term;
      }
      if (c10 == editor_2._consStringTest_0)
      {
        if (current.value != null)
        {
          result = is_string_0_0.instance.invoke(context, current.value);
          if (result != null) break success;
        }
        result = term;
      }
      if (c10 == editor_2._consIntTest_0)
      {
        if (current.value != null)
        {
          result = is_int_0_0.instance.invoke(context, current.value);
          if (result != null) break success;
        }
        result = term;
      }

      eqFailed:
      {
        TermReference left = new TermReference();
        TermReference right = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (left.value == null) left.value = term.getSubterm(0);
          else if (left.value != term.getSubterm(0) && !(left.value.match(term.getSubterm(0))))
            break eqFailed;
          if (right.value == null) right.value = term.getSubterm(1);
          else if (right.value != term.getSubterm(1) && !(right.value.match(term.getSubterm(1))))
            break eqFailed;
          // split hands one input to both closures and pairs their outputs; each closure captures
          // its operand reference and the shared current reference.
          lifted1243 closure11 = new lifted1243();
          lifted1242 closure10 = new lifted1242();
          closure11.i_466 = right;
          closure11.z_579 = current;
          closure10.h_466 = left;
          closure10.z_579 = current;
          // The input to split is the Eq expression itself, since result was reset to term above.
          result = split_2_0.instance.invoke(context, result, closure10, closure11);
          if (result != null)
          {
            // eq succeeds only when both components are equal; e.g. (3, 3) succeeds and (3, 4)
            // falls through.
            result = eq_0_0.instance.invoke(context, result);
            if (result != null) break success;
          }
        }
      }
      result = term;

      neqFailed:
      {
        TermReference left = new TermReference();
        TermReference right = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (left.value == null) left.value = term.getSubterm(0);
          else if (left.value != term.getSubterm(0) && !(left.value.match(term.getSubterm(0))))
            break neqFailed;
          if (right.value == null) right.value = term.getSubterm(1);
          else if (right.value != term.getSubterm(1) && !(right.value.match(term.getSubterm(1))))
            break neqFailed;
          lifted1245 closure11 = new lifted1245();
          lifted1244 closure10 = new lifted1244();
          closure11.d_466 = right;
          closure11.z_579 = current;
          closure10.c_466 = left;
          closure10.z_579 = current;
          result = split_2_0.instance.invoke(context, result, closure10, closure11);
          if (result != null)
          {
            // Neq inverts eq: the pair is kept so it can be returned when eq fails, and when eq
            // succeeds the case falls through.
            IStrategoTerm pair = result;
            result = eq_0_0.instance.invoke(context, result);
            if (result == null)
            {
              result = pair;
              break success;
            }
          }
        }
      }
      result = term;

      gtFailed:
      {
        TermReference left = new TermReference();
        TermReference right = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (left.value == null) left.value = term.getSubterm(0);
          else if (left.value != term.getSubterm(0) && !(left.value.match(term.getSubterm(0))))
            break gtFailed;
          if (right.value == null) right.value = term.getSubterm(1);
          else if (right.value != term.getSubterm(1) && !(right.value.match(term.getSubterm(1))))
            break gtFailed;
          lifted1247 closure11 = new lifted1247();
          lifted1246 closure10 = new lifted1246();
          closure11.x_465 = right;
          closure11.z_579 = current;
          closure10.w_465 = left;
          closure10.z_579 = current;
          result = split_2_0.instance.invoke(context, result, closure10, closure11);
          if (result != null)
          {
            // gt compares the first component with the second, so (5, 2) succeeds while (2, 5) and
            // (2, 2) fall through.
            result = gt_0_0.instance.invoke(context, result);
            if (result != null) break success;
          }
        }
      }
      result = term;

      geqFailed:
      {
        TermReference left = new TermReference();
        TermReference right = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (left.value == null) left.value = term.getSubterm(0);
          else if (left.value != term.getSubterm(0) && !(left.value.match(term.getSubterm(0))))
            break geqFailed;
          if (right.value == null) right.value = term.getSubterm(1);
          else if (right.value != term.getSubterm(1) && !(right.value.match(term.getSubterm(1))))
            break geqFailed;
          lifted1249 closure11 = new lifted1249();
          lifted1248 closure10 = new lifted1248();
          closure11.s_465 = right;
          closure11.z_579 = current;
          closure10.r_465 = left;
          closure10.z_579 = current;
          result = split_2_0.instance.invoke(context, result, closure10, closure11);
          if (result != null)
          {
            // geq also accepts equal components, e.g. (2, 2).
            result = geq_0_0.instance.invoke(context, result);
            if (result != null) break success;
          }
        }
      }
      result = term;

      ltFailed:
      {
        TermReference left = new TermReference();
        TermReference right = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (left.value == null) left.value = term.getSubterm(0);
          else if (left.value != term.getSubterm(0) && !(left.value.match(term.getSubterm(0))))
            break ltFailed;
          if (right.value == null) right.value = term.getSubterm(1);
          else if (right.value != term.getSubterm(1) && !(right.value.match(term.getSubterm(1))))
            break ltFailed;
          lifted1251 closure11 = new lifted1251();
          lifted1250 closure10 = new lifted1250();
          closure11.n_465 = right;
          closure11.z_579 = current;
          closure10.m_465 = left;
          closure10.z_579 = current;
          result = split_2_0.instance.invoke(context, result, closure10, closure11);
          if (result != null)
          {
            // lt succeeds for (2, 5) and falls through for (5, 2).
            result = lt_0_0.instance.invoke(context, result);
            if (result != null) break success;
          }
        }
      }
      result = term;

      leqFailed:
      {
        TermReference left = new TermReference();
        TermReference right = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (left.value == null) left.value = term.getSubterm(0);
          else if (left.value != term.getSubterm(0) && !(left.value.match(term.getSubterm(0))))
            break leqFailed;
          if (right.value == null) right.value = term.getSubterm(1);
          else if (right.value != term.getSubterm(1) && !(right.value.match(term.getSubterm(1))))
            break leqFailed;
          lifted1253 closure11 = new lifted1253();
          lifted1252 closure10 = new lifted1252();
          closure11.i_465 = right;
          closure11.z_579 = current;
          closure10.h_465 = left;
          closure10.z_579 = current;
          result = split_2_0.instance.invoke(context, result, closure10, closure11);
          if (result != null)
          {
            // leq also accepts equal components, e.g. (2, 2).
            result = leq_0_0.instance.invoke(context, result);
            if (result != null) break success;
          }
        }
      }
      result = term;

      c10 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Or tries the left operand first and uses the right only if the left fails; both see the
      // same subject, so the order decides which result wins when both would succeed.
      if (c10 == editor_2._consOr_2)
      {
        IStrategoTerm left = null;
        IStrategoTerm right = null;
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        result = invoke(context, left, current.value);
        if (result != null) break success;
        result = invoke(context, right, current.value);
        if (result != null) break success;
        result = term;
      }
      // And makes the left result the right operand's subject, so And(a, b) on S is b evaluated on
      // the result of a, and it fails if either side fails.
      if (c10 == editor_2._consAnd_2)
      {
        IStrategoTerm left = null;
        IStrategoTerm right = null;
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        result = invoke(context, left, current.value);
        if (result != null)
        {
          result = invoke(context, right, result);
          if (result != null) break success;
        }
        result = term;
      }

      minusFailed:
      {
        TermReference left = new TermReference();
        TermReference right = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (left.value == null) left.value = term.getSubterm(0);
          else if (left.value != term.getSubterm(0) && !(left.value.match(term.getSubterm(0))))
            break minusFailed;
          if (right.value == null) right.value = term.getSubterm(1);
          else if (right.value != term.getSubterm(1) && !(right.value.match(term.getSubterm(1))))
            break minusFailed;
          lifted1255 closure11 = new lifted1255();
          lifted1254 closure10 = new lifted1254();
          closure11.s_464 = right;
          closure11.z_579 = current;
          closure10.p_464 = left;
          closure10.z_579 = current;
          result = split_2_0.instance.invoke(context, result, closure10, closure11);
          if (result != null)
          {
            // subt subtracts the second component from the first; e.g. (7, 3) gives 4.
            result = subt_0_0.instance.invoke(context, result);
            if (result != null) break success;
          }
        }
      }
      result = term;

      unaryMinusFailed:
      {
        TermReference operand = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
        {
          if (operand.value == null) operand.value = term.getSubterm(0);
          else if (operand.value != term.getSubterm(0) && !(operand.value.match(term.getSubterm(0))))
            break unaryMinusFailed;
          lifted1257 closure10 = new lifted1257();
          closure10.l_464 = operand;
          closure10.z_579 = current;
          // Unary minus pairs the shared lifted1256 instance, which is given no captured fields,
          // with the operand closure, then subtracts the operand's component from the first one.
          result = split_2_0.instance.invoke(context, result, lifted1256.instance, closure10);
          if (result != null)
          {
            result = subt_0_0.instance.invoke(context, result);
            if (result != null) break success;
          }
        }
      }
      result = term;

      plusFailed:
      {
        TermReference left = new TermReference();
        TermReference right = new TermReference();
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (left.value == null) left.value = term.getSubterm(0);
          else if (left.value != term.getSubterm(0) && !(left.value.match(term.getSubterm(0))))
            break plusFailed;
          if (right.value == null) right.value = term.getSubterm(1);
          else if (right.value != term.getSubterm(1) && !(right.value.match(term.getSubterm(1))))
            break plusFailed;
          lifted1259 closure11 = new lifted1259();
          lifted1258 closure10 = new lifted1258();
          closure11.h_464 = right;
          closure11.z_579 = current;
          closure10.g_464 = left;
          closure10.z_579 = current;
          result = split_2_0.instance.invoke(context, result, closure10, closure11);
          if (result != null)
          {
            // add sums the pair, e.g. (2, 3) gives 5; a non-numeric component makes it fail and
            // the case fall through.
            result = add_0_0.instance.invoke(context, result);
            if (result != null) break success;
          }
        }
      }
      result = term;

      // remaining cases
      eval_0_1_fragment_1 fragment = new eval_0_1_fragment_1();
      // The fragment gets the same current reference, so it sees the same subject as the cases
      // above.
      fragment.z_579 = current;
      // result equals term here, so the fragment receives the expression itself.
      result = fragment.invoke(context, result);
      if (result == null)
      {
        // The only failure exit: the frame pushed on entry is popped before null is returned.
        context.popOnFailure();
        return null;
      }
    }

    // Reached from any break out of the success block or from a fragment that succeeded.
    context.popOnSuccess();
    return result;
  }
}
