/*
 * Applies m_580 to n_580 and conses the result onto the current list. The pair of steps is tried
 * twice, and it fails if m_580 fails or if the current term is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
	public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1(); 
    

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy m_580, IStrategoTerm n_580) { 
    ITermFactory termFactory = context.getFactory();
    context.push("addResultToList_1_1");
    IStrategoTerm savedTerm1355 = term;
  do {
    IStrategoTerm j_479 = null;
    IStrategoTerm k_479 = null;
    IStrategoTerm m_479 = null;
    list290:
    do {
      j_479 = term;
      m_479 = term;
      // m_580 runs on n_580, not on the list, and j_479 keeps the list for the cons.
      term = m_580.invoke(context, n_580);
      if(term == null) break list290;
      k_479 = term;
      term = m_479;
      // checkListTail gives null for a non-list, which ends this try. Example: the list [2, 3] and
      // a result of 1 give [1, 2, 3].
      IStrategoList list108 = Term.checkListTail(j_479);
      if(list108 == null) break list290;
      term = termFactory.makeListCons(k_479, list108);
      context.popOnSuccess();
      return term;
    } while(false);
    // The second try runs the same steps again from the saved input.
    term = savedTerm1355;
    IStrategoTerm e_479 = null;
    IStrategoTerm f_479 = null;
    IStrategoTerm h_479 = null;
    e_479 = term;
    h_479 = term;
    term = m_580.invoke(context, n_580);
  do {
    if(term == null) break;
    f_479 = term;
    term = h_479;
    IStrategoList list109 = Term.checkListTail(e_479);
    if(list109 == null) break;
    term = termFactory.makeListCons(f_479, list109);
    context.popOnSuccess();
    return term;
  } while(false);
  } while(false);
    context.popOnFailure();
    return null; 
  } 
  
}
