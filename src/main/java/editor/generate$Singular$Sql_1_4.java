/*
 * Builds one SQL statement string for a single term and passes it to the strategy argument. The
 * input must have exactly two arguments; its constructor name and first argument feed a value
 * string and a type string, while lifted947 maps over the list a with the whole input in reach.
 * These pieces form a comma-separated tuple, which is joined with a table name built from c, the
 * term b and constant fragments, and then concatenated. The term argument y is not read.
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
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 
  
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm syntheticTerm, Strategy syntheticStrategy, IStrategoTerm y, IStrategoTerm a, IStrategoTerm b, IStrategoTerm c)
  {
    ITermFactory factory = context.getFactory();
    context.push("generateSingularSql_1_4");
    TermReference input_ref = new TermReference();
    IStrategoTerm first_arg = null;
    IStrategoTerm type_3 = null;
    IStrategoTerm mapped = null;
    IStrategoTerm tuple = null;
    IStrategoTerm value_string = null;
    IStrategoTerm type_string = null;
    fail:
    {
      if(input_ref.value == null)
        input_ref.value = syntheticTerm;
      else if(input_ref.value != syntheticTerm && !(input_ref.value.match(syntheticTerm)))
        break fail;
      // The constructor name is kept as type_3, because it both wraps the first argument's type
      // and appears in the type string.
      type_3 = context.invokePrimitive("SSL_get_constructor", syntheticTerm, Term.NO_STRATEGIES, new IStrategoTerm[] { syntheticTerm });
      IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", syntheticTerm, Term.NO_STRATEGIES, new IStrategoTerm[] { syntheticTerm });
      // the term must have exactly two arguments
      if(!(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty()))
        break fail;
      // Only the first argument is kept; the second is checked to exist but is not used.
      first_arg = ((IStrategoList)args).head();
      IStrategoTerm rest = ((IStrategoList)args).tail();
      if(!(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty()))
        break fail;
      IStrategoTerm rest2 = ((IStrategoList)rest).tail();
      if(!(rest2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest2).isEmpty()))
        break fail;
      // lifted947 sees the input through input_ref, so every element of a is mapped with the same
      // whole term in reach.
      syntheticTerm = a;
      lifted947 closure = new lifted947();
      closure.termRef = input_ref;
      syntheticTerm = map_1_0.instance.invoke(context, syntheticTerm, closure);
      if(syntheticTerm == null)
        break fail;
      mapped = syntheticTerm;
      // valueToString receives the pair of the first argument and a DeclType term wrapping the
      // constructor name.
      syntheticTerm = factory.makeTuple(new IStrategoTerm[] { first_arg, factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[] { type_3 }) });
      syntheticTerm = value$To$String_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      value_string = syntheticTerm;
      syntheticTerm = factory.makeListCons(editor_2.const26, factory.makeListCons(type_3, (IStrategoList)editor_2.constCons9));
      syntheticTerm = concat_strings_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      type_string = syntheticTerm;
      // checkListTail confirms that the mapped result is a list, so it can become the tail of the
      // next list; a non-list result fails the strategy.
      IStrategoList close_list = Term.checkListTail(mapped);
      if(close_list == null)
        break fail;
      // The tuple elements are the value string, the type string, const0, then each mapped element
      // in order.
      syntheticTerm = factory.makeListCons(value_string, factory.makeListCons(type_string, factory.makeListCons(editor_2.const0, close_list)));
      syntheticTerm = make$Comma$Separated$Tuple_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      tuple = syntheticTerm;
      // Prefixes c with const148, in the same way generateSqlPerType builds its table name from
      // the table term.
      syntheticTerm = factory.makeListCons(editor_2.const148, factory.makeListCons(c, (IStrategoList)editor_2.constNil0));
      syntheticTerm = concat_strings_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
      // Concatenates const153, that name, const53, b, const152, the tuple and the elements of
      // constCons13 into one string.
      syntheticTerm = factory.makeListCons(editor_2.const153, factory.makeListCons(syntheticTerm, factory.makeListCons(editor_2.const53, factory.makeListCons(b, factory.makeListCons(editor_2.const152, factory.makeListCons(tuple, (IStrategoList)editor_2.constCons13))))));
      syntheticTerm = concat_strings_0_0.instance.invoke(context, syntheticTerm);
      if(syntheticTerm == null)
        break fail;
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
