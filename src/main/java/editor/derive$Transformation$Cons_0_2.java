/*
 * Derives the edits between two compound terms that share a constructor and an arity. It extends
 * the incoming path with a name-test step for that constructor, then pairs up the two argument
 * lists. Each pair of arguments goes to lifted1354 together with that path and f_580, and the
 * per-argument results are flattened into one list. The match is written twice: the first copy
 * falls through to the second, and the second reports each failure through popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();
 
  /**
   * term must be a 2-tuple (left, right), and e_580 is the path that gets extended. ref_f_580 is
   * wrapped in a TermReference so lifted1354 can read it by reference. Returns the concatenated
   * list, or null as soon as any check fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e_580, IStrategoTerm ref_f_580)
  {
    final ITermFactory termFactory = context.getFactory();
    TermReference f_580 = new TermReference(ref_f_580);
    // Every return below is preceded by popOnSuccess or popOnFailure, which keeps this push
    // balanced on the context's trace stack.
    context.push("deriveTransformationCons_0_2");
    // term1330 keeps the original pair, so the second attempt can restart from it after the first
    // attempt has overwritten term.
    IStrategoTerm term1330 = term;
    IStrategoTerm d_472 = null;
    IStrategoTerm e_472 = null;
    IStrategoTerm f_472 = null;
    IStrategoTerm g_472 = null;
    TermReference h_472 = new TermReference();
    IStrategoTerm j_472 = null;
    IStrategoTerm o_472 = null;
    l1: {
      // both sides must be terms with the same constructor and arity, but not equal
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm arg1382 = term.getSubterm(0);
        f_472 = arg1382;
        // The constructor and argument list are read from the left term through SSL primitives on
        // the explicit argument. The right term's constructor is then compared with g_472, first
        // by reference and then by match.
        IStrategoTerm cons72 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{arg1382});
        g_472 = cons72;
        IStrategoTerm args72 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{arg1382});
        d_472 = args72;
        IStrategoTerm arg1383 = term.getSubterm(1);
        IStrategoTerm cons73 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{arg1383});
        if (cons73 == g_472 || g_472.match(cons73)) {
          IStrategoTerm args73 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{arg1383});
          e_472 = args73;
          IStrategoTerm term1331 = term;
          // eq_0_0 runs on the whole pair, so it succeeds only when left and right are equal.
          // Success leaves term non-null, and the rest of the first attempt is skipped.
          term = eq_0_0.instance.invoke(context, term);
          if (term == null) {
            term = term1331;
            // Arity check: the lengths of both argument lists are compared as a tuple. Plus(a, b)
            // against Plus(a, c) gives (2, 2) and passes. Plus(a) against Plus(a, b) gives (1, 2)
            // and fails, even though the constructor names match.
            term = length_0_0.instance.invoke(context, d_472);
            if (term != null) {
              j_472 = term;
              term = length_0_0.instance.invoke(context, e_472);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{j_472, term});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = f_472;
                  IStrategoTerm term1332 = term;
                  IStrategoTerm term1333 = term;
                  // Only the left term is tested here: it must not be a list, string, real or int.
                  // Each is_* predicate that fails returns null, and term is restored from the
                  // saved copy before the next test. If any predicate succeeds, the attempt is
                  // abandoned.
                  term = is_list_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = term1333;
                    IStrategoTerm term1334 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = term1334;
                      IStrategoTerm term1335 = term;
                      term = is_real_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = is_int_0_0.instance.invoke(context, term1335);
                        if (term == null) {
                          term = term1332;
                          o_472 = e_580;
                          // Appends AbbrFwdStep(NameTest(constructor)) to the path in e_580 via
                          // extend$A$Path_0_1. For Plus(a, b) the step is
                          // AbbrFwdStep(NameTest("Plus")).
                          term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
                              new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1,
                              new IStrategoTerm[]{g_472})});
                          term = extend$A$Path_0_1.instance.invoke(context, o_472, term);
                          if (term != null) {
                            // h_472 was created empty above, so the extended path is bound to it
                            // here. It is passed by reference, so lifted1354 sees this value.
                            if (h_472.value == null) {
                              h_472.value = term;
                            } else if (h_472.value != term && !h_472.value.match(term)) {
                              break l1;
                            }
                            // zip_1_0 walks both argument lists together and applies lifted1354 to
                            // each pair. ([a, b], [a, c]) gives the pairs (a, a) and (b, c). The
                            // arity check above ensures the two lists have equal length.
                            term = termFactory.makeTuple(new IStrategoTerm[]{d_472, e_472});
                            lifted1354 lifted13540 = new lifted1354();
                            lifted13540.h_472 = h_472;
                            lifted13540.f_580 = f_580;
                            term = zip_1_0.instance.invoke(context, term, lifted13540);
                            if (term != null) {
                              // concat_0_0 flattens the zipped per-argument results into one list,
                              // in argument order.
                              term = concat_0_0.instance.invoke(context, term);
                              if (term != null) {
                                context.popOnSuccess();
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
      }
    }
    // Second attempt: the same match, tests and construction on the restored pair, with renamed
    // locals. Here every failed check returns null after popOnFailure instead of falling through,
    // so both copies carry the same rule.
    term = term1330;
    IStrategoTerm p_471 = null;
    IStrategoTerm q_471 = null;
    IStrategoTerm r_471 = null;
    IStrategoTerm s_471 = null;
    TermReference t_471 = new TermReference();
    IStrategoTerm v_471 = null;
    IStrategoTerm a_472 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm arg1384 = term.getSubterm(0);
      r_471 = arg1384;
      IStrategoTerm cons74 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
          new IStrategoTerm[]{arg1384});
      s_471 = cons74;
      IStrategoTerm args74 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
          new IStrategoTerm[]{arg1384});
      p_471 = args74;
      IStrategoTerm arg1385 = term.getSubterm(1);
      IStrategoTerm cons75 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
          new IStrategoTerm[]{arg1385});
      if (cons75 == s_471 || s_471.match(cons75)) {
        IStrategoTerm args75 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{arg1385});
        q_471 = args75;
        IStrategoTerm term1336 = term;
        term = eq_0_0.instance.invoke(context, term);
        if (term == null) {
          term = term1336;
          term = length_0_0.instance.invoke(context, p_471);
          if (term != null) {
            v_471 = term;
            term = length_0_0.instance.invoke(context, q_471);
            if (term != null) {
              term = termFactory.makeTuple(new IStrategoTerm[]{v_471, term});
              term = eq_0_0.instance.invoke(context, term);
              if (term != null) {
                term = r_471;
                IStrategoTerm term1337 = term;
                IStrategoTerm term1338 = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = term1338;
                  IStrategoTerm term1339 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = term1339;
                    IStrategoTerm term1340 = term;
                    term = is_real_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = is_int_0_0.instance.invoke(context, term1340);
                      if (term == null) {
                        term = term1337;
                        a_472 = e_580;
                        term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
                            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1,
                            new IStrategoTerm[]{s_471})});
                        term = extend$A$Path_0_1.instance.invoke(context, a_472, term);
                        if (term != null) {
                          if (t_471.value == null) {
                            t_471.value = term;
                          } else if (t_471.value != term && !t_471.value.match(term)) {
                            context.popOnFailure();
                            return null;
                          }
                          term = termFactory.makeTuple(new IStrategoTerm[]{p_471, q_471});
                          lifted1355 lifted13550 = new lifted1355();
                          lifted13550.t_471 = t_471;
                          lifted13550.f_580 = f_580;
                          term = zip_1_0.instance.invoke(context, term, lifted13550);
                          if (term != null) {
                            term = concat_0_0.instance.invoke(context, term);
                            if (term != null) {
                              context.popOnSuccess();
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
            context.popOnFailure();
            return null;
          }
          context.popOnFailure();
          return null;
        }
        context.popOnFailure();
        return null;
      }
      context.popOnFailure();
      return null;
    }
    context.popOnFailure();
    return null;
  }
}
