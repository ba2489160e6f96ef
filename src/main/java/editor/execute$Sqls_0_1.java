/*
 * Runs queries through an external client for a ModelDatabase wrapping a ClientDatabase, and
 * returns a tuple of the processed output and the unchanged input, or null. The queries are
 * optimized and rendered to strings, interleaved with editor_2.const264 into one script, and
 * written to a cached temporary input file. Then fork_and_wait_1_0 runs lifted1081, which holds
 * the four ClientDatabase fields and both file references, and the output file is read and passed
 * to process$Query$Output_0_0. Each failing step is reported through report_failure_1_0. The whole
 * case is written twice with different lifted strategies before the strategy gives up.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class execute$Sqls_0_1 extends Strategy 
{ 
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) 
  {
    // Builds the result tuple and the argument tuples for eq, fopen and fputs.
    ITermFactory factory = context.getFactory();
     
    context.push("executeSqls_0_1");
    // The original input; it is returned as the second element of the result tuple and restored
    // for clientCase2.
    IStrategoTerm result = term;
    // ModelDatabase(ClientDatabase(_, _, _, _)): write the SQL script to a temp file, run the client, read its output
    clientCase1:
    { TermReference client1 = new TermReference();
      TermReference client2 = new TermReference();
      TermReference client3 = new TermReference();
      TermReference client4 = new TermReference();
      TermReference inputFile = new TermReference();
      TermReference outputFile = new TermReference();
      // sqls stays null if optimization or rendering failed; output is non-null only when the
      // whole run succeeded.
      IStrategoTerm sqls = null;
      IStrategoTerm output = null;
      // The input must be a ModelDatabase whose first child is a ClientDatabase; otherwise both
      // cases are skipped and null is returned.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      { IStrategoTerm c2 = term.getSubterm(0);
        if(c2.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)c2).getConstructor())
        { { if(client1.value == null) client1.value = c2.getSubterm(0);
            else if(client1.value != c2.getSubterm(0) && !client1.value.match(c2.getSubterm(0))) break clientCase1;
          }
          { if(client2.value == null) client2.value = c2.getSubterm(1);
            else if(client2.value != c2.getSubterm(1) && !client2.value.match(c2.getSubterm(1))) break clientCase1;
          }
          { if(client3.value == null) client3.value = c2.getSubterm(2);
            else if(client3.value != c2.getSubterm(2) && !client3.value.match(c2.getSubterm(2))) break clientCase1;
          }
          { if(client4.value == null) client4.value = c2.getSubterm(3);
            else if(client4.value != c2.getSubterm(3) && !client4.value.match(c2.getSubterm(3))) break clientCase1;
          }
          IStrategoTerm clientDatabase = term;
          // Optimizes the query list and renders each query with query$To$String_0_0; the && makes
          // the map run only when optimization returned a list.
          term = optimize$Query$List_0_0.instance.invoke(context, queries);
          if(term != null && (term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null)
          { sqls = term; }
          else
          { term = clientDatabase;
            TermReference optimizeFailure = new TermReference();
            if(optimizeFailure.value == null) optimizeFailure.value = term;
            else if(optimizeFailure.value != term && !optimizeFailure.value.match(term)) break clientCase1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            { break clientCase1; }
            lifted1079 lifted1079_379 = new lifted1079();
            
            lifted1079_379.n_379 = optimizeFailure;
            term = report_failure_1_0.instance.invoke(context, term, lifted1079_379);
            if(term == null)
            { break clientCase1; }
          }
          term = clientDatabase;
          if(sqls != null)
          { term = factory.makeTuple(new IStrategoTerm[]{sqls, editor_2.constCons11});
            // If the rendered list equals editor_2.constCons11, eq succeeds and the case is
            // abandoned before any file or process is touched; a null from eq means they differ
            // and the run goes ahead.
            term = eq_0_0.instance.invoke(context, term);
            if(term != null)
            { break clientCase1; }
          }
          term = clientDatabase;
          runQueries:
          { queriesFailed:
            { if(sqls == null)
              { break queriesFailed; }
              // Interleaves the query strings with editor_2.const264 and concatenates the result
              // into the single script text.
              term = interleave_0_1.instance.invoke(context, sqls, editor_2.const264);
              if(term == null)
              { break queriesFailed; }
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
              { break queriesFailed; }
              IStrategoTerm script = term;
              scriptWritten:
              { writeFailed:
                { term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const265);
                  if(term == null)
                  { break writeFailed; }
                  if(inputFile.value == null) inputFile.value = term;
                  else if(inputFile.value != term && !inputFile.value.match(term)) break writeFailed;
                  term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const266);
                  if(term == null)
                  { break writeFailed; }
                  if(outputFile.value == null) outputFile.value = term;
                  else if(outputFile.value != term && !outputFile.value.match(term)) break writeFailed;
                  if(inputFile.value == null)
                  { break writeFailed; }
                  // Opens the input file, passing editor_2.const267 as the fopen mode.
                  term = factory.makeTuple(new IStrategoTerm[]{inputFile.value, editor_2.const267});
                  term = fopen_0_0.instance.invoke(context, term);
                  if(term == null)
                  { break writeFailed; }
                  IStrategoTerm stream = term;
                  // The stream is kept aside because fputs replaces term, and fclose needs the
                  // stream itself.
                  term = factory.makeTuple(new IStrategoTerm[]{script, term});
                  term = fputs_0_0.instance.invoke(context, term);
                  if(term == null)
                  { break writeFailed; }
                  term = fclose_0_0.instance.invoke(context, stream);
                  if(term != null)
                  { break scriptWritten; }
                }
                // Write failure: the script becomes the message held by lifted1080. If the report
                // succeeds, execution still continues to the process run, using whatever the files
                // then hold.
                term = script;
                TermReference writeFailure = new TermReference();
                if(writeFailure.value == null) writeFailure.value = term;
                else if(writeFailure.value != term && !writeFailure.value.match(term)) break queriesFailed;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                { break queriesFailed; }
                lifted1080 lifted1080_379 = new lifted1080();
                
                lifted1080_379.q_379 = writeFailure;
                term = report_failure_1_0.instance.invoke(context, term, lifted1080_379);
                if(term == null)
                { break queriesFailed; }
              }
              // The child runs with the script as its current term; lifted1081 shares the client
              // fields and both file references, so it sees the paths bound above.
              term = script;
              lifted1081 lifted1081_379 = new lifted1081();
              
              lifted1081_379.e_379 = client1;
              lifted1081_379.f_379 = client2;
              lifted1081_379.g_379 = inputFile;
              lifted1081_379.k_379 = outputFile;
              lifted1081_379.h_379 = client3;
              lifted1081_379.i_379 = client4;
              term = fork_and_wait_1_0.instance.invoke(context, term, lifted1081_379);
              // If the forked run fails, errf_0_1 is applied to sqls with editor_2.const268. When
              // errf_0_1 succeeds, the output file is still read, so a failed run alone does not
              // fail the case.
              if(term == null)
              { term = script;
                if(sqls == null)
                { break queriesFailed; }
                term = errf_0_1.instance.invoke(context, sqls, editor_2.const268);
                if(term == null)
                { break queriesFailed; }
              }
              // outputFile is null only when the temp files could not be fetched; the case then
              // drops to the run-failure report.
              if(outputFile.value != null)
              { term = read_text_file_0_0.instance.invoke(context, outputFile.value);
                if(term != null)
                { term = process$Query$Output_0_0.instance.invoke(context, term);
                  if(term != null)
                  { output = term; break runQueries; }
                }
              }
            }
            // Run failure: the database term becomes the message held by lifted1082. Even when the
            // report succeeds, output stays null and control moves on to clientCase2.
            term = clientDatabase;
            TermReference runFailure = new TermReference();
            if(runFailure.value == null) runFailure.value = term;
            else if(runFailure.value != term && !runFailure.value.match(term)) break clientCase1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            { break clientCase1; }
            lifted1082 lifted1082_379 = new lifted1082();
            
            lifted1082_379.r_379 = runFailure;
            term = report_failure_1_0.instance.invoke(context, term, lifted1082_379);
            if(term == null)
            { break clientCase1; }
          }
          term = clientDatabase;
          if(output != null)
          { term = factory.makeTuple(new IStrategoTerm[]{output, result});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // the same case once more, with the second set of lifted strategies
    clientCase2:
    { term = result;
      TermReference client1 = new TermReference();
      TermReference client2 = new TermReference();
      TermReference client3 = new TermReference();
      TermReference client4 = new TermReference();
      TermReference inputFile = new TermReference();
      TermReference outputFile = new TermReference();
      IStrategoTerm sqls = null;
      IStrategoTerm output = null;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      { IStrategoTerm c52 = term.getSubterm(0);
        if(c52.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)c52).getConstructor())
        { { if(client1.value == null) client1.value = c52.getSubterm(0);
            else if(client1.value != c52.getSubterm(0) && !client1.value.match(c52.getSubterm(0))) break clientCase2;
          }
          { if(client2.value == null) client2.value = c52.getSubterm(1);
            else if(client2.value != c52.getSubterm(1) && !client2.value.match(c52.getSubterm(1))) break clientCase2;
          }
          { if(client3.value == null) client3.value = c52.getSubterm(2);
            else if(client3.value != c52.getSubterm(2) && !client3.value.match(c52.getSubterm(2))) break clientCase2;
          }
          { if(client4.value == null) client4.value = c52.getSubterm(3);
            else if(client4.value != c52.getSubterm(3) && !client4.value.match(c52.getSubterm(3))) break clientCase2;
          }
          IStrategoTerm clientDatabase = term;
          term = optimize$Query$List_0_0.instance.invoke(context, queries);
          if(term != null && (term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null)
          { sqls = term; }
          else
          { term = clientDatabase;
            TermReference optimizeFailure = new TermReference();
            if(optimizeFailure.value == null) optimizeFailure.value = term;
            else if(optimizeFailure.value != term && !optimizeFailure.value.match(term)) break clientCase2;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            { break clientCase2; }
            lifted1084 lifted1084_379 = new lifted1084();
            
            lifted1084_379.c_378 = optimizeFailure;
            term = report_failure_1_0.instance.invoke(context, term, lifted1084_379);
            if(term == null)
            { break clientCase2; }
          }
          term = clientDatabase;
          if(sqls != null)
          { term = factory.makeTuple(new IStrategoTerm[]{sqls, editor_2.constCons11});
            term = eq_0_0.instance.invoke(context, term);
            if(term != null)
            { break clientCase2; }
          }
          term = clientDatabase;
          runQueries:
          { queriesFailed:
            { if(sqls == null)
              { break queriesFailed; }
              term = interleave_0_1.instance.invoke(context, sqls, editor_2.const264);
              if(term == null)
              { break queriesFailed; }
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
              { break queriesFailed; }
              IStrategoTerm script = term;
              scriptWritten:
              { writeFailed:
                { term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const265);
                  if(term == null)
                  { break writeFailed; }
                  if(inputFile.value == null) inputFile.value = term;
                  else if(inputFile.value != term && !inputFile.value.match(term)) break writeFailed;
                  term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const266);
                  if(term == null)
                  { break writeFailed; }
                  if(outputFile.value == null) outputFile.value = term;
                  else if(outputFile.value != term && !outputFile.value.match(term)) break writeFailed;
                  if(inputFile.value == null)
                  { break writeFailed; }
                  term = factory.makeTuple(new IStrategoTerm[]{inputFile.value, editor_2.const267});
                  term = fopen_0_0.instance.invoke(context, term);
                  if(term == null)
                  { break writeFailed; }
                  IStrategoTerm stream = term;
                  term = factory.makeTuple(new IStrategoTerm[]{script, term});
                  term = fputs_0_0.instance.invoke(context, term);
                  if(term == null)
                  { break writeFailed; }
                  term = fclose_0_0.instance.invoke(context, stream);
                  if(term != null)
                  { break scriptWritten; }
                }
                term = script;
                TermReference writeFailure = new TermReference();
                if(writeFailure.value == null) writeFailure.value = term;
                else if(writeFailure.value != term && !writeFailure.value.match(term)) break queriesFailed;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                { break queriesFailed; }
                lifted1085 lifted1085_379 = new lifted1085();
                
                lifted1085_379.e_378 = writeFailure;
                term = report_failure_1_0.instance.invoke(context, term, lifted1085_379);
                if(term == null)
                { break queriesFailed; }
              }
              term = script;
              lifted1086 lifted1086_379 = new lifted1086();
              
              lifted1086_379.t_377 = client1;
              lifted1086_379.u_377 = client2;
              lifted1086_379.v_377 = inputFile;
              lifted1086_379.z_377 = outputFile;
              lifted1086_379.w_377 = client3;
              lifted1086_379.x_377 = client4;
              term = fork_and_wait_1_0.instance.invoke(context, term, lifted1086_379);
              if(term == null)
              { term = script;
                if(sqls == null)
                { break queriesFailed; }
                term = errf_0_1.instance.invoke(context, sqls, editor_2.const268);
                if(term == null)
                { break queriesFailed; }
              }
              if(outputFile.value != null)
              { term = read_text_file_0_0.instance.invoke(context, outputFile.value);
                if(term != null)
                { term = process$Query$Output_0_0.instance.invoke(context, term);
                  if(term != null)
                  { output = term; break runQueries; }
                }
              }
            }
            term = clientDatabase;
            TermReference runFailure = new TermReference();
            if(runFailure.value == null) runFailure.value = term;
            else if(runFailure.value != term && !runFailure.value.match(term)) break clientCase2;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            { break clientCase2; }
            lifted1087 lifted1087_379 = new lifted1087();
            
            lifted1087_379.f_378 = runFailure;
            term = report_failure_1_0.instance.invoke(context, term, lifted1087_379);
            if(term == null)
            { break clientCase2; }
          }
          term = clientDatabase;
          if(output != null)
          { term = factory.makeTuple(new IStrategoTerm[]{output, result});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Reached when the input is not a client database or when both copies failed.
    context.popOnFailure();
    return null;
  }
}
