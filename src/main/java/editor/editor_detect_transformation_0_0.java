/*
 * Derives a model transformation for an application, prints it as text, and works out the file
 * path where that text should go. It takes a five-element tuple and reads the old data model from
 * the whole tuple. It then loads properties, finds the application through the source directory,
 * derives a transformation against the old model, and sugars and pretty-prints it. The output path
 * is joined from the directory of the input path, the application root and the application name.
 * On success it returns the tuple (outputFile, text); a failed step from property loading onward
 * is reported with a stack trace, and the strategy still fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_gpp.abox2text_0_1;
import org.strategoxt.stratego_gpp.ast2abox_0_1;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_detect_transformation_0_0 extends Strategy 
{ 
  
  /**
   * Shared instance through which callers run this strategy; invoke reads no fields, so all
   * per-call state lives in its locals.
   */
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

  /**
   * Returns a two-element tuple (output path string, printed text) or null. Every exit pairs the
   * push below with exactly one popOnSuccess or popOnFailure, so the context's frame stack stays
   * balanced whichever branch is taken.
   */
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();

    // Pushes this strategy's name onto the context's frame stack; the stack-trace primitive used
    // in the failure paths reads its frame names from this stack.
    context.push("editor_detect_transformation_0_0");
    IStrategoTerm project = null;
    IStrategoTerm app = null;
    IStrategoTerm transformation = null;
    IStrategoTerm oldDm = null;
    IStrategoTerm transformationList = null;
    IStrategoTerm sugared = null;
    IStrategoTerm text = null;
    IStrategoTerm path = null;
    IStrategoTerm outputFile = null;
    IStrategoTerm input = null;
    IStrategoTerm savedInput = null;

    // Only a five-element tuple is accepted; any other shape drops to the final popOnFailure and
    // returns null without a failure report. Subterm 3 is the input path and subterm 4 the
    // project, and the whole tuple is kept in input because the old data model and properties are
    // read from it.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      project = term.getSubterm(4);
      input = term;
      // The old data model is looked up from the entire tuple. A null here, or from the debug call
      // that follows, ends the strategy without a report, because both steps sit outside the
      // reporting block.
      term = webdsl_old_dm_0_0.instance.invoke(context, term);
      if(term != null)
      {
        oldDm = term;
        term = debug_1_0.instance.invoke(context, term, lifted1370.instance);
        if(term != null)
        {
          // The original tuple is put back because term now holds debug's result. Properties are
          // loaded from the tuple, and beforeProperties keeps it for the failure report.
          term = input;
          savedInput = input;
          IStrategoTerm beforeProperties = term;
          IStrategoTerm properties = null;
          IStrategoTerm sugaredCopy = null;
          IStrategoTerm m3PpTable = null;
          IStrategoTerm mmtPpTable = null;
          IStrategoTerm m3CustomPpTable = null;
          IStrategoTerm abox = null;
          IStrategoTerm dirPart = null;
          IStrategoTerm printed = null;
          IStrategoTerm dirPattern = null;
          IStrategoTerm dirString = null;
          IStrategoTerm dirSubject = null;
          IStrategoTerm rootPart = null;
          IStrategoTerm printedCopy = null;
          IStrategoTerm rootPattern = null;
          IStrategoTerm rootString = null;
          IStrategoTerm rootSubject = null;
          IStrategoTerm namePattern = null;
          IStrategoTerm nameString = null;
          IStrategoTerm nameSubject = null;
          term = webdsl_load_properties_0_0.instance.invoke(context, term);
          // On success, control leaves through break computed and skips the report. Any null
          // inside, and every break fail from the string coercions, ends up at the reporting code
          // that follows the fail block.
          computed:
          {
            fail:
            {
              if(term != null)
              {
                properties = term;
                // get_source_dir receives the pair (project, path). Its result becomes the term
                // for get_app, while the loaded properties go in as get_app's extra term argument.
                term = termFactory.makeTuple(new IStrategoTerm[]{project, path});
                term = get_source_dir_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = get_app_0_1.instance.invoke(context, properties, term);
                  if(term != null)
                  {
                    app = term;
                    // Each debug_1_0 call prints the current value with a lifted strategy as its
                    // message; a null from any of them fails the whole chain like a failed real
                    // step.
                    term = debug_1_0.instance.invoke(context, term, lifted1371.instance);
                    if(term != null)
                    {
                      term = termFactory.makeTuple(new IStrategoTerm[]{oldDm, app});
                      // The transformation is derived from the pair (old data model, app). Weight
                      // annotations are then stripped, and the result is wrapped as the only
                      // argument of a TransformationList constructor, which is the form the
                      // sugaring steps receive.
                      term = derive$Transformation_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        transformation = term;
                        term = debug_1_0.instance.invoke(context, term, lifted1372.instance);
                        if(term != null)
                        {
                          term = remove$Weight$Annos_0_0.instance.invoke(context, transformation);
                          if(term != null)
                          {
                            term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{
                              term
                            });
                            transformationList = term;
                            term = debug_1_0.instance.invoke(context, term, lifted1373.instance);
                            if(term != null)
                            {
                              // Sugaring runs in two passes: sugar_mmt_m3 with the old data model
                              // as its term argument, then sugar_mmt on that output. The result is
                              // kept in sugared for printing.
                              term = sugar_mmt_m3_0_1.instance.invoke(context, transformationList, oldDm);
                              if(term != null)
                              {
                                term = sugar_mmt_0_0.instance.invoke(context, term);
                                if(term != null)
                                {
                                  sugared = term;
                                  term = debug_1_0.instance.invoke(context, term, lifted1374.instance);
                                  if(term != null)
                                  {
                                    sugaredCopy = sugared;
                                    m3PpTable = editor_2.constM3PpAterm;
                                    mmtPpTable = editor_2.constMmtPpAterm;
                                    m3CustomPpTable = editor_2.constM3CustomPpAterm;
                                    // Builds the four pretty-print tables into a list in this
                                    // order: M3, MMT, M3 custom, MMT custom. ast2abox uses this
                                    // list to turn the sugared transformation into a box term.
                                    term = termFactory.makeListCons(m3PpTable, termFactory.makeListCons(mmtPpTable, termFactory.makeListCons(m3CustomPpTable, termFactory.makeListCons(editor_2.constMmtCustomPpAterm, (IStrategoList) editor_2.constNil0))));
                                    term = ast2abox_0_1.instance.invoke(context, sugaredCopy, term);
                                    if(term != null)
                                    {
                                      abox = term;
                                      // The box term is rendered by abox2text with const335 as its
                                      // extra argument, and lifted1375 is then applied bottom-up
                                      // over the result. That final value is text, the second
                                      // element of the returned tuple.
                                      term = abox2text_0_1.instance.invoke(context, abox, editor_2.const335);
                                      if(term != null)
                                      {
                                        term = bottomup_1_0.instance.invoke(context, term, lifted1375.instance);
                                        if(term != null)
                                        {
                                          text = term;
                                          term = debug_1_0.instance.invoke(context, term, lifted1376.instance);
                                          if(term != null)
                                          {
                                            // printed holds debug's result on the text; the
                                            // application root and name are later read from it,
                                            // while the directory comes from path.
                                            printed = term;
                                            // The directory part of the input path becomes the
                                            // first piece of the output file name.
                                            term = dirname_0_0.instance.invoke(context, path);
                                            if(term != null)
                                            {
                                              // Coerce to a string; report the failure if that is impossible
                                              IStrategoTerm dirBeforeConcat = term;
                                              // Tries concat_strings, is_string, int_to_string and
                                              // real_to_string in turn, each on the value restored
                                              // from its before-variable. A string list is joined
                                              // into one string, a string passes unchanged, and an
                                              // int or real is converted. Only when all four fail
                                              // does the report run.
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = dirBeforeConcat;
                                                IStrategoTerm dirBeforeIsString = term;
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                {
                                                  term = dirBeforeIsString;
                                                  IStrategoTerm dirBeforeIntToString = term;
                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                  if(term == null)
                                                  {
                                                    term = dirBeforeIntToString;
                                                    IStrategoTerm dirBeforeRealToString = term;
                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                    if(term == null)
                                                    {
                                                      term = dirBeforeRealToString;
                                                      IStrategoTerm dirFailed = null;
                                                      IStrategoTerm dirFrames = null;
                                                      IStrategoTerm dirCallerFrames = null;
                                                      dirFailed = term;
                                                      // A null, non-list or empty frame list jumps
                                                      // straight to the strategy-level report. Otherwise
                                                      // the head frame is dropped, and report_failure_0_2
                                                      // gets the remaining frames, const337 and the value
                                                      // that could not be converted. Any term it returns
                                                      // is used as the coerced string.
                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                      {
                                                        break fail;
                                                      }
                                                      dirFrames = ((IStrategoList)term).tail();
                                                      dirCallerFrames = dirFrames;
                                                      term = report_failure_0_2.instance.invoke(context, dirCallerFrames, editor_2.const337, dirFailed);
                                                      if(term == null)
                                                      {
                                                        break fail;
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                              dirString = term;
                                              dirPattern = editor_2.const187;
                                              dirSubject = dirString;
                                              // The directory string passes through
                                              // string_replace_0_2 with const187 as its pattern;
                                              // the result is dirPart.
                                              term = string_replace_0_2.instance.invoke(context, dirSubject, dirPattern, editor_2.const187);
                                              if(term != null)
                                              {
                                                dirPart = term;
                                                term = printed;
                                                printedCopy = printed;
                                                // The application root is read from printed, not
                                                // from the input tuple. It is then coerced by the
                                                // same four-step chain as the directory, with the
                                                // same stack-trace report when all four attempts
                                                // fail.
                                                term = webdsl_app_root_0_0.instance.invoke(context, term);
                                                if(term != null)
                                                {
                                                  IStrategoTerm rootBeforeConcat = term;
                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                  if(term == null)
                                                  {
                                                    term = rootBeforeConcat;
                                                    IStrategoTerm rootBeforeIsString = term;
                                                    term = is_string_0_0.instance.invoke(context, term);
                                                    if(term == null)
                                                    {
                                                      term = rootBeforeIsString;
                                                      IStrategoTerm rootBeforeIntToString = term;
                                                      term = int_to_string_0_0.instance.invoke(context, term);
                                                      if(term == null)
                                                      {
                                                        term = rootBeforeIntToString;
                                                        IStrategoTerm rootBeforeRealToString = term;
                                                        term = real_to_string_0_0.instance.invoke(context, term);
                                                        if(term == null)
                                                        {
                                                          term = rootBeforeRealToString;
                                                          IStrategoTerm rootFailed = null;
                                                          IStrategoTerm rootFrames = null;
                                                          IStrategoTerm rootCallerFrames = null;
                                                          rootFailed = term;
                                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                          {
                                                            break fail;
                                                          }
                                                          rootFrames = ((IStrategoList)term).tail();
                                                          rootCallerFrames = rootFrames;
                                                          term = report_failure_0_2.instance.invoke(context, rootCallerFrames, editor_2.const337, rootFailed);
                                                          if(term == null)
                                                          {
                                                            break fail;
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                  rootString = term;
                                                  rootPattern = editor_2.const187;
                                                  rootSubject = rootString;
                                                  // In the root string, const187 is replaced by
                                                  // const338 to give rootPart, the middle piece of the
                                                  // path.
                                                  term = string_replace_0_2.instance.invoke(context, rootSubject, rootPattern, editor_2.const338);
                                                  if(term != null)
                                                  {
                                                    rootPart = term;
                                                    term = printedCopy;
                                                    // The application name is read from printedCopy,
                                                    // which holds the same value as printed. It goes
                                                    // through the same coercion chain before
                                                    // replacement.
                                                    term = webdsl_app_name_0_0.instance.invoke(context, term);
                                                    if(term != null)
                                                    {
                                                      IStrategoTerm nameBeforeConcat = term;
                                                      term = concat_strings_0_0.instance.invoke(context, term);
                                                      if(term == null)
                                                      {
                                                        term = nameBeforeConcat;
                                                        IStrategoTerm nameBeforeIsString = term;
                                                        term = is_string_0_0.instance.invoke(context, term);
                                                        if(term == null)
                                                        {
                                                          term = nameBeforeIsString;
                                                          IStrategoTerm nameBeforeIntToString = term;
                                                          term = int_to_string_0_0.instance.invoke(context, term);
                                                          if(term == null)
                                                          {
                                                            term = nameBeforeIntToString;
                                                            IStrategoTerm nameBeforeRealToString = term;
                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            {
                                                              term = nameBeforeRealToString;
                                                              IStrategoTerm nameFailed = null;
                                                              IStrategoTerm nameFrames = null;
                                                              IStrategoTerm nameCallerFrames = null;
                                                              nameFailed = term;
                                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                              {
                                                                break fail;
                                                              }
                                                              nameFrames = ((IStrategoList)term).tail();
                                                              nameCallerFrames = nameFrames;
                                                              term = report_failure_0_2.instance.invoke(context, nameCallerFrames, editor_2.const337, nameFailed);
                                                              if(term == null)
                                                              {
                                                                break fail;
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                      nameString = term;
                                                      namePattern = editor_2.const187;
                                                      nameSubject = nameString;
                                                      // In the name string, const187 is replaced by
                                                      // const339; the result is the last variable piece of
                                                      // the path.
                                                      term = string_replace_0_2.instance.invoke(context, nameSubject, namePattern, editor_2.const339);
                                                      if(term != null)
                                                      {
                                                        // The path list is dirPart, const189, rootPart,
                                                        // const189 and the name, followed by the elements of
                                                        // constCons58 as its tail. concat_strings joins
                                                        // these into one string: with pieces "d", s, "r", s,
                                                        // "n" and a tail t, the result is "d"+s+"r"+s+"n"+t.
                                                        term = termFactory.makeListCons(dirPart, termFactory.makeListCons(editor_2.const189, termFactory.makeListCons(rootPart, termFactory.makeListCons(editor_2.const189, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons58)))));
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if(term != null)
                                                        {
                                                          // The path string's annotations are replaced by a
                                                          // list built from constNil0 before it is stored in
                                                          // outputFile.
                                                          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                          outputFile = term;
                                                          break computed;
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
            // The input tuple goes into a fresh reference, so the value is always null at this
            // check and the first branch stores the term. lifted1377 receives this reference
            // through u_484 and uses it while report_failure_1_0 runs.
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
            // Frame names are taken from the context for report_failure_1_0. If this call or the
            // report returns null, the frame is popped on failure and null is returned at once.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
            lifted1377 reportStrategy = new lifted1377();
            reportStrategy.u_484 = failureRef;
            term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          // Reached after the success break or after report_failure_1_0 returns a term. outputFile
          // is assigned only just before break computed, so after a reported failure it is still
          // null and the strategy fails below. Only the success path returns the tuple.
          term = savedInput;
          if(outputFile != null && text != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{outputFile, text});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Shared exit for a wrong input shape, a failed old data model lookup or first debug call, and
    // a failure that has already been reported.
    context.popOnFailure();
    return null;
  }
}
