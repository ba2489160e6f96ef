/*
 * Generates the SQL text for one (type, name) pair. It resolves the table name, collects the
 * type's attributes and their columns, emits one statement through the strategy argument, then
 * lets onType run the rest of the generation. The type term may be Type(Name(n), atts), where the
 * table is n, or Type(Name(n), Name(t), atts), where the table is t; other shapes are reported.
 * Attributes are filtered by lifted938 and by isPluralAtt, and lifted940 maps the first group into
 * columns that, after three constant columns, form a comma-separated tuple. The bindings sit in
 * TermReference cells that the lifted943 closure shares with onType.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 
  
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  /**
   * The input must be a two-element tuple; y is passed unchanged to onType as its last term
   * argument.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm syntheticTerm, Strategy syntheticStrategy, IStrategoTerm y)
  {
    ITermFactory factory = context.getFactory();
    context.push("generateSqlPerType_1_1");
    IStrategoTerm att_list = null;
    TermReference type_name_3 = new TermReference();
    IStrategoTerm columns = null;
    IStrategoTerm table_name = null;
    TermReference atts_3 = new TermReference();
    TermReference column_tuple = new TermReference();
    TermReference name_3 = new TermReference();
    TermReference plural_atts_3 = new TermReference();
    TermReference table_3 = new TermReference();
    IStrategoTerm type_1 = null;
    IStrategoTerm saved = null;
    IStrategoTerm saved2 = null;
    IStrategoTerm saved3 = null;
    fail:
    {
      // Anything other than a 2-tuple fails at once, with no failure report.
      if(!(syntheticTerm.getTermType() == IStrategoTerm.TUPLE && syntheticTerm.getSubtermCount() == 2))
        break fail;
      type_1 = syntheticTerm.getSubterm(0);
      if(name_3.value == null)
        name_3.value = syntheticTerm.getSubterm(1);
      else if(name_3.value != syntheticTerm.getSubterm(1) && !(name_3.value.match(syntheticTerm.getSubterm(1))))
        break fail;
      // saved keeps the type term so that each later phase restarts from it after a pattern
      // attempt has changed the current term.
      syntheticTerm = type_1;
      saved = type_1;
      IStrategoTerm backup = syntheticTerm;
      type_matched:
      {
        // Type(Name(typeName), atts): the table is named after the type
        type2_failed:
        {
          if((syntheticTerm == type_1 || type_1.match(syntheticTerm)) && syntheticTerm.getTermType() == IStrategoTerm.APPL
              && editor_2._consType_2 == ((IStrategoAppl)syntheticTerm).getConstructor())
          {
            IStrategoTerm name_term = syntheticTerm.getSubterm(0);
            if(name_term.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl)name_term).getConstructor())
            {
              // type_name_3 is still empty at this point, so the type name is bound without any
              // comparison.
              if(type_name_3.value == null)
                type_name_3.value = name_term.getSubterm(0);
              else if(type_name_3.value != name_term.getSubterm(0) && !(type_name_3.value.match(name_term.getSubterm(0))))
                break type2_failed;
              att_list = syntheticTerm.getSubterm(1);
              if(type_name_3.value != null)
              {
                syntheticTerm = type_name_3.value;
                if(table_3.value == null)
                {
                  // For Type(Name("Book"), atts), both type_name_3 and table_3 become "Book".
                  table_3.value = syntheticTerm;
                  break type_matched;
                }
                if(table_3.value == syntheticTerm || table_3.value.match(syntheticTerm))
                  break type_matched;
              }
            }
          }
        }
        syntheticTerm = backup;
        // Type(Name(typeName), Name(table), atts): the table name is given explicitly
        type3_failed:
        {
          if((syntheticTerm == type_1 || type_1.match(syntheticTerm)) && syntheticTerm.getTermType() == IStrategoTerm.APPL
              && editor_2._consType_3 == ((IStrategoAppl)syntheticTerm).getConstructor())
          {
            IStrategoTerm name_term = syntheticTerm.getSubterm(0);
            if(name_term.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl)name_term).getConstructor())
            {
              if(type_name_3.value == null)
                type_name_3.value = name_term.getSubterm(0);
              else if(type_name_3.value != name_term.getSubterm(0) && !(type_name_3.value.match(name_term.getSubterm(0))))
                break type3_failed;
              IStrategoTerm table_term = syntheticTerm.getSubterm(1);
              if(table_term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl)table_term).getConstructor())
              {
                // For Type(Name("Book"), Name("books"), atts), the type name is "Book" but table_3
                // becomes "books".
                if(table_3.value == null)
                  table_3.value = table_term.getSubterm(0);
                else if(table_3.value != table_term.getSubterm(0) && !(table_3.value.match(table_term.getSubterm(0))))
                  break type3_failed;
                att_list = syntheticTerm.getSubterm(2);
                break type_matched;
              }
            }
          }
        }
        // When neither form matches, the type term is reported through report_failure_1_0 with
        // lifted937. If that call succeeds, execution continues with att_list and table_3 still
        // unset, and the later steps that need them fail.
        syntheticTerm = backup;
        TermReference type_fail_term = new TermReference();
        if(type_fail_term.value == null)
          type_fail_term.value = syntheticTerm;
        else if(type_fail_term.value != syntheticTerm && !(type_fail_term.value.match(syntheticTerm)))
          break fail;
        syntheticTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", syntheticTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(syntheticTerm == null)
          break fail;
        lifted937 type_fail_closure = new lifted937();
        type_fail_closure.s_317 = type_fail_term;
        syntheticTerm = report_failure_1_0.instance.invoke(context, syntheticTerm, type_fail_closure);
        if(syntheticTerm == null)
          break fail;
      }
      syntheticTerm = saved;
      saved2 = saved;
      IStrategoTerm backup2 = syntheticTerm;
      atts_done:
      {
        atts_failed:
        {
          // att_list is null only when no type pattern matched, and then the attribute phase goes
          // straight to its failure report.
          if(att_list == null)
            break atts_failed;
          // The attributes kept by lifted938 are the ones mapped into columns below; the
          // isPluralAtt subset is only passed on to lifted943.
          syntheticTerm = filter_1_0.instance.invoke(context, att_list, lifted938.instance);
          if(syntheticTerm == null)
            break atts_failed;
          if(atts_3.value == null)
            atts_3.value = syntheticTerm;
          else if(atts_3.value != syntheticTerm && !(atts_3.value.match(syntheticTerm)))
            break atts_failed;
          if(att_list == null)
            break atts_failed;
          syntheticTerm = filter_1_0.instance.invoke(context, att_list, is$Plural$Att_0_0.instance);
          if(syntheticTerm == null)
            break atts_failed;
          if(plural_atts_3.value == null)
            plural_atts_3.value = syntheticTerm;
          else if(plural_atts_3.value != syntheticTerm && !(plural_atts_3.value.match(syntheticTerm)))
            break atts_failed;
          if(atts_3.value == null)
            break atts_failed;
          syntheticTerm = atts_3.value;
          lifted940 column_closure = new lifted940();
          column_closure.nameRef = type_name_3;
          // lifted940 reads the type name through type_name_3 while it maps each attribute.
          syntheticTerm = map_1_0.instance.invoke(context, syntheticTerm, column_closure);
          if(syntheticTerm == null)
            break atts_failed;
          columns = syntheticTerm;
          // checkListTail confirms the mapped columns form a list so they can follow the three
          // constant columns; for example, two mapped columns give a five-element list for
          // makeCommaSeparatedTuple.
          IStrategoList close_list = Term.checkListTail(columns);
          if(close_list == null)
            break atts_failed;
          syntheticTerm = factory.makeListCons(editor_2.const45, factory.makeListCons(editor_2.const146, factory.makeListCons(editor_2.const145, close_list)));
          syntheticTerm = make$Comma$Separated$Tuple_0_0.instance.invoke(context, syntheticTerm);
          if(syntheticTerm == null)
            break atts_failed;
          if(column_tuple.value == null)
          {
            column_tuple.value = syntheticTerm;
            break atts_done;
          }
          if(column_tuple.value == syntheticTerm || column_tuple.value.match(syntheticTerm))
            break atts_done;
        }
        // Any failure in the attribute phase restarts from the type term and reports it with
        // lifted941; reference cells bound before the failure keep their values.
        syntheticTerm = backup2;
        TermReference atts_fail_term = new TermReference();
        if(atts_fail_term.value == null)
          atts_fail_term.value = syntheticTerm;
        else if(atts_fail_term.value != syntheticTerm && !(atts_fail_term.value.match(syntheticTerm)))
          break fail;
        syntheticTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", syntheticTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(syntheticTerm == null)
          break fail;
        lifted941 atts_fail_closure = new lifted941();
        atts_fail_closure.v_317 = atts_fail_term;
        syntheticTerm = report_failure_1_0.instance.invoke(context, syntheticTerm, atts_fail_closure);
        if(syntheticTerm == null)
          break fail;
      }
      syntheticTerm = saved2;
      saved3 = saved2;
      // typeName of the type term is passed to debug_1_0 with lifted942 only for its printed
      // output; the result is discarded when the type term is restored.
      syntheticTerm = type$Name_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      syntheticTerm = debug_1_0.instance.invoke(context, syntheticTerm, lifted942.instance);
      if(syntheticTerm == null)
        break fail;
      syntheticTerm = saved3;
      // The type term always matches itself here, so the check that matters is that a type pattern
      // bound table_3.
      if(!((syntheticTerm == type_1 || type_1.match(syntheticTerm)) && table_3.value != null))
        break fail;
      // For table "books" the table name becomes const148 followed by "books".
      syntheticTerm = factory.makeListCons(editor_2.const148, factory.makeListCons(table_3.value, (IStrategoList)editor_2.constNil0));
      syntheticTerm = concat_strings_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      table_name = syntheticTerm;
      syntheticTerm = type$Name_0_0.instance.invoke(context, type_1);
      if(syntheticTerm == null)
        break fail;
      // The statement joins const150, the table name, const149, the type's name and the elements
      // of constCons15.
      syntheticTerm = factory.makeListCons(editor_2.const150, factory.makeListCons(table_name, factory.makeListCons(editor_2.const149, factory.makeListCons(syntheticTerm, (IStrategoList)editor_2.constCons15))));
      syntheticTerm = concat_strings_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      // The strategy argument's result is dropped; only its success matters before onType runs on
      // the name term.
      syntheticTerm = syntheticStrategy.invoke(context, syntheticTerm);
      if(syntheticTerm == null || name_3.value == null)
        break fail;
      syntheticTerm = name_3.value;
      // lifted943 receives the strategy argument and five reference cells (attributes, column
      // tuple, name, plural attributes, table), so its work shares this call's bindings.
      lifted943 type_closure = new lifted943();
      type_closure.sqlStrategy = syntheticStrategy;
      type_closure.nameRef = atts_3;
      type_closure.labelRef = column_tuple;
      type_closure.modelRef = name_3;
      type_closure.listRef = plural_atts_3;
      type_closure.valueRef = table_3;
      // onType runs on the name term with lifted943 and _Fail as its strategies and with the type
      // term and y as term arguments; its result is the result of this strategy.
      syntheticTerm = on$Type_2_2.instance.invoke(context, syntheticTerm, type_closure, _Fail.instance, type_1, y);
      if(syntheticTerm == null)
        break fail;
      context.popOnSuccess();
      return syntheticTerm;
    }
    context.popOnFailure();
    return null;
  }

}
