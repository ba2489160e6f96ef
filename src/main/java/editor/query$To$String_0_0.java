/*
 * Renders a query term as a string. A string is returned as it is, and a list is joined with
 * concat_strings. For an Insert term, the elements are mapped with lifted1091, passed with
 * separator editor_2.const23 to interleave_0_1, joined, and framed by editor_2.const269 and the
 * elements of editor_2.constCons13. A Delete term uses lifted1092, editor_2.const58 and prefix
 * editor_2.const274 instead, and its mapping failures are reported. When every case fails, the
 * same checks run a second time with lifted1094 to lifted1096, and the strategy fails only if that
 * pass fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$To$String_0_0 extends Strategy 
{ 
   public static query$To$String_0_0 instance = new query$To$String_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("queryToString_0_0"); 
      IStrategoTerm beforeIsString = term;
      // On success the input string passes unchanged to the shared exit at the end.
      term = is_string_0_0.instance.invoke(context, term); 
      if(term == null)
      {
         term = beforeIsString;
         IStrategoTerm beforeIsList = term;
         term = is_list_0_0.instance.invoke(context, term); 
         // Short-circuit: a non-list skips concat_strings, and a list whose join fails (for
         // example one holding a non-string element) also falls through to the constructor cases.
         // A successful join leaves term set to the joined string.
         if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
         {
            term = beforeIsList;
            IStrategoTerm beforeMatch = term;
            // Only application terms have a constructor; for any other term this is null and
            // neither case matches. The test compares object identity, so a match needs the very
            // constructor object held in editor_2.
            IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
            if(constructor == editor_2._consInsert_1)
            {
               IStrategoTerm insertElems = null;
               IStrategoTerm insertStrings = null;
               // Subterm 0 of Insert is the element list; the mapped list goes to interleave_0_1
               // with editor_2.const23 before being concatenated.
               insertElems = term.getSubterm(0);
               term = map_1_0.instance.invoke(context, insertElems, lifted1091.instance); 
               if(term != null)
               {
                  insertStrings = term;
                  term = interleave_0_1.instance.invoke(context, insertStrings, editor_2.const23); 
                  if(term != null)
                  {
                     term = concat_strings_0_0.instance.invoke(context, term); 
                     if(term != null)
                     {
                        // Builds the list [const269, joined | constCons13], so the single
                        // concat_strings call below joins prefix, body and the tail elements in
                        // that order.
                        term = termFactory.makeListCons(editor_2.const269, 
                              termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13));
                        term = concat_strings_0_0.instance.invoke(context, term); 
                        if(term != null)
                        {
                           context.popOnSuccess();
                           return term;
                        }
                     }
                  }
               }
               // Restores the Insert term so the later tests see the input, not a partial result.
               term = beforeMatch;
            }
            // Cannot match when the Insert test did, because constructor was read once above.
            if(constructor == editor_2._consDelete_1)
            {
               IStrategoTerm deleteElems = null;
               IStrategoTerm deleteJoined = null;
               IStrategoTerm deleteTerm = null;
               deleteElems = term.getSubterm(0);
               deleteTerm = term;
               IStrategoTerm beforeDeleteMap = term;
               IStrategoTerm deleteStrings = null;
               // Labels steer control: a successful join leaves with break l2 and skips the
               // report, while a failed report leaves with break l1 and abandons the Delete case.
               term = map_1_0.instance.invoke(context, deleteElems, lifted1092.instance); 
               l1:
               {
                  l2:
                  {
                     if(term != null)
                     {
                        deleteStrings = term;
                        term = interleave_0_1.instance.invoke(context, deleteStrings, editor_2.const58); 
                        if(term != null)
                        {
                           term = concat_strings_0_0.instance.invoke(context, term); 
                           if(term != null)
                           {
                              deleteJoined = term;
                              break l2;
                           }
                        }
                     }
                     // report the failure together with the stack trace
                     term = beforeDeleteMap;
                     // A fresh reference is always empty here, so it captures the Delete term for
                     // lifted1093's report.
                     TermReference failureRef = new TermReference();
                     if(failureRef.value == null)
                        failureRef.value = term;
                     else if(failureRef.value != term && !failureRef.value.match(term))
                        break l1;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
                     if(term == null)
                        break l1;
                     lifted1093 closure = new lifted1093();
                     closure.d_383 = failureRef;
                     term = report_failure_1_0.instance.invoke(context, term, closure); 
                     if(term == null)
                        break l1;
                  }
                  term = deleteTerm;
                  // deleteJoined is set only when the join succeeded; after a successful report it
                  // stays null, so control moves on to the second pass.
                  if(deleteJoined != null)
                  {
                     term = termFactory.makeListCons(editor_2.const274, 
                           termFactory.makeListCons(deleteJoined, (IStrategoList)editor_2.constCons13));
                     term = concat_strings_0_0.instance.invoke(context, term); 
                     if(term != null)
                     {
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
               // Restores the input before the second pass.
               term = beforeMatch;
            }
            // Second pass: the same string, list, Insert and Delete tests, now with lifted1094,
            // lifted1095 and lifted1096. Here a failure in the Delete case returns null instead of
            // moving on.
            IStrategoTerm retryBeforeIsString = term;
            term = is_string_0_0.instance.invoke(context, term); 
            if(term == null)
            {
               term = retryBeforeIsString;
               IStrategoTerm retryBeforeIsList = term;
               term = is_list_0_0.instance.invoke(context, term); 
               if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
               {
                  term = retryBeforeIsList;
                  IStrategoTerm retryBeforeMatch = term;
                  IStrategoConstructor retryConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
                  if(retryConstructor == editor_2._consInsert_1)
                  {
                     IStrategoTerm retryInsertElems = null;
                     IStrategoTerm retryInsertStrings = null;
                     retryInsertElems = term.getSubterm(0);
                     term = map_1_0.instance.invoke(context, retryInsertElems, lifted1094.instance); 
                     if(term != null)
                     {
                        retryInsertStrings = term;
                        term = interleave_0_1.instance.invoke(context, retryInsertStrings, editor_2.const23); 
                        if(term != null)
                        {
                           term = concat_strings_0_0.instance.invoke(context, term); 
                           if(term != null)
                           {
                              term = termFactory.makeListCons(editor_2.const269, 
                                    termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13));
                              term = concat_strings_0_0.instance.invoke(context, term); 
                              if(term != null)
                              {
                                 context.popOnSuccess();
                                 return term;
                              }
                           }
                        }
                     }
                     term = retryBeforeMatch;
                  }
                  // At this point any term other than Delete fails the strategy, including an
                  // Insert whose second rendering failed.
                  if(retryConstructor != editor_2._consDelete_1)
                  {
                     context.popOnFailure();
                     return null;
                  }
                  IStrategoTerm retryDeleteElems = null;
                  IStrategoTerm retryDeleteJoined = null;
                  IStrategoTerm retryDeleteTerm = null;
                  retryDeleteElems = term.getSubterm(0);
                  retryDeleteTerm = term;
                  IStrategoTerm retryBeforeDeleteMap = term;
                  IStrategoTerm retryDeleteStrings = null;
                  term = map_1_0.instance.invoke(context, retryDeleteElems, lifted1095.instance); 
                  l3:
                  {
                     if(term != null)
                     {
                        retryDeleteStrings = term;
                        term = interleave_0_1.instance.invoke(context, retryDeleteStrings, editor_2.const58); 
                        if(term != null)
                        {
                           term = concat_strings_0_0.instance.invoke(context, term); 
                           if(term != null)
                           {
                              retryDeleteJoined = term;
                              break l3;
                           }
                        }
                     }
                     term = retryBeforeDeleteMap;
                     TermReference retryFailureRef = new TermReference();
                     if(retryFailureRef.value == null)
                        retryFailureRef.value = term;
                     else if(retryFailureRef.value != term && !retryFailureRef.value.match(term))
                     {
                        context.popOnFailure();
                        return null;
                     }
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
                     if(term == null)
                     {
                        context.popOnFailure();
                        return null;
                     }
                     lifted1096 retryClosure = new lifted1096();
                     retryClosure.z_381 = retryFailureRef;
                     term = report_failure_1_0.instance.invoke(context, term, retryClosure); 
                     if(term == null)
                     {
                        context.popOnFailure();
                        return null;
                     }
                  }
                  term = retryDeleteTerm;
                  // Null after a reported failure, so a Delete that could not be rendered fails
                  // the strategy even though the report succeeded.
                  if(retryDeleteJoined == null)
                  {
                     context.popOnFailure();
                     return null;
                  }
                  term = termFactory.makeListCons(editor_2.const274, 
                        termFactory.makeListCons(retryDeleteJoined, (IStrategoList)editor_2.constCons13));
                  term = concat_strings_0_0.instance.invoke(context, term); 
                  if(term == null)
                  {
                     context.popOnFailure();
                     return null;
                  }
               }
            }
         }
      }
      // Shared exit for the string and list cases of both passes and for the second-pass Delete
      // result.
      context.popOnSuccess();
      return term;
   }
}
