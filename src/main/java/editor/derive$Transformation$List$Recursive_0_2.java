/*
 * Entry point for the recursive list comparison. It wraps both reference arguments in
 * TermReferences and hands them to a new fragment_0 instance. The call is bracketed by a context
 * push and the matching pop for success or failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_i_580, IStrategoTerm ref_j_580)
  {
    TermReference i_580 = new TermReference(ref_i_580);
    TermReference j_580 = new TermReference(ref_j_580);
    context.push("deriveTransformationListRecursive_0_2");
    // A fresh fragment for each call keeps each recursion level's path and value references
    // separate.
    derive$Transformation$List$Recursive_0_2_fragment_0 strategy = new derive$Transformation$List$Recursive_0_2_fragment_0();
    strategy.i_580 = i_580;
    strategy.j_580 = j_580;
    term = strategy.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
