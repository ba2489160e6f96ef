/*
 * Runs a list of queries against the database term it receives and returns the query answer, or
 * null. A ModelDatabase wrapping a ClientDatabase goes through execute$Sqls_0_1, and fst_0_0 is
 * applied to the (output, database) tuple that execute$Sqls_0_1 returns. A ModelDatabase wrapping
 * a JDBCDatabase has its optimized queries mapped, filtered and mapped again by lifted strategies
 * that receive the four JDBCDatabase fields. The untouched input is kept in result so that each
 * fallback restarts from it, and every exit pops the frame pushed at entry exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class execute$Queries_0_1 extends Strategy 
{ 
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) 
  {
    // Names this frame for stack traces; the primitive called on the failure paths below reads
    // these frame names back.
    context.push("executeQueries_0_1");
    // Keeps the original input, because term is overwritten by every attempt and each later case
    // must start again from the same database term.
    IStrategoTerm result = term;
    // The client path comes first and gets past this call only when the input satisfies
    // is$Client$Database_0_0; a null from any of the three calls leaves term null.
    term = is$Client$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = execute$Sqls_0_1.instance.invoke(context, term, queries);
      if(term != null)
      {
        term = fst_0_0.instance.invoke(context, term);
      }
    }
    // A null here means some step of the client path failed, so the JDBC shape is tried next.
    if(term == null)
    {
      // ModelDatabase(JDBCDatabase(_, _, _, _)): map the optimized queries over the database
      jdbcCase1:
      { term = result;
        // These references are fresh, so the first check of each field below always binds it; only
        // the two constructor tests can reject the input.
        TermReference jdbc1 = new TermReference();
        TermReference jdbc2 = new TermReference();
        TermReference jdbc3 = new TermReference();
        TermReference jdbc4 = new TermReference();
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm c = term.getSubterm(0);
          if(c.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)c).getConstructor())
          { { if(jdbc1.value == null) jdbc1.value = c.getSubterm(0);
              else if(jdbc1.value != c.getSubterm(0) && !jdbc1.value.match(c.getSubterm(0))) break jdbcCase1;
            }
            { if(jdbc2.value == null) jdbc2.value = c.getSubterm(1);
              else if(jdbc2.value != c.getSubterm(1) && !jdbc2.value.match(c.getSubterm(1))) break jdbcCase1;
            }
            { if(jdbc3.value == null) jdbc3.value = c.getSubterm(2);
              else if(jdbc3.value != c.getSubterm(2) && !jdbc3.value.match(c.getSubterm(2))) break jdbcCase1;
            }
            { if(jdbc4.value == null) jdbc4.value = c.getSubterm(3);
              else if(jdbc4.value != c.getSubterm(3) && !jdbc4.value.match(c.getSubterm(3))) break jdbcCase1;
            }
            // Kept so that the failure branch and the final step can restore the current term to
            // the matched database.
            IStrategoTerm modelDatabase = term;
            IStrategoTerm mapped = null;
            mapQueries1:
            { term = optimize$Query$List_0_0.instance.invoke(context, queries);
              if(term != null)
              { term = map_1_0.instance.invoke(context, term, lifted164.instance);
                if(term != null)
                { term = filter_1_0.instance.invoke(context, term, lifted197.instance);
                  if(term != null)
                  { lifted198 lifted198_83 = new lifted198();
                    
                    // lifted198 receives the bound JDBCDatabase fields by reference, so every
                    // mapped query sees the fields of this particular database.
                    lifted198_83.arg1 = jdbc1;
                    lifted198_83.arg2 = jdbc2;
                    lifted198_83.arg3 = jdbc3;
                    lifted198_83.arg4 = jdbc4;
                    term = map_1_0.instance.invoke(context, term, lifted198_83);
                    if(term != null)
                    { mapped = term; break mapQueries1; }
                  }
                }
              }
              // Failure path: the database term becomes the message held by lifted199, and
              // report_failure_1_0 runs on the stack-trace frame names that the primitive returns.
              term = modelDatabase;
              // Fresh reference, so this check always binds it to the database term.
              TermReference failed = new TermReference();
              if(failed.value == null) failed.value = term;
              else if(failed.value != term && !failed.value.match(term)) break jdbcCase1;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              { break jdbcCase1; }
              lifted199 lifted199_83 = new lifted199();
              
              lifted199_83.message = failed;
              term = report_failure_1_0.instance.invoke(context, term, lifted199_83);
              if(term == null)
              { break jdbcCase1; }
            }
            // Even when the report succeeds, mapped is still null on that path, so the block ends
            // without returning and control falls through to jdbcCase2.
            term = modelDatabase;
            if(mapped != null)
            { term = mapped;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // the same match once more, with the second set of lifted strategies
      jdbcCase2:
      { term = result;
        // Repeats the JDBC match from the original input, with lifted202, lifted203, lifted205 and
        // lifted206 in place of the first set; it is reached only when the first set did not
        // return.
        TermReference jdbc1 = new TermReference();
        TermReference jdbc2 = new TermReference();
        TermReference jdbc3 = new TermReference();
        TermReference jdbc4 = new TermReference();
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm c2 = term.getSubterm(0);
          if(c2.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)c2).getConstructor())
          { { if(jdbc1.value == null) jdbc1.value = c2.getSubterm(0);
              else if(jdbc1.value != c2.getSubterm(0) && !jdbc1.value.match(c2.getSubterm(0))) break jdbcCase2;
            }
            { if(jdbc2.value == null) jdbc2.value = c2.getSubterm(1);
              else if(jdbc2.value != c2.getSubterm(1) && !jdbc2.value.match(c2.getSubterm(1))) break jdbcCase2;
            }
            { if(jdbc3.value == null) jdbc3.value = c2.getSubterm(2);
              else if(jdbc3.value != c2.getSubterm(2) && !jdbc3.value.match(c2.getSubterm(2))) break jdbcCase2;
            }
            { if(jdbc4.value == null) jdbc4.value = c2.getSubterm(3);
              else if(jdbc4.value != c2.getSubterm(3) && !jdbc4.value.match(c2.getSubterm(3))) break jdbcCase2;
            }
            IStrategoTerm modelDatabase = term;
            IStrategoTerm mapped = null;
            mapQueries2:
            { term = optimize$Query$List_0_0.instance.invoke(context, queries);
              if(term != null)
              { term = map_1_0.instance.invoke(context, term, lifted202.instance);
                if(term != null)
                { term = filter_1_0.instance.invoke(context, term, lifted203.instance);
                  if(term != null)
                  { lifted205 lifted205_83 = new lifted205();
                    
                    lifted205_83.arg1 = jdbc1;
                    lifted205_83.arg2 = jdbc2;
                    lifted205_83.arg3 = jdbc3;
                    lifted205_83.arg4 = jdbc4;
                    term = map_1_0.instance.invoke(context, term, lifted205_83);
                    if(term != null)
                    { mapped = term; break mapQueries2; }
                  }
                }
              }
              term = modelDatabase;
              TermReference failed = new TermReference();
              if(failed.value == null) failed.value = term;
              else if(failed.value != term && !failed.value.match(term)) break jdbcCase2;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              { break jdbcCase2; }
              lifted206 lifted206_83 = new lifted206();
              
              lifted206_83.message = failed;
              term = report_failure_1_0.instance.invoke(context, term, lifted206_83);
              if(term == null)
              { break jdbcCase2; }
            }
            term = modelDatabase;
            if(mapped != null)
            { term = mapped;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Last resort: the client path again from the original input; if it also yields null, the
      // frame is popped as failed and null is returned.
      term = is$Client$Database_0_0.instance.invoke(context, result);
      if(term != null)
      { term = execute$Sqls_0_1.instance.invoke(context, term, queries);
        if(term != null)
        { term = fst_0_0.instance.invoke(context, term);
        }
      }
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
