/*
 * Runs one query against a ModelDatabase after flushing its update cache, and returns a tuple of
 * the answer and the flushed database, or null. The same round is written out five times. Each
 * round starts from the untouched input in result. After a failed round, the query is passed
 * through concat_strings_0_0 and the whole strategy is called again on the original database with
 * that joined string as the query. The first round or recursive call that succeeds breaks out of
 * the labelled block done, and the frame pushed at entry is popped once on either exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query) 
  {
    // Used only to build the result tuple of answer and flushed database.
    ITermFactory factory = context.getFactory();
     
    context.push("executeQueryFlushed_0_1");
    // Original input; it is restored before every round and passed unchanged to each recursive
    // call.
    IStrategoTerm result = term;
    // five rounds: flush the update cache and run the query, then retry with the query strings concatenated
    done:
    {
      flushCase1:
      { term = result;
        // Only a ModelDatabase application is handled here; any other term skips straight to the
        // concat_strings retry that follows this round.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm model = term;
          IStrategoTerm flushed = null;
          IStrategoTerm answer = null;
          // flush$Update$Cache_0_0 runs on the matched database, and its result, not the original,
          // is both the database the query runs on and the one returned.
          term = flush$Update$Cache_0_0.instance.invoke(context, model);
          executed1:
          { if(term != null)
            { flushed = term;
              // execute$Query_0_1 makes up to five attempts of its own, so a null here means that
              // all of those attempts failed.
              term = execute$Query_0_1.instance.invoke(context, term, query);
              if(term != null)
              { answer = term; break executed1; }
            }
            // On a failed flush or query, the model term becomes the message held by lifted284,
            // and report_failure_1_0 runs on the stack-trace frame names; even if the report
            // succeeds, answer is still null, so no tuple is built.
            term = model;
            TermReference failed = new TermReference();
            if(failed.value == null) failed.value = term;
            else if(failed.value != term && !failed.value.match(term)) break flushCase1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            { break flushCase1; }
            lifted284 lifted284_98 = new lifted284();
            
            lifted284_98.message = failed;
            term = report_failure_1_0.instance.invoke(context, term, lifted284_98);
            if(term == null)
            { break flushCase1; }
          }
          term = model;
          // answer is non-null only when both the flush and the query succeeded. For example, a
          // successful flush followed by a failed query leaves flushed set but answer null, so
          // this round returns nothing.
          if(answer != null && flushed != null)
          { term = factory.makeTuple(new IStrategoTerm[]{answer, flushed}); break done; }
        }
      }
      // Retry: concat_strings_0_0 joins the query, when it is a list of strings, into one string,
      // and the strategy recurses on the original database with that string as the query; a
      // success here ends the whole strategy.
      term = concat_strings_0_0.instance.invoke(context, query);
      if(term != null)
      { term = invoke(context, result, term);
        if(term != null)
        { break done; }
      }

      flushCase2:
      { term = result;
        // Second round, identical to the first except that lifted285 carries the failure message.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm model = term;
          IStrategoTerm flushed = null;
          IStrategoTerm answer = null;
          term = flush$Update$Cache_0_0.instance.invoke(context, model);
          executed2:
          { if(term != null)
            { flushed = term;
              term = execute$Query_0_1.instance.invoke(context, term, query);
              if(term != null)
              { answer = term; break executed2; }
            }
            term = model;
            TermReference failed = new TermReference();
            if(failed.value == null) failed.value = term;
            else if(failed.value != term && !failed.value.match(term)) break flushCase2;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            { break flushCase2; }
            lifted285 lifted285_98 = new lifted285();
            
            lifted285_98.message = failed;
            term = report_failure_1_0.instance.invoke(context, term, lifted285_98);
            if(term == null)
            { break flushCase2; }
          }
          term = model;
          if(answer != null && flushed != null)
          { term = factory.makeTuple(new IStrategoTerm[]{answer, flushed}); break done; }
        }
      }
      term = concat_strings_0_0.instance.invoke(context, query);
      if(term != null)
      { term = invoke(context, result, term);
        if(term != null)
        { break done; }
      }

      flushCase3:
      { term = result;
        // Third round; here lifted288 carries the failure message.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm model = term;
          IStrategoTerm flushed = null;
          IStrategoTerm answer = null;
          term = flush$Update$Cache_0_0.instance.invoke(context, model);
          executed3:
          { if(term != null)
            { flushed = term;
              term = execute$Query_0_1.instance.invoke(context, term, query);
              if(term != null)
              { answer = term; break executed3; }
            }
            term = model;
            TermReference failed = new TermReference();
            if(failed.value == null) failed.value = term;
            else if(failed.value != term && !failed.value.match(term)) break flushCase3;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            { break flushCase3; }
            lifted288 lifted288_98 = new lifted288();
            
            lifted288_98.message = failed;
            term = report_failure_1_0.instance.invoke(context, term, lifted288_98);
            if(term == null)
            { break flushCase3; }
          }
          term = model;
          if(answer != null && flushed != null)
          { term = factory.makeTuple(new IStrategoTerm[]{answer, flushed}); break done; }
        }
      }
      term = concat_strings_0_0.instance.invoke(context, query);
      if(term != null)
      { term = invoke(context, result, term);
        if(term != null)
        { break done; }
      }

      flushCase4:
      { term = result;
        // Fourth round; here lifted290 carries the failure message.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm model = term;
          IStrategoTerm flushed = null;
          IStrategoTerm answer = null;
          term = flush$Update$Cache_0_0.instance.invoke(context, model);
          executed4:
          { if(term != null)
            { flushed = term;
              term = execute$Query_0_1.instance.invoke(context, term, query);
              if(term != null)
              { answer = term; break executed4; }
            }
            term = model;
            TermReference failed = new TermReference();
            if(failed.value == null) failed.value = term;
            else if(failed.value != term && !failed.value.match(term)) break flushCase4;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            { break flushCase4; }
            lifted290 lifted290_98 = new lifted290();
            
            lifted290_98.message = failed;
            term = report_failure_1_0.instance.invoke(context, term, lifted290_98);
            if(term == null)
            { break flushCase4; }
          }
          term = model;
          if(answer != null && flushed != null)
          { term = factory.makeTuple(new IStrategoTerm[]{answer, flushed}); break done; }
        }
      }
      term = concat_strings_0_0.instance.invoke(context, query);
      if(term != null)
      { term = invoke(context, result, term);
        if(term != null)
        { break done; }
      }

      flushCase5:
      { term = result;
        // Fifth and last round; here lifted291 carries the failure message.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm model = term;
          IStrategoTerm flushed = null;
          IStrategoTerm answer = null;
          term = flush$Update$Cache_0_0.instance.invoke(context, model);
          executed5:
          { if(term != null)
            { flushed = term;
              term = execute$Query_0_1.instance.invoke(context, term, query);
              if(term != null)
              { answer = term; break executed5; }
            }
            term = model;
            TermReference failed = new TermReference();
            if(failed.value == null) failed.value = term;
            else if(failed.value != term && !failed.value.match(term)) break flushCase5;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            { break flushCase5; }
            lifted291 lifted291_98 = new lifted291();
            
            lifted291_98.message = failed;
            term = report_failure_1_0.instance.invoke(context, term, lifted291_98);
            if(term == null)
            { break flushCase5; }
          }
          term = model;
          if(answer != null && flushed != null)
          { term = factory.makeTuple(new IStrategoTerm[]{answer, flushed}); break done; }
        }
      }
      term = concat_strings_0_0.instance.invoke(context, query);
      if(term != null)
      { term = invoke(context, result, term);
        if(term != null)
        { break done; }
      }
      // Reached only after all five rounds and their recursive retries returned null.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
