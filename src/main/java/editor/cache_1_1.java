/*
 * Memoizes var_compute per (var_name, input) pair. The pair is looked up through $Cache_0_0; when
 * that lookup fails, var_compute runs and its outcome is recorded with dr_set_rule_0_3, then the
 * outcome is tested. A found outcome is tested the same way. If the first pass does not yield a
 * value, the whole procedure runs a second time from the original input, and the strategy fails if
 * that pass also ends without one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class cache_1_1 extends Strategy 
{ 
  public static cache_1_1 instance = new cache_1_1();

  // Looks up the outcome stored for (var_name, term); when none is stored yet,
  // runs var_compute and stores (1, value), or editor_2.const310 on failure.
  // Succeeds with the value only when the outcome is (1, value).
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy var_compute, IStrategoTerm var_name) {
    ITermFactory factory = context.getFactory();
    // Pushes a trace frame; each return below pops it.
    context.push("cache_1_1");
    // Kept so the second pass restarts from the original input.
    IStrategoTerm var_backup = term;
    IStrategoTerm var_value1 = null;
    IStrategoTerm var_x1 = null;
    IStrategoTerm var_outcome1 = null;
    IStrategoTerm var_cached1 = null;
    var_x1 = term;
    IStrategoTerm var_input1 = term;
    term = factory.makeTuple(new IStrategoTerm[] { var_name, var_x1 });
    // A null result means no outcome was found for this pair, which triggers the computation
    // below.
    term = $Cache_0_0.instance.invoke(context, term);
    attempt1: {
      if (term == null) {
        term = var_input1;
        IStrategoTerm var_stored = null;
        IStrategoTerm var_ruleName = null;
        IStrategoTerm var_ruleKey = null;
        IStrategoTerm var_ruleValue = null;
        IStrategoTerm var_ruleValue2 = null;
        IStrategoTerm var_ruleTerm = null;
        IStrategoTerm tmp_value = null;
        tmp_value = term;
        // var_compute gets the plain input term, not the (var_name, input) pair.
        term = var_compute.invoke(context, var_x1);
        if (term == null) {
          // A failed computation becomes an outcome rather than failing here, so it is still
          // recorded by dr_set_rule_0_3 below.
          term = editor_2.const310;
        } else {
          var_value1 = term;
          term = tmp_value;
          term = factory.makeTuple(new IStrategoTerm[] { editor_2.const1, var_value1 });
        }
        var_stored = term;
        var_outcome1 = term;
        var_ruleValue = term;
        var_ruleName = editor_2.const311;
        var_ruleValue2 = var_ruleValue;
        // The rule key is the (var_name, input) pair carrying the annotations from
        // editor_2.constCons24.
        term = factory.annotateTerm(factory.makeTuple(new IStrategoTerm[] { var_name, var_x1 }), 
          Term.checkListAnnos(factory, editor_2.constCons24));
        var_ruleKey = term;
        var_ruleTerm = var_ruleValue2;
        term = factory.makeTuple(new IStrategoTerm[] { editor_2.const312, var_outcome1 });
        // Records the outcome under rule name editor_2.const311 with that key, passing
        // (editor_2.const312, outcome) as the last argument; if this fails, the first pass is
        // abandoned.
        term = dr_set_rule_0_3.instance.invoke(context, var_ruleTerm, var_ruleName, var_ruleKey, term);
        if (term == null) {
          break attempt1;
        }
        // Restores the outcome so the flag test below sees what was just recorded.
        term = var_stored;
      }
      // Whether it was just computed or found by the lookup, only a 2-tuple whose first element is
      // the integer 1 yields a value.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm var_flag = term.getSubterm(0);
        if (var_flag.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)var_flag).intValue()) {
          var_cached1 = term.getSubterm(1);
          term = var_cached1;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second pass, reached when recording failed or the outcome was not a success tuple; it
    // repeats the lookup and may run var_compute again.
    term = var_backup;
    IStrategoTerm var_value2 = null;
    IStrategoTerm var_x2 = null;
    IStrategoTerm var_outcome2 = null;
    IStrategoTerm var_cached2 = null;
    var_x2 = term;
    IStrategoTerm var_input2 = term;
    term = factory.makeTuple(new IStrategoTerm[] { var_name, var_x2 });
    term = $Cache_0_0.instance.invoke(context, term);
    if (term == null) {
      term = var_input2;
      IStrategoTerm var_stored = null;
      IStrategoTerm var_ruleName = null;
      IStrategoTerm var_ruleKey = null;
      IStrategoTerm var_ruleValue = null;
      IStrategoTerm var_ruleValue2 = null;
      IStrategoTerm var_ruleTerm = null;
      IStrategoTerm tmp_value = null;
      tmp_value = term;
      term = var_compute.invoke(context, var_x2);
      if (term == null) {
        term = editor_2.const310;
      } else {
        var_value2 = term;
        term = tmp_value;
        term = factory.makeTuple(new IStrategoTerm[] { editor_2.const1, var_value2 });
      }
      var_stored = term;
      var_outcome2 = term;
      var_ruleValue = term;
      var_ruleName = editor_2.const311;
      var_ruleValue2 = var_ruleValue;
      term = factory.annotateTerm(factory.makeTuple(new IStrategoTerm[] { var_name, var_x2 }), 
        Term.checkListAnnos(factory, editor_2.constCons24));
      var_ruleKey = term;
      var_ruleTerm = var_ruleValue2;
      term = factory.makeTuple(new IStrategoTerm[] { editor_2.const312, var_outcome2 });
      term = dr_set_rule_0_3.instance.invoke(context, var_ruleTerm, var_ruleName, var_ruleKey, term);
      // Unlike in the first pass, a failure to record now fails the strategy.
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = var_stored;
    }
    IStrategoTerm var_flag;
    // Example: an outcome (0, v), a 3-tuple or a non-tuple fails here, while (1, v) passes and v
    // is returned.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || (var_flag = term.getSubterm(0)).getTermType() != IStrategoTerm.INT
        || 1 != ((IStrategoInt)var_flag).intValue()) {
      context.popOnFailure();
      return null;
    }
    var_cached2 = term.getSubterm(1);
    term = var_cached2;
    context.popOnSuccess();
    return term;
  }
}
