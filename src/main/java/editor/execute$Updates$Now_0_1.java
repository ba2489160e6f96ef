/*
 * Applies a list of update queries to the database term and returns the database term, or null. A
 * client database goes through execute$Sqls_0_1, and snd_0_0 is applied to its (output, database)
 * tuple. A ModelDatabase over a JDBCDatabase has its queries optimized, rendered by
 * query$To$String_0_0, filtered, and mapped by a lifted strategy that holds the four JDBCDatabase
 * fields, and then the matched database is returned. Unlike the query path, the JDBC case also
 * returns the database after a failure that report_failure_1_0 handled successfully.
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

public class execute$Updates$Now_0_1 extends Strategy 
{ 
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) 
  {
    context.push("executeUpdatesNow_0_1");
    // Original input; it is restored for each JDBC case and for the final client retry.
    IStrategoTerm result = term;
    // The client path comes first; snd_0_0 is applied to the (output, database) tuple that
    // execute$Sqls_0_1 returns.
    term = is$Client$Database_0_0.instance.invoke(context, term);
    if(term != null)
    { term = execute$Sqls_0_1.instance.invoke(context, term, queries);
      if(term != null)
      { term = snd_0_0.instance.invoke(context, term);
      }
    }
    if(term == null)
    { // ModelDatabase(JDBCDatabase(_, _, _, _)): the database itself is the result, also after a reported failure
      jdbcCase1:
      { term = result;
        // These references are fresh, so each field binds on its first check and only the
        // constructor tests can reject the input.
        TermReference jdbc1 = new TermReference();
        TermReference jdbc2 = new TermReference();
        TermReference jdbc3 = new TermReference();
        TermReference jdbc4 = new TermReference();
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm c6 = term.getSubterm(0);
          if(c6.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)c6).getConstructor())
          { { if(jdbc1.value == null) jdbc1.value = c6.getSubterm(0);
              else if(jdbc1.value != c6.getSubterm(0) && !jdbc1.value.match(c6.getSubterm(0))) break jdbcCase1;
            }
            { if(jdbc2.value == null) jdbc2.value = c6.getSubterm(1);
              else if(jdbc2.value != c6.getSubterm(1) && !jdbc2.value.match(c6.getSubterm(1))) break jdbcCase1;
            }
            { if(jdbc3.value == null) jdbc3.value = c6.getSubterm(2);
              else if(jdbc3.value != c6.getSubterm(2) && !jdbc3.value.match(c6.getSubterm(2))) break jdbcCase1;
            }
            { if(jdbc4.value == null) jdbc4.value = c6.getSubterm(3);
              else if(jdbc4.value != c6.getSubterm(3) && !jdbc4.value.match(c6.getSubterm(3))) break jdbcCase1;
            }
            IStrategoTerm model = term;
            // Optimizes the list, renders each query to a string, keeps the elements that
            // lifted216 accepts, then maps lifted217; the mapped list is discarded and the
            // database is returned.
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            if(term != null)
            { term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if(term != null)
              { term = filter_1_0.instance.invoke(context, term, lifted216.instance);
                if(term != null)
                { lifted217 lifted217_83 = new lifted217();
                  
                  // lifted217 reads the bound JDBCDatabase fields through these shared references.
                  lifted217_83.arg1 = jdbc1;
                  lifted217_83.arg2 = jdbc2;
                  lifted217_83.arg3 = jdbc3;
                  lifted217_83.arg4 = jdbc4;
                  term = map_1_0.instance.invoke(context, term, lifted217_83);
                  if(term != null)
                  { term = model;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            // Failure: the database term becomes the message held by lifted221, and
            // report_failure_1_0 runs on the stack-trace frame names the primitive returns.
            term = model;
            TermReference failed = new TermReference();
            if(failed.value == null) failed.value = term;
            else if(failed.value != term && !failed.value.match(term)) break jdbcCase1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null)
            { lifted221 lifted221_83 = new lifted221();
              
              lifted221_83.message = failed;
              term = report_failure_1_0.instance.invoke(context, term, lifted221_83);
              // A successful report still counts as success and returns the database; only a null
              // from the primitive or from the report moves on to jdbcCase2.
              if(term != null)
              { term = model;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // the same match once more, with the second set of lifted strategies
      jdbcCase2:
      { term = result;
        // Second copy from the original input, using lifted227, lifted228 and lifted243.
        TermReference jdbc1 = new TermReference();
        TermReference jdbc2 = new TermReference();
        TermReference jdbc3 = new TermReference();
        TermReference jdbc4 = new TermReference();
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm c7 = term.getSubterm(0);
          if(c7.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)c7).getConstructor())
          { { if(jdbc1.value == null) jdbc1.value = c7.getSubterm(0);
              else if(jdbc1.value != c7.getSubterm(0) && !jdbc1.value.match(c7.getSubterm(0))) break jdbcCase2;
            }
            { if(jdbc2.value == null) jdbc2.value = c7.getSubterm(1);
              else if(jdbc2.value != c7.getSubterm(1) && !jdbc2.value.match(c7.getSubterm(1))) break jdbcCase2;
            }
            { if(jdbc3.value == null) jdbc3.value = c7.getSubterm(2);
              else if(jdbc3.value != c7.getSubterm(2) && !jdbc3.value.match(c7.getSubterm(2))) break jdbcCase2;
            }
            { if(jdbc4.value == null) jdbc4.value = c7.getSubterm(3);
              else if(jdbc4.value != c7.getSubterm(3) && !jdbc4.value.match(c7.getSubterm(3))) break jdbcCase2;
            }
            IStrategoTerm model = term;
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            if(term != null)
            { term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if(term != null)
              { term = filter_1_0.instance.invoke(context, term, lifted227.instance);
                if(term != null)
                { lifted228 lifted228_83 = new lifted228();
                  
                  lifted228_83.arg1 = jdbc1;
                  lifted228_83.arg2 = jdbc2;
                  lifted228_83.arg3 = jdbc3;
                  lifted228_83.arg4 = jdbc4;
                  term = map_1_0.instance.invoke(context, term, lifted228_83);
                  if(term != null)
                  { term = model;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            term = model;
            TermReference failed = new TermReference();
            if(failed.value == null) failed.value = term;
            else if(failed.value != term && !failed.value.match(term)) break jdbcCase2;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null)
            { lifted243 lifted243_83 = new lifted243();
              
              lifted243_83.message = failed;
              term = report_failure_1_0.instance.invoke(context, term, lifted243_83);
              if(term != null)
              { term = model;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Last attempt on the client path from the original input; if it fails, the frame is popped
      // as failed and null is returned.
      term = is$Client$Database_0_0.instance.invoke(context, result);
      if(term != null)
      { term = execute$Sqls_0_1.instance.invoke(context, term, queries);
        if(term != null)
        { term = snd_0_0.instance.invoke(context, term);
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
