/*
 * Renames a type in one of three kinds of input: a database, a list, or a Model. For a database it
 * derives the type's name with type$Name_0_0 and builds an update command list from the new name
 * and that type name. It runs the command with execute$Update_0_1 and flushes the update cache,
 * returning the flush result. For a list it maps a strategy object holding the type name and new
 * name over every element, and for a Model it passes a similar object to $Model_1_0. Alternatives
 * are tried in a fixed order from the unchanged input, and the first success is returned; null
 * means all failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm refNewName)
  { 
    final ITermFactory termFactory = context.getFactory();
    TermReference newName = new TermReference(refNewName);
    context.push("renameType_0_2");
    IStrategoTerm typeName = null;
    IStrategoTerm database = null;
    // try each alternative in turn, restoring the input term after a failure
    final IStrategoTerm before1 = term;
    // The current term is taken as the database without any test, unlike rename$Att_0_4, which
    // first checks it with is$Model$Database_0_0.
    database = term;
    // The type name is derived from the type argument, not from the current term; a null result
    // rejects this alternative.
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      typeName = term;
      term = database;
      // An unset new name makes this alternative fail instead of putting null into the command
      // list.
      if(newName.value != null)
      {
        // For new name n and type name t, the command is the list [const62, n, const61, t]
        // followed by the elements of constCons15.
        term = termFactory.makeListCons(
          editor_2.const62,
          termFactory.makeListCons(
            newName.value,
            termFactory.makeListCons(
              editor_2.const61,
              termFactory.makeListCons(typeName, (IStrategoList) editor_2.constCons15)
            )
          )
        );
        // The update runs against the input term with the command as its argument, and its result
        // is the input of the cache flush.
        term = execute$Update_0_1.instance.invoke(context, database, term);
        if(term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = before1;
    final IStrategoTerm before2 = term;
    // Clearing typeName keeps a value from a failed attempt out of the next one.
    typeName = null;
    database = term;
    // Same steps as the first alternative, repeated on the restored input.
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      typeName = term;
      term = database;
      if(newName.value != null)
      {
        term = termFactory.makeListCons(
          editor_2.const62,
          termFactory.makeListCons(
            newName.value,
            termFactory.makeListCons(
              editor_2.const61,
              termFactory.makeListCons(typeName, (IStrategoList) editor_2.constCons15)
            )
          )
        );
        term = execute$Update_0_1.instance.invoke(context, database, term);
        if(term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = before2;
    final IStrategoTerm before3 = term;
    typeName = null;
    database = term;
    // Third repetition with identical steps.
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      typeName = term;
      term = database;
      if(newName.value != null)
      {
        term = termFactory.makeListCons(
          editor_2.const62,
          termFactory.makeListCons(
            newName.value,
            termFactory.makeListCons(
              editor_2.const61,
              termFactory.makeListCons(typeName, (IStrategoList) editor_2.constCons15)
            )
          )
        );
        term = execute$Update_0_1.instance.invoke(context, database, term);
        if(term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = before3;
    final IStrategoTerm before4 = term;
    typeName = null;
    database = term;
    // Fourth repetition with identical steps.
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      typeName = term;
      term = database;
      if(newName.value != null)
      {
        term = termFactory.makeListCons(
          editor_2.const62,
          termFactory.makeListCons(
            newName.value,
            termFactory.makeListCons(
              editor_2.const61,
              termFactory.makeListCons(typeName, (IStrategoList) editor_2.constCons15)
            )
          )
        );
        term = execute$Update_0_1.instance.invoke(context, database, term);
        if(term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = before4;
    final IStrategoTerm beforeList = term;
    // Holds the type name for the list strategy object; it starts unbound, is bound by the first
    // successful type$Name_0_0 result, and any later result must match that binding.
    final TermReference listTypeName = new TermReference();
    final IStrategoTerm list = term;
    mapAlternative:
    {
      do
      {
        term = type$Name_0_0.instance.invoke(context, type);
        if(term!=null)
        {
          if(listTypeName.value==null)
          {
            listTypeName.value = term;
            break;
          }
          else
          {
            final IStrategoTerm bound = listTypeName.value;
            if(bound == term || bound.match(term))
            {
              break;
            }
          }
        }
        // When the type name cannot be derived, the list is recorded in failedTerm and reported
        // through report_failure_1_0 along with the stack frame names.
        term = list;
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
            break mapAlternative;
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          // Failure to read the stack frame names abandons the list alternative and moves on to
          // the Model one.
          break mapAlternative;
        }
        lifted709 report = new lifted709();
        report.a_213 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, report);
        if(term != null)
        {
          break;
        }
        break mapAlternative;
      } while(false);
      // map_1_0 applies lifted710 to each element of the restored list and fails if the input is
      // not a list or if any element fails, so one bad element rejects the whole alternative.
      term = list;
      lifted710 renameEach = new lifted710();
      renameEach.y_212 = listTypeName;
      renameEach.f_572 = newName;
      term = map_1_0.instance.invoke(context, term, renameEach);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = beforeList;
    final IStrategoTerm beforeModel = term;
    // modelTypeName is bound the same way as listTypeName, while firstBinding and secondBinding
    // start unbound and are only passed on to lifted713.
    final TermReference modelTypeName = new TermReference();
    final TermReference firstBinding = new TermReference();
    final TermReference secondBinding = new TermReference();
    final IStrategoTerm model = term;
    modelAlternative:
    {
      do
      {
        term = type$Name_0_0.instance.invoke(context, type);
        if(term!=null)
        {
          if(modelTypeName.value==null)
          {
            modelTypeName.value = term;
            break;
          }
          else
          {
            final IStrategoTerm bound = modelTypeName.value;
            if(bound == term || bound.match(term))
            {
              break;
            }
          }
        }
        term = model;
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
            break modelAlternative;
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          break modelAlternative;
        }
        lifted712 report = new lifted712();
        report.d_212 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, report);
        if(term != null)
        {
          break;
        }
        break modelAlternative;
      } while(false);
      term = model;
      lifted713 renameInModel = new lifted713();
      renameInModel.z_211 = modelTypeName;
      renameInModel.f_572 = newName;
      renameInModel.a_212 = firstBinding;
      renameInModel.b_212 = secondBinding;
      // $Model_1_0 receives the Model input together with the strategy object, and its result is
      // returned as soon as it is non-null.
      term = $Model_1_0.instance.invoke(context, term, renameInModel);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Last alternative: the database steps once more, but each failing step now ends the method
    // with a failure instead of falling through.
    term = beforeModel;
    typeName = null;
    database = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    typeName = term;
    term = database;
    if(newName.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(
      editor_2.const62,
      termFactory.makeListCons(
        newName.value,
        termFactory.makeListCons(
          editor_2.const61,
          termFactory.makeListCons(typeName, (IStrategoList) editor_2.constCons15)
        )
      )
    );
    term = execute$Update_0_1.instance.invoke(context, database, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The flush result is what a successful rename returns.
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
