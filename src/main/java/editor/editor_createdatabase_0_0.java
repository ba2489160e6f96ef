/*
 * Sets up or updates a database from the application model and records a data model version, given
 * a five-element tuple whose fourth and fifth elements are a file path and a project path. The
 * steps run in order, and any failure breaks out to the failed label. First the whole tuple is
 * loaded as properties. The application is found from the source directory and those properties,
 * and it is turned into a schema string. The schema gives the database URL, name, user and
 * password. These are placed in a ModelDatabase term, and the schema's updates are executed
 * against it and then flushed. A file path built from the project directory and the file path is
 * read next, and its contents are stored with the application as the data model version. A chain
 * failure is reported instead. The strategy then returns None if that report succeeds, so success
 * and a reported failure give the same result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_createdatabase_0_0 extends Strategy 
{ 
  public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("editor_createdatabase_0_0");
    IStrategoTerm schema = null;
    IStrategoTerm app = null;
    IStrategoTerm projectPath = null;
    IStrategoTerm filePath = null;
    // Any other shape, including a tuple of a different length, fails at once with no failure
    // report.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      filePath = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      IStrategoTerm input = term;
      IStrategoTerm properties = null;
      IStrategoTerm databaseUrl = null;
      IStrategoTerm databaseName = null;
      IStrategoTerm databaseUser = null;
      IStrategoTerm projectDir = null;
      // The whole input tuple, not just its path elements, is what the property loader receives.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      failed:
      {
        if(term != null)
        {
          properties = term;
          term = factory.makeTuple(new IStrategoTerm[]{projectPath, filePath});
          // The source directory is derived from the pair (projectPath, filePath), and get_app
          // combines it with the loaded properties.
          term = get_source_dir_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = get_app_0_1.instance.invoke(context, properties, term);
            if(term != null)
            {
              app = term;
              term = m32schema_string_0_0.instance.invoke(context, app);
              if(term != null)
              {
                schema = term;
                // term still holds the schema string here, so the URL, name, user and password are
                // all derived from the same schema.
                term = webdsl_database_url_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  databaseUrl = term;
                  term = webdsl_dbname_0_0.instance.invoke(context, schema);
                  if(term != null)
                  {
                    databaseName = term;
                    term = webdsl_dbuser_0_0.instance.invoke(context, schema);
                    if(term != null)
                    {
                      databaseUser = term;
                      term = webdsl_dbpass_0_0.instance.invoke(context, schema);
                      if(term != null)
                      {
                        // The password is the current term, returned by webdsl_dbpass. It takes
                        // the fourth JDBCDatabase slot between the user and const1.
                        term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[]{databaseUrl, databaseName, databaseUser, term, editor_2.const1}), editor_2.constNil0, editor_2.constNone0});
                        // Updates are applied to the database term with the schema as argument,
                        // and the cache flush only runs once they succeed.
                        term = execute$Updates_0_1.instance.invoke(context, term, schema);
                        if(term != null)
                        {
                          term = flush$Update$Cache_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            // Convert the project path to a string, reporting a failure if it cannot be
                            term = concat_strings_0_0.instance.invoke(context, projectPath);
                            if(term == null)
                            {
                              term = is_string_0_0.instance.invoke(context, projectPath);
                              if(term == null)
                              {
                                term = int_to_string_0_0.instance.invoke(context, projectPath);
                                if(term == null)
                                {
                                  term = real_to_string_0_0.instance.invoke(context, projectPath);
                                  if(term == null)
                                  {
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", projectPath, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    // The report needs a non-empty list of frame names. Its head
                                    // is dropped and the tail is passed on, together with const348
                                    // and the offending path.
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                    {
                                      break failed;
                                    }
                                    // If report_failure returns a term, that term continues down
                                    // the chain in place of the path string.
                                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const348, projectPath);
                                    if(term == null)
                                    {
                                      break failed;
                                    }
                                  }
                                }
                              }
                            }
                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const187);
                            if(term != null)
                            {
                              projectDir = term;
                              // Convert the file path to a string, reporting a failure if it cannot be
                              term = concat_strings_0_0.instance.invoke(context, filePath);
                              if(term == null)
                              {
                                term = is_string_0_0.instance.invoke(context, filePath);
                                if(term == null)
                                {
                                  term = int_to_string_0_0.instance.invoke(context, filePath);
                                  if(term == null)
                                  {
                                    term = real_to_string_0_0.instance.invoke(context, filePath);
                                    if(term == null)
                                    {
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", filePath, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                      {
                                        break failed;
                                      }
                                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const348, filePath);
                                      if(term == null)
                                      {
                                        break failed;
                                      }
                                    }
                                  }
                                }
                              }
                              // Unlike the project path, the file path string has const187
                              // replaced by const349 before it is joined.
                              term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const349);
                              if(term != null)
                              {
                                // The three strings are joined without separators. For example, a
                                // project dir "p" and file string "f" give "p", then the const189
                                // string, then "f".
                                term = factory.makeListCons(projectDir, factory.makeListCons(editor_2.const189, factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term != null)
                                {
                                  // Annotating with the empty list leaves the file name with no
                                  // annotations before it is read.
                                  term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                                  IStrategoTerm fileName = term;
                                  term = read_text_file_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    // If reading fails, errf is applied to the file name with
                                    // const350. Its result, if any, stands in for the file
                                    // contents stored below.
                                    term = errf_0_1.instance.invoke(context, fileName, editor_2.const350);
                                    if(term == null)
                                    {
                                      break failed;
                                    }
                                  }
                                  // The version is stored from the pair (app, contents), where app
                                  // is the application found earlier in the chain.
                                  term = factory.makeTuple(new IStrategoTerm[]{app, term});
                                  term = webdsl_store_datamodel_version_0_0.instance.invoke(context, term);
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
                    }
                  }
                }
              }
            }
          }
        }
      }
      // The failure path starts again from the original tuple, because term may be null or hold a
      // partial result.
      term = input;
      TermReference inputRef = new TermReference();
      if(inputRef.value == null)
      {
        inputRef.value = term;
      }
      else if(!(inputRef.value == term || inputRef.value.match(term)))
      {
        context.popOnFailure();
        return null;
      }
      // The frame names become the term given to report_failure, while lifted1380 reaches the
      // original input through inputRef.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        lifted1380 reporter = new lifted1380();
        reporter.l_message = inputRef;
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if(term != null)
        {
          // A successful report also yields None, so the caller gets the same value as on full
          // success.
          term = editor_2.constNone0;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  
}
