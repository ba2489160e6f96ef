/*
 * Computes, for a 2-tuple of objects, the attribute names that pass a predicate bound to both
 * objects. Each attempt fetches the names of each object with get$Object$Att$Names_0_0,
 * concatenates the two lists, removes duplicates with make_set and keeps the names selected by a
 * lifted strategy that holds references to both objects. Four attempts run in order with identical
 * steps but a different filter each (lifted64, lifted66, lifted67, lifted68). The first attempt
 * that succeeds gives the result, and only a failure in the last one makes the strategy fail.
 * Every path restarts from the saved input and closes the context.push with a single pop.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.make_set_0_0;

public class get$Changed$Atts_0_0 extends Strategy 
{ 
  public static get$Changed$Atts_0_0 instance = new get$Changed$Atts_0_0();

  // For a pair of objects, collects the set of attribute names of both and
  // keeps those selected by the lifted filter.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getChangedAtts_0_0");

    // The input is kept so that each later attempt starts again from the original tuple, not from
    // whatever an earlier attempt left in term.
    IStrategoTerm input = term;
    // These references receive the old and new objects and are later handed to the filter by
    // reference, so its test works on the same bound terms.
    TermReference first1 = new TermReference();
    TermReference second1 = new TermReference();
    IStrategoTerm firstNames1 = null;
    IStrategoTerm pair1 = null;
    l1: {
      // Only 2-tuples (old, new) are accepted, and anything else falls through every branch to
      // null.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        if (first1.value == null) {
          first1.value = term.getSubterm(0);
        } else if (first1.value != term.getSubterm(0) && !first1.value.match(term.getSubterm(0))) {
          break l1;
        }
        if (second1.value == null) {
          second1.value = term.getSubterm(1);
        } else if (second1.value != term.getSubterm(1) && !second1.value.match(term.getSubterm(1))) {
          break l1;
        }
        pair1 = term;
        if (first1.value != null) {
          // The first object's names are saved in firstNames1 because term is reused for the
          // second lookup.
          term = get$Object$Att$Names_0_0.instance.invoke(context, first1.value);
          if (term != null) {
            firstNames1 = term;
            // term returns to the tuple before the second lookup, although that lookup reads its
            // object directly from second1.
            term = pair1;
            if (second1.value != null) {
              term = get$Object$Att$Names_0_0.instance.invoke(context, second1.value);
              if (term != null) {
                // For example, names [a, b] and [b, c] become the pair ([a, b], [b, c]). conc
                // joins them into [a, b, b, c], and make_set then drops the repeated b.
                term = termFactory.makeTuple(new IStrategoTerm[]{firstNames1, term});
                term = conc_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = make_set_0_0.instance.invoke(context, term);
                  if (term != null) {
                    // The filter receives both objects so that its test for each name can use
                    // either of them; names it rejects are left out of the returned list.
                    lifted64 changed1 = new lifted64();
                    changed1.e_64 = first1;
                    changed1.f_64 = second1;
                    term = filter_1_0.instance.invoke(context, term, changed1);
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

    // Second attempt: the input is restored and the same steps run, with lifted66 as the filter.
    term = input;
    TermReference first2 = new TermReference();
    TermReference second2 = new TermReference();
    IStrategoTerm firstNames2 = null;
    IStrategoTerm pair2 = null;
    l2: {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        if (first2.value == null) {
          first2.value = term.getSubterm(0);
        } else if (first2.value != term.getSubterm(0) && !first2.value.match(term.getSubterm(0))) {
          break l2;
        }
        if (second2.value == null) {
          second2.value = term.getSubterm(1);
        } else if (second2.value != term.getSubterm(1) && !second2.value.match(term.getSubterm(1))) {
          break l2;
        }
        pair2 = term;
        if (first2.value != null) {
          term = get$Object$Att$Names_0_0.instance.invoke(context, first2.value);
          if (term != null) {
            firstNames2 = term;
            term = pair2;
            if (second2.value != null) {
              term = get$Object$Att$Names_0_0.instance.invoke(context, second2.value);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{firstNames2, term});
                term = conc_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = make_set_0_0.instance.invoke(context, term);
                  if (term != null) {
                    // lifted66 gets both references through its fields w_63 and x_63.
                    lifted66 changed2 = new lifted66();
                    changed2.w_63 = first2;
                    changed2.x_63 = second2;
                    term = filter_1_0.instance.invoke(context, term, changed2);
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

    // Third attempt, identical except that lifted67 selects the names.
    term = input;
    TermReference first3 = new TermReference();
    TermReference second3 = new TermReference();
    IStrategoTerm firstNames3 = null;
    IStrategoTerm pair3 = null;
    l3: {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        if (first3.value == null) {
          first3.value = term.getSubterm(0);
        } else if (first3.value != term.getSubterm(0) && !first3.value.match(term.getSubterm(0))) {
          break l3;
        }
        if (second3.value == null) {
          second3.value = term.getSubterm(1);
        } else if (second3.value != term.getSubterm(1) && !second3.value.match(term.getSubterm(1))) {
          break l3;
        }
        pair3 = term;
        if (first3.value != null) {
          term = get$Object$Att$Names_0_0.instance.invoke(context, first3.value);
          if (term != null) {
            firstNames3 = term;
            term = pair3;
            if (second3.value != null) {
              term = get$Object$Att$Names_0_0.instance.invoke(context, second3.value);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{firstNames3, term});
                term = conc_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = make_set_0_0.instance.invoke(context, term);
                  if (term != null) {
                    // lifted67 gets both references through o_63 and p_63.
                    lifted67 changed3 = new lifted67();
                    changed3.o_63 = first3;
                    changed3.p_63 = second3;
                    term = filter_1_0.instance.invoke(context, term, changed3);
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

    // Last attempt: unlike the earlier blocks, each failing step here pops the context and returns
    // null instead of falling through to another attempt.
    term = input;
    TermReference first4 = new TermReference();
    TermReference second4 = new TermReference();
    IStrategoTerm firstNames4 = null;
    IStrategoTerm pair4 = null;
    // A non-tuple, or a tuple of any other arity, fails right here, after all three earlier
    // attempts have already been skipped for the same reason.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    if (first4.value == null) {
      first4.value = term.getSubterm(0);
    } else if (first4.value != term.getSubterm(0) && !first4.value.match(term.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    if (second4.value == null) {
      second4.value = term.getSubterm(1);
    } else if (second4.value != term.getSubterm(1) && !second4.value.match(term.getSubterm(1))) {
      context.popOnFailure();
      return null;
    }
    pair4 = term;
    if (first4.value == null) {
      context.popOnFailure();
      return null;
    }
    // A failure to get either object's names ends the strategy, since no further filter remains to
    // try.
    term = get$Object$Att$Names_0_0.instance.invoke(context, first4.value);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    firstNames4 = term;
    term = pair4;
    if (second4.value == null) {
      context.popOnFailure();
      return null;
    }
    term = get$Object$Att$Names_0_0.instance.invoke(context, second4.value);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // This is the same concatenation and deduplication as above, so the filter sees one list
    // holding each name found on either object once.
    term = termFactory.makeTuple(new IStrategoTerm[]{firstNames4, term});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = make_set_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // lifted68 gets both references through its fields e_63 and f_63 before filtering.
    lifted68 changed4 = new lifted68();
    changed4.e_63 = first4;
    changed4.f_63 = second4;
    term = filter_1_0.instance.invoke(context, term, changed4);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // The filter's list is returned as it is, with each name kept only if lifted68 accepted it.
    context.popOnSuccess();
    return term;
  }
}
