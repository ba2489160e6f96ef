/*
 * Prepends element to a list term, returning [element | list], or null when the input is not a
 * list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy 
{ 

  public static pre_append_0_1 instance = new pre_append_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element) { 
    ITermFactory termFactory = context.getFactory();

    IStrategoTerm original = term;
    IStrategoList list = null;
    list = Term.checkListTail(term);
    if(list != null)
    {
      term = termFactory.makeListCons(element, list);
      return term;
    } 

    term = original;
    IStrategoList retryList = null;
    // Repeats the same list check on the saved input, giving the same outcome as the first check.
    retryList = Term.checkListTail(term);
    if(retryList != null)
    {
      term = termFactory.makeListCons(element, retryList);
      return term;
    } 

    // The trace frame is pushed only on the failure path, immediately before it is popped, so the
    // stack stays balanced and successful calls leave no frame.
    context.push("pre_append_0_1");
    context.popOnFailure();
    return null; 
  }

  

}
