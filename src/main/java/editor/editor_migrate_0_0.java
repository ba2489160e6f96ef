/*
 * Migrates stored data from an old data model to a new one, driven by a transformation source
 * taken from the input tuple. The old data model comes from the whole tuple. The source is
 * desugared and then applied to the old model to yield the new one, with report$Incorrect$Trafo
 * tried whenever desugaring or transform fails. A JDBC database description is then built from
 * loaded properties and initialised, flattened, migrated, cleaned and updated. The new data model
 * version is stored last. The result is constNone0 both on success and after a failure in the
 * database phase has been reported.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_migrate_0_0 extends Strategy 
{ 
  
  /**
   * Shared instance through which callers run this strategy; invoke keeps all working state in its
   * locals.
   */
  public static editor_migrate_0_0 instance = new editor_migrate_0_0();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();

    // Pushes the strategy name onto the context's frame stack. Both returns of constNone0 pop it
    // with popOnSuccess, and the null returns pop it with popOnFailure.
    context.push("editor_migrate_0_0");
    IStrategoTerm trafoSource = null;
    IStrategoTerm desugaredTrafo = null;
    IStrategoTerm oldDm = null;
    // Created fresh on each call and later shared with the lifted1387 strategy given to
    // gterm2sql_1_1. The value this reference holds after that call is what execute$Update
    // receives.
    TermReference updatesRef = new TermReference();
    IStrategoTerm newDm = null;
    IStrategoTerm input = null;

    // Only a five-element tuple is handled; any other shape returns null without a report. Subterm
    // 2 is the transformation source, and the whole tuple is used for the old data model and
    // properties lookups.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      trafoSource = term.getSubterm(2);
      input = term;
      term = webdsl_old_dm_0_0.instance.invoke(context, term);
      if(term != null)
      {
        oldDm = term;
        // Desugaring runs in two passes: desugar$Mmt, then desugar_mmt_m3 with the old data model.
        // If the second pass fails, report$Incorrect$Trafo is tried on the first pass's output,
        // and any term it yields continues as desugaredTrafo.
        term = desugar$Mmt_0_0.instance.invoke(context, trafoSource);
        if(term != null)
        {
          IStrategoTerm desugared = term;
          term = desugar_mmt_m3_0_1.instance.invoke(context, term, oldDm);
          if(term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, desugared)) != null)
          {
            desugaredTrafo = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{term, oldDm});
            IStrategoTerm transformInput = term;
            // transform runs on the pair (desugared transformation, old data model) and its result
            // is newDm. On failure report$Incorrect$Trafo gets that same pair, and its result, if
            // any, is used as newDm. If these early steps fail outright, the strategy ends without
            // a stack-trace report.
            term = transform_0_0.instance.invoke(context, term);
            if(term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, transformInput)) != null)
            {
              newDm = term;
              term = input;
              IStrategoTerm beforeProperties = term;
              IStrategoTerm dbUrl = null;
              IStrategoTerm properties = null;
              IStrategoTerm dbName = null;
              IStrategoTerm propertiesForName = null;
              IStrategoTerm dbUser = null;
              IStrategoTerm propertiesForUser = null;
              IStrategoTerm database = null;
              IStrategoTerm gtermDatabase = null;
              IStrategoTerm flattened = null;
              IStrategoTerm migrated = null;
              IStrategoTerm cleaned = null;
              IStrategoTerm updated = null;
              IStrategoTerm updates = null;
              IStrategoTerm finalDatabase = null;
              IStrategoTerm savedDatabase = null;
              // Properties are loaded from the original tuple, which was restored above because
              // term held the new data model. beforeProperties keeps the tuple for the failure
              // report.
              term = webdsl_load_properties_0_0.instance.invoke(context, term);
              fail:
              {
                if(term != null)
                {
                  properties = term;
                  // The URL, database name, user and password are each read from the same
                  // properties term, in that order. The password is not kept in a variable; it
                  // goes straight into the JDBCDatabase term as its fourth argument, with const1
                  // as the fifth.
                  term = webdsl_database_url_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    dbUrl = term;
                    term = properties;
                    propertiesForName = properties;
                    term = webdsl_dbname_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      dbName = term;
                      term = propertiesForName;
                      propertiesForUser = propertiesForName;
                      term = webdsl_dbuser_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        dbUser = term;
                        term = propertiesForUser;
                        term = webdsl_dbpass_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          // The database description is a ModelDatabase holding the JDBCDatabase
                          // together with constNil0 and constNone0; init$Gterm$Database receives
                          // it.
                          term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{
                            termFactory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[]{
                              dbUrl,
                              dbName,
                              dbUser,
                              term,
                              editor_2.const1
                            }),
                            editor_2.constNil0,
                            editor_2.constNone0
                          });
                          database = term;
                          // Progress messages are printed by debug_1_0 with const3 as the term and
                          // a lifted strategy as the message. A null from any of these calls also
                          // fails the chain.
                          term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1381.instance);
                          if(term != null)
                          {
                            term = init$Gterm$Database_0_0.instance.invoke(context, database);
                            if(term != null)
                            {
                              gtermDatabase = term;
                              term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1382.instance);
                              if(term != null)
                              {
                                // Flattening, migration and both update executions are each
                                // followed by flush$Update$Cache, so the next step receives the
                                // flushed database. migrate_internal takes the flattened database
                                // as its term, with the desugared transformation and old data
                                // model as arguments.
                                term = flatten_hibernate_database_0_0.instance.invoke(context, gtermDatabase);
                                if(term != null)
                                {
                                  term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    flattened = term;
                                    term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1383.instance);
                                    if(term != null)
                                    {
                                      term = migrate_internal_0_2.instance.invoke(context, flattened, desugaredTrafo, oldDm);
                                      if(term != null)
                                      {
                                        term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                        if(term != null)
                                        {
                                          migrated = term;
                                          term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1384.instance);
                                          if(term != null)
                                          {
                                            // After restorable tables are deleted, newDm is
                                            // printed and converted by m32schema_string.
                                            // execute$Updates then applies that schema string to
                                            // the cleaned database.
                                            term = delete$Restorable$Tables_0_0.instance.invoke(context, migrated);
                                            if(term != null)
                                            {
                                              cleaned = term;
                                              term = debug_1_0.instance.invoke(context, newDm, lifted1385.instance);
                                              if(term != null)
                                              {
                                                term = m32schema_string_0_0.instance.invoke(context, term);
                                                if(term != null)
                                                {
                                                  term = execute$Updates_0_1.instance.invoke(context, cleaned, term);
                                                  if(term != null)
                                                  {
                                                    term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                    if(term != null)
                                                    {
                                                      updated = term;
                                                      term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1386.instance);
                                                      if(term != null)
                                                      {
                                                        term = updated;
                                                        // updatesRef starts empty and is not set before this
                                                        // point, so the updated database is always stored
                                                        // here.
                                                        if(updatesRef.value == null)
                                                        {
                                                          updatesRef.value = term;
                                                        }
                                                        else if(updatesRef.value != term && !updatesRef.value.match(term))
                                                        {
                                                          break fail;
                                                        }
                                                        lifted1387 sqlStrategy = new lifted1387();
                                                        sqlStrategy.b_493 = updatesRef;
                                                        // gterm2sql_1_1 runs over the updated database with
                                                        // newDm. Because lifted1387 shares updatesRef, the
                                                        // value read back from the reference after the call
                                                        // is the one executed with const358.
                                                        term = gterm2sql_1_1.instance.invoke(context, term, sqlStrategy, newDm);
                                                        if(term != null && updatesRef.value != null)
                                                        {
                                                          updates = updatesRef.value;
                                                          term = execute$Update_0_1.instance.invoke(context, updates, editor_2.const358);
                                                          if(term != null)
                                                          {
                                                            term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                            if(term != null)
                                                            {
                                                              finalDatabase = term;
                                                              term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1388.instance);
                                                              if(term != null)
                                                              {
                                                                savedDatabase = finalDatabase;
                                                                term = termFactory.makeTuple(new IStrategoTerm[]{newDm, editor_2.const3});
                                                                // The pair (newDm, const3) goes to
                                                                // webdsl_store_datamodel_version; only once that
                                                                // succeeds does the strategy return constNone0.
                                                                term = webdsl_store_datamodel_version_0_0.instance.invoke(context, term);
                                                                if(term != null)
                                                                {
                                                                  term = savedDatabase;
                                                                  term = editor_2.constNone0;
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
              // Report the failure of this strategy with the current stack trace
              term = beforeProperties;
              // Every failure from property loading onward lands here. The input tuple goes into a
              // fresh reference, so the first branch always stores it, and lifted1389 gets the
              // reference through k_493 for report_failure_1_0.
              TermReference failureRef = new TermReference();
              if(failureRef.value == null)
              {
                failureRef.value = term;
              }
              else if(failureRef.value != term && !failureRef.value.match(term))
              {
                context.popOnFailure();
                return null;
              }
              // When the report returns a term, the strategy succeeds with constNone0, the same
              // value a full migration returns, so the result alone does not show which happened.
              // A null from the frame lookup or the report makes it fail instead.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term != null)
              {
                lifted1389 reportStrategy = new lifted1389();
                reportStrategy.k_493 = failureRef;
                term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
                if(term != null)
                {
                  term = editor_2.constNone0;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Reached for a wrong input shape, a failed old data model lookup, a failed desugaring or
    // transform step whose report$Incorrect$Trafo also failed, or a failed report.
    context.popOnFailure();
    return null;
  }
}
