/*
 * Replaces one entry of a hashtable with a copy built under a new constructor. The input must be a
 * pair whose first element applies the given constructor to exactly two arguments, key and value,
 * and whose second element is the table. The method stores newConstructor(key, value) under key
 * with hashtable_put_0_2 and returns that call's result. Any other input is reported through
 * report_failure_1_0, and the method then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor, IStrategoTerm newConstructor)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("renameSingleObject_0_2");
    IStrategoTerm table = null;
    IStrategoTerm key = null;
    IStrategoTerm value = null;
    IStrategoTerm original = null;
    IStrategoTerm before = null;
    original = term;
    before = term;
    do
    {
      // expects a pair (constructor(key, value), table)
      if(term.getTermType()==IStrategoTerm.TUPLE)
      if(2==term.getSubtermCount())
      {
        final IStrategoTerm entry = term.getSubterm(0);
        // SSL_get_constructor reads the constructor of the first element, which must be the same
        // object as constructor or match it.
        final IStrategoTerm foundConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{entry});
        if(foundConstructor == constructor || constructor.match(foundConstructor))
        {
          final IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{entry});
          // The argument list must have exactly two elements; for (C(k, v), t) with constructor C,
          // key becomes k, value becomes v and table becomes t.
          if(arguments.getTermType()==IStrategoTerm.LIST)
          if(!((IStrategoList)arguments).isEmpty())
          {
            key = ((IStrategoList)arguments).head();
            final IStrategoTerm rest = ((IStrategoList)arguments).tail();
            if(rest.getTermType()==IStrategoTerm.LIST)
            if(!((IStrategoList)rest).isEmpty())
            {
              value = ((IStrategoList)rest).head();
              final IStrategoTerm remainder = ((IStrategoList)rest).tail();
              if(remainder.getTermType()==IStrategoTerm.LIST)
              if(((IStrategoList)remainder).isEmpty())
              {
                // The table is set only when every check passes, which the null test after the
                // loop relies on.
                table = term.getSubterm(1);
                break;
              }
            }
          }
        }
      }
      // On a mismatch the untouched input is recorded in failedTerm and passed, with the current
      // stack frame names, to report_failure_1_0 through lifted1196.
      term = before;
      final TermReference failedTerm = new TermReference();
      if(failedTerm.value==null)
      {
        failedTerm.value = term;
      }
      else
      {
        final IStrategoTerm bound = failedTerm.value;
        if(!(bound == term || bound.match(term)))
        {
          context.popOnFailure();
          return null;
        }
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1196 report = new lifted1196();
      report.m_434 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    } while(false);
    term = original;
    // A report that returns normally still leaves table null, so the method fails here rather than
    // continuing.
    if(table==null || key==null || value==null)
    {
      context.popOnFailure();
      return null;
    }
    term = table;
    // SSL_mkterm applies newConstructor to the list [key, value], keeping the original arguments
    // under the new constructor.
    final IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{newConstructor, termFactory.makeListCons(key, termFactory.makeListCons(value, (IStrategoList) editor_2.constNil0))});
    if(renamed==null)
    {
      context.popOnFailure();
      return null;
    }
    // The table is the current term for the put, with key and the rebuilt term as arguments.
    term = hashtable_put_0_2.instance.invoke(context, table, key, renamed);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
