/*
 * Builds one SQL statement string for a plural attribute of a term and passes it to the strategy
 * argument. After a check that the input has exactly two arguments, its constructor and first
 * argument are captured, and r is matched as Att(Name(att), content); either mismatch goes through
 * report_failure_1_0. The attribute strings come from attsToString and are deduplicated with
 * make_set. lifted951 then maps them, sharing the captured first argument, constructor and r
 * through TermReference cells. The mapped strings are joined with const23, wrapped with
 * getTableName's result and constant fragments, concatenated and handed to the strategy argument;
 * an empty mapping returns const3 instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 
  
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  /**
   * q and v are not read; r is the attribute term, held in a TermReference so lifted951 can read
   * it later. On failure the frame pushed below is popped with popOnFailure and null is returned.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm syntheticTerm, Strategy syntheticStrategy, IStrategoTerm q, IStrategoTerm r, IStrategoTerm v)
  {
    ITermFactory factory = context.getFactory();
    TermReference att_ref = new TermReference(r);
    context.push("generatePluralSqlSingleAtt_1_3");
    IStrategoTerm input = null;
    IStrategoTerm att_7 = null;
    IStrategoTerm content_7 = null;
    TermReference first_arg = new TermReference();
    TermReference table_5 = new TermReference();
    IStrategoTerm saved = null;
    IStrategoTerm saved2 = null;
    IStrategoTerm att_set = null;
    saved = syntheticTerm;
    IStrategoTerm backup = syntheticTerm;
    input = syntheticTerm;
    // The constructor is taken before the shape check so that table_5 holds the input's
    // constructor name, which getTableName receives later.
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", syntheticTerm, Term.NO_STRATEGIES, new IStrategoTerm[] { syntheticTerm });
    fail:
    {
      matched:
      {
        no_match:
        {
          // table_5 and first_arg start empty here, so these match-or-bind steps always bind, and
          // only the argument-count checks can send control to the failure report.
          if(table_5.value == null)
            table_5.value = cons;
          else if(table_5.value != cons && !(table_5.value.match(cons)))
            break no_match;
          IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", syntheticTerm, Term.NO_STRATEGIES, new IStrategoTerm[] { syntheticTerm });
          // Accepts only an argument list of length exactly two: a non-empty list, a non-empty
          // tail, and an empty tail of that tail. Any other count falls through to the failure
          // report.
          if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
          {
            if(first_arg.value == null)
              first_arg.value = ((IStrategoList)args).head();
            else if(first_arg.value != ((IStrategoList)args).head() && !(first_arg.value.match(((IStrategoList)args).head())))
              break no_match;
            IStrategoTerm rest = ((IStrategoList)args).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
            {
              IStrategoTerm rest2 = ((IStrategoList)rest).tail();
              if(rest2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest2).isEmpty())
                break matched;
            }
          }
        }
        // On a shape mismatch the original term is captured in fail_term, and report_failure_1_0
        // is called with the current frame names and the lifted949 closure. If that call returns
        // null the strategy fails; otherwise execution continues after the matched block.
        syntheticTerm = backup;
        TermReference fail_term = new TermReference();
        if(fail_term.value == null)
          fail_term.value = syntheticTerm;
        else if(fail_term.value != syntheticTerm && !(fail_term.value.match(syntheticTerm)))
          break fail;
        syntheticTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", syntheticTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(syntheticTerm == null)
          break fail;
        lifted949 closure = new lifted949();
        closure.d_321 = fail_term;
        syntheticTerm = report_failure_1_0.instance.invoke(context, syntheticTerm, closure);
        if(syntheticTerm == null)
          break fail;
      }
      // Restores the original input so the attribute step starts from a known term, whatever the
      // failure branch left in syntheticTerm.
      syntheticTerm = saved;
      saved2 = saved;
      IStrategoTerm backup2 = syntheticTerm;
      IStrategoTerm name_term;
      // Matches r as Att(Name(att), content), binding the name string and the second subterm; any
      // other shape goes through the same reporting pattern with lifted950.
      if(att_ref.value != null && (syntheticTerm = att_ref.value).getTermType() == IStrategoTerm.APPL
          && editor_2._consAtt_3 == ((IStrategoAppl)syntheticTerm).getConstructor()
          && (name_term = syntheticTerm.getSubterm(0)).getTermType() == IStrategoTerm.APPL
          && editor_2._consName_1 == ((IStrategoAppl)name_term).getConstructor())
      {
        att_7 = name_term.getSubterm(0);
        content_7 = syntheticTerm.getSubterm(1);
      }
      else
      {
        syntheticTerm = backup2;
        TermReference fail_term = new TermReference();
        if(fail_term.value == null)
          fail_term.value = syntheticTerm;
        else if(fail_term.value != syntheticTerm && !(fail_term.value.match(syntheticTerm)))
          break fail;
        syntheticTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", syntheticTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(syntheticTerm == null)
          break fail;
        lifted950 closure = new lifted950();
        closure.g_321 = fail_term;
        syntheticTerm = report_failure_1_0.instance.invoke(context, syntheticTerm, closure);
        if(syntheticTerm == null)
          break fail;
      }
      syntheticTerm = saved2;
      if(input == null)
        break fail;
      // attsToString receives the original input plus the attribute name and content; make_set
      // then reduces its list to distinct elements, so duplicate entries yield one column.
      syntheticTerm = atts$To$String_0_2.instance.invoke(context, input, att_7, content_7);
      if(syntheticTerm == null)
        break fail;
      syntheticTerm = make_set_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      att_set = syntheticTerm;
      // Only the success of resetIndex matters; its result is discarded and the deduplicated set
      // is restored on the next line.
      syntheticTerm = reset$Index_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      syntheticTerm = att_set;
      // lifted951 reads the first argument, the constructor and r through shared references, so
      // each element is mapped with the same bindings.
      lifted951 mapper = new lifted951();
      mapper.nameRef = first_arg;
      mapper.typeRef = table_5;
      mapper.indexRef = att_ref;
      syntheticTerm = map_1_0.instance.invoke(context, syntheticTerm, mapper);
      if(syntheticTerm == null)
        break fail;
      // With no mapped elements the constant const3 is returned directly, skipping the table
      // lookup and the strategy argument.
      if(syntheticTerm.getTermType() == IStrategoTerm.LIST && ((IStrategoList)syntheticTerm).isEmpty())
      {
        syntheticTerm = editor_2.const3;
        context.popOnSuccess();
        return syntheticTerm;
      }
      IStrategoTerm columns = syntheticTerm;
      // For example, three mapped strings s1, s2, s3 become s1, const23, s2, const23, s3 before
      // concatenation.
      syntheticTerm = separate_by_0_1.instance.invoke(context, columns, editor_2.const23);
      if(syntheticTerm == null)
        break fail;
      IStrategoTerm separated = syntheticTerm;
      if(att_ref.value == null)
        break fail;
      // The table name is derived from r and the input's constructor; a failure of getTableName
      // fails the whole strategy.
      syntheticTerm = get$Table$Name_0_1.instance.invoke(context, att_ref.value, table_5.value);
      if(syntheticTerm == null)
        break fail;
      IStrategoTerm table_name = syntheticTerm;
      syntheticTerm = separated;
      syntheticTerm = concat_strings_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      // The statement is the concatenation of const153, the table name, const53, const156, the
      // joined column text and the elements of constCons23, in that order.
      syntheticTerm = factory.makeListCons(editor_2.const153, factory.makeListCons(table_name, factory.makeListCons(editor_2.const53, factory.makeListCons(editor_2.const156, factory.makeListCons(syntheticTerm, (IStrategoList)editor_2.constCons23)))));
      syntheticTerm = concat_strings_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      // The strategy argument receives the finished string, and its result or failure becomes the
      // result of the whole call.
      syntheticTerm = syntheticStrategy.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      context.popOnSuccess();
      return syntheticTerm;
    }
    context.popOnFailure();
    return null;
  }

}
