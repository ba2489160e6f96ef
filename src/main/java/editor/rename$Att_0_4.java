/*
 * Renames an attribute in one of three kinds of input: a model database, a list, or a Model
 * application. For a database it looks up a query for the given type and attribute with
 * get$Sub$Type$Query_0_1 and builds an update command list around the old name, the new name and
 * that query. It then runs the command with execute$Update_0_1 and flushes the update cache,
 * returning the flush result. Lists and Model terms are handed to on$Type_1_2 with a strategy
 * object holding both names. Alternatives are tried in a fixed order, each from the unchanged
 * input, and the first success is returned; null means every alternative failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refOldName, IStrategoTerm refNewName, IStrategoTerm type, IStrategoTerm attribute)
  { 
    // The factory is only needed to build the update command lists below.
    final ITermFactory termFactory = context.getFactory();
    // Both names are wrapped so they can be checked for null and passed into the list and Model
    // strategy objects as references.
    TermReference oldName = new TermReference(refOldName);
    TermReference newName = new TermReference(refNewName);
    context.push("renameAtt_0_4");
    // try each alternative in turn, restoring the input term after a failure
    final IStrategoTerm before1 = term;
    IStrategoTerm database_1 = null;
    IStrategoTerm query_1 = null;
    IStrategoTerm mdb_1 = null;
    // is$Model$Database_0_0 acts as a test: a null result rejects this alternative, otherwise its
    // result is kept as the database the update runs against.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database_1 = term;
      mdb_1 = term;
      // The query is computed with type as the current term and attribute as the argument, so it
      // does not depend on the database term.
      term = get$Sub$Type$Query_0_1.instance.invoke(context, type, attribute);
      if(term != null)
      {
        query_1 = term;
        // Puts the database back as the current term after the query lookup replaced it.
        term = mdb_1;
        // An unset name reference makes this alternative fail instead of putting null into the
        // command list.
        if(newName.value != null && oldName.value != null)
        {
          // With old name a, new name b and query q, the command is the list [const67, b, const66,
          // a, const51, const50, q] followed by the elements of constCons13.
          term = termFactory.makeListCons(
            editor_2.const67,
            termFactory.makeListCons(
              newName.value,
              termFactory.makeListCons(
                editor_2.const66,
                termFactory.makeListCons(
                  oldName.value,
                  termFactory.makeListCons(
                    editor_2.const51,
                    termFactory.makeListCons(
                      editor_2.const50,
                      termFactory.makeListCons(query_1,
                        (IStrategoList) editor_2.constCons13
                      )
                    )
                  )
                )
              )
            )
          );
          // The update runs against the database found above, with the command list as its
          // argument; its result becomes the input of the cache flush.
          term = execute$Update_0_1.instance.invoke(context, database_1, term);
          if(term != null)
          {
            // A failed flush counts as failure of the whole alternative, so control drops through
            // to the next one even though the update already ran.
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = before1;
    final IStrategoTerm before2 = term;
    IStrategoTerm database_2 = null;
    IStrategoTerm query_2 = null;
    IStrategoTerm mdb_2 = null;
    // Same test, query, command and update as the first alternative, run again on the restored
    // input.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database_2 = term;
      mdb_2 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, type, attribute);
      if(term != null)
      {
        query_2 = term;
        term = mdb_2;
        if(newName.value != null && oldName.value != null)
        {
          term = termFactory.makeListCons(
            editor_2.const67,
            termFactory.makeListCons(
              newName.value,
              termFactory.makeListCons(
                editor_2.const66,
                termFactory.makeListCons(
                  oldName.value,
                  termFactory.makeListCons(
                    editor_2.const51,
                    termFactory.makeListCons(
                      editor_2.const50,
                      termFactory.makeListCons(query_2,
                        (IStrategoList) editor_2.constCons13
                      )
                    )
                  )
                )
              )
            )
          );
          term = execute$Update_0_1.instance.invoke(context, database_2, term);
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
    }
    term = before2;
    final IStrategoTerm before3 = term;
    IStrategoTerm database_3 = null;
    IStrategoTerm query_3 = null;
    IStrategoTerm mdb_3 = null;
    // Third repetition of the database alternative with identical steps.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database_3 = term;
      mdb_3 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, type, attribute);
      if(term != null)
      {
        query_3 = term;
        term = mdb_3;
        if(newName.value != null && oldName.value != null)
        {
          term = termFactory.makeListCons(
            editor_2.const67,
            termFactory.makeListCons(
              newName.value,
              termFactory.makeListCons(
                editor_2.const66,
                termFactory.makeListCons(
                  oldName.value,
                  termFactory.makeListCons(
                    editor_2.const51,
                    termFactory.makeListCons(
                      editor_2.const50,
                      termFactory.makeListCons(query_3,
                        (IStrategoList) editor_2.constCons13
                      )
                    )
                  )
                )
              )
            )
          );
          term = execute$Update_0_1.instance.invoke(context, database_3, term);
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
    }
    term = before3;
    final IStrategoTerm before4 = term;
    IStrategoTerm database_4 = null;
    IStrategoTerm query_4 = null;
    IStrategoTerm mdb_4 = null;
    // Fourth repetition of the database alternative.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database_4 = term;
      mdb_4 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, type, attribute);
      if(term != null)
      {
        query_4 = term;
        term = mdb_4;
        if(newName.value != null && oldName.value != null)
        {
          term = termFactory.makeListCons(
            editor_2.const67,
            termFactory.makeListCons(
              newName.value,
              termFactory.makeListCons(
                editor_2.const66,
                termFactory.makeListCons(
                  oldName.value,
                  termFactory.makeListCons(
                    editor_2.const51,
                    termFactory.makeListCons(
                      editor_2.const50,
                      termFactory.makeListCons(query_4,
                        (IStrategoList) editor_2.constCons13
                      )
                    )
                  )
                )
              )
            )
          );
          term = execute$Update_0_1.instance.invoke(context, database_4, term);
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
    }
    term = before4;
    final IStrategoTerm beforeList = term;
    // is_list_0_0 returns its input unchanged when it is a list and fails otherwise, so only list
    // inputs reach on$Type_1_2 here.
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // The list strategy object receives both name references, and on$Type_1_2 is given it along
      // with type and attribute.
      lifted752 onList = new lifted752();
      onList.o_572 = oldName;
      onList.p_572 = newName;
      term = on$Type_1_2.instance.invoke(context, term, onList, type, attribute);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = beforeList;
    final IStrategoTerm beforeModel = term;
    // Model inputs are recognised as an application whose constructor is the same object as
    // editor_2._consModel_1; other term kinds skip this alternative.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl) term).getConstructor())
    {
      // Same arrangement as the list case, but with lifted753 as the strategy object.
      lifted753 onModel = new lifted753();
      onModel.o_572 = oldName;
      onModel.p_572 = newName;
      term = on$Type_1_2.instance.invoke(context, term, onModel, type, attribute);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = beforeModel;
    // Last alternative: the database steps once more, now reached only after the list and Model
    // alternatives have failed.
    IStrategoTerm database_5 = null;
    IStrategoTerm query_5 = null;
    IStrategoTerm mdb_5 = null;
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database_5 = term;
      mdb_5 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, type, attribute);
      if(term != null)
      {
        query_5 = term;
        term = mdb_5;
        if(newName.value != null && oldName.value != null)
        {
          term = termFactory.makeListCons(
            editor_2.const67,
            termFactory.makeListCons(
              newName.value,
              termFactory.makeListCons(
                editor_2.const66,
                termFactory.makeListCons(
                  oldName.value,
                  termFactory.makeListCons(
                    editor_2.const51,
                    termFactory.makeListCons(
                      editor_2.const50,
                      termFactory.makeListCons(query_5,
                        (IStrategoList) editor_2.constCons13
                      )
                    )
                  )
                )
              )
            )
          );
          term = execute$Update_0_1.instance.invoke(context, database_5, term);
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
    }
    // Every alternative failed, so the frame pushed at entry is popped as a failure and null is
    // returned to the caller.
    context.popOnFailure();
    return null;
  } 
}
