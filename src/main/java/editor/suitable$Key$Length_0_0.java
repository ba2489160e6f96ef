/*
 * Maps an attribute type term to a constant: PrimType(Name("Text")) gives editor_2.const257, and
 * any DeclType gives editor_2.const258. Any other input, including a PrimType with a different
 * name, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = term;
    IStrategoConstructor cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons1 == editor_2._consPrimType_1) {
      term = term2.getSubterm(0);
      cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if (cons1 == editor_2._consName_1) {
        term1 = term.getSubterm(0);
        // The name must be a string term equal to "Text"; other strings fall through and restore
        // the type term.
        if (term1.getTermType() == IStrategoTerm.STRING) {
          if ("Text".equals(((IStrategoString)term1).stringValue())) {
            term = editor_2.const257;
            return term;
          } 
        } 
      } 
      term = term2;
    } 
    // Recomputed from the restored term because the inner check overwrote cons1 with the
    // constructor of the type's subterm.
    cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons1 == editor_2._consDeclType_1) {
      term = editor_2.const258;
      return term;
    } 
    // The frame is pushed only on this failure path and popped immediately, so the successful
    // returns leave the context stack untouched.
    context.push("suitableKeyLength_0_0");
    context.popOnFailure();
    return null;
  } 
}
