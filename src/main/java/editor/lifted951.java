/*
 * Builds the text of one declaration from the name and type in nameRef and typeRef, pairs it with
 * the input term, and joins the parts with make$Comma$Separated$Tuple_0_0. When indexRef holds a
 * term that is$Indexed_0_0 accepts, an index from get$Index_0_0 is first turned into a string and
 * appended as a third part.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class lifted951 extends Strategy
{ 
  TermReference nameRef;
  TermReference typeRef;
  TermReference indexRef;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
	IStrategoTerm decl = null;
    IStrategoTerm input = null;
    input = term;
    // If either reference is unbound, the step fails before any text is built.
    if (nameRef.value == null || typeRef.value == null) return null;
    // value$To$String_0_0 renders the pair (name, DeclType(type)) as the declaration text.
    term = termFactory.makeTuple(new IStrategoTerm[] {nameRef.value, termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[] {typeRef.value})});
    term = value$To$String_0_0.instance.invoke(context, term);
    if (term == null) return null;
    decl = term;
    term = input;
    // The list is [decl, input], and declList keeps it for the unindexed path below.
    term = termFactory.makeListCons(decl, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0));
    IStrategoTerm declList = term;
    IStrategoTerm indexedInput = null;
    indexedInput = term;
    // indexed declarations get their index appended before joining
    if (indexRef.value != null)
    {
    term = is$Indexed_0_0.instance.invoke(context, indexRef.value);
    // A failed is$Indexed test leaves term null, but it only selects the plain path and does not
    // fail the step.
    if (term != null)
    {
    term = indexedInput;
    IStrategoTerm prefix = null;
    IStrategoTerm indexInput = null;
    indexInput = term;
    prefix = term;
    term = indexInput;
    // get-Index hands out the next index of the TopIndex rule, whatever its input, after
    // is-Indexed has approved indexRef.
    term = get$Index_0_0.instance.invoke(context, term);
     if (term == null) return null;
    term = int_to_string_0_0.instance.invoke(context, term);
     if (term == null) return null;
    // conc joins the two lists; with index 3, [decl, input] plus ["3"] gives [decl, input, "3"].
    term = termFactory.makeTuple(new IStrategoTerm[] {prefix, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null) return null;
    term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
     if (term == null) return null;
    return term;
    }
    }
    // Reached when indexRef is unbound or not indexed, and joins only the two parts.
    term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, declList);
     if (term == null) return null;
    return term;
  }
}
