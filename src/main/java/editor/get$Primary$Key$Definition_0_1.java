/*
 * Builds a one-element list holding a string made from the second child of an application whose
 * constructor is editor_2._consType_2. At least one subterm of that child must satisfy lifted1053.
 * The child is then filtered with lifted1054 and mapped with lifted1055, which carries the
 * strategy argument, and then with lifted1056. The result passes through interleave_0_1 with
 * editor_2.const23 and concat_strings_0_0 into q_366. That string is concatenated again between
 * editor_2.const213 and the elements of editor_2.constCons17. Any other input, or a failure in the
 * chain, makes the strategy fail after a failure report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nRef) 
  {
    ITermFactory termFactory = context.getFactory();
    final TermReference n_366 = new TermReference(nRef);

    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm var_arg_0 = term;
    IStrategoTerm o_366 = null;
    IStrategoTerm q_366 = null;
    IStrategoTerm t_366 = null;
    IStrategoTerm w_366 = null;
    // The constructor is compared by reference, so only terms built with that exact constructor
    // object match; anything else goes straight to the failure exit at the end.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor()) 
    {
      o_366 = term.getSubterm(1);
      t_366 = term;
      // SRTS_one acts only as a guard: its result is dropped and term is set back to the whole
      // input, so it only requires some subterm of o_366 to satisfy lifted1053.
      term = SRTS_one.instance.invoke(context, o_366, lifted1053.instance);
      if( term != null) 
      {
        term = t_366;
        w_366 = term;

        IStrategoTerm c_367 = null;
        // Filtering starts from o_366 itself, not from the SRTS_one result, so a subterm rewritten
        // by lifted1053 does not carry over.
        term = filter_1_0.instance.invoke(context, o_366, lifted1054.instance);
        computeKey:
        {
          if(term != null) 
          {
            // A new lifted1055 is made on each call because it holds n_366, the reference wrapping
            // the strategy argument nRef.
            lifted1055 mapStrategy = new lifted1055();
            mapStrategy.n_366 = n_366;
            term = map_1_0.instance.invoke(context, term, mapStrategy);
            if(term != null) 
            {
              term = map_1_0.instance.invoke(context, term, lifted1056.instance);
              if(term != null) 
              {
                // Assign c_367
                c_367 = term;
                term = interleave_0_1.instance.invoke(context, c_367, editor_2.const23);
                if(term != null) 
                {
                  // concat_strings_0_0 joins a list of strings into one, e.g. "a", "b", "c" become
                  // "abc".
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null) 
                  {
                    // Assign q_366
                    q_366 = term;
                    // Leaving the labelled block with q_366 set skips the failure report.
                    break computeKey;
                  }
                }
              }
            }
          }
          // Report the failure together with the current stack trace
          term = var_arg_0; // Reset to input term
          // A new reference starts with no value, so s_366 is bound to the restored input term,
          // which lifted1057 receives for the report.
          TermReference sRef = new TermReference();

          final TermReference s_366 = sRef;
          if(s_366.value == null)
          {
            s_366.value = term;
          }
          else
          {
            if(s_366.value == term || s_366.value.match(term)) 
            {
            }
            else
            {
              context.popOnFailure();
              return null;
            }
          }
          // The frame names of the context's current stack become the term handed to
          // report_failure_1_0.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          lifted1057 reportStrategy = new lifted1057();
          reportStrategy.s_366 = s_366;
          term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        // After the report path q_366 is still null, so the strategy fails here even when
        // report_failure_1_0 returned a term.
        term = w_366;
        if(q_366 != null) 
        {
          // The string is editor_2.const213, then q_366, then the elements of
          // editor_2.constCons17. It is returned as the only element of a list ending in
          // editor_2.constNil0.
          term = termFactory.makeListCons(editor_2.const213, termFactory.makeListCons(q_366, (IStrategoList)editor_2.constCons17));
          term = concat_strings_0_0.instance.invoke(context, term);
          if( term != null) 
          {
            term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
