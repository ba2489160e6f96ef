/*
 * Takes a (transformation, input) pair and applies the transformation to the input through
 * transform_0_1. Any term that is not a two-element tuple fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original;
    IStrategoTerm transformation;
    IStrategoTerm input;
    context.push("transform_0_0");
    original = term;
    // (transformation, input) pair
    if(term.getTermType() == IStrategoTerm.TUPLE)
      if(term.getSubtermCount() == 2)
        {
          transformation = term.getSubterm(0);
          input = term.getSubterm(1);
          term = transform_0_1.instance.invoke(context, transformation, input);
          if(term != null)
            {
            context.popOnSuccess();
            return term;
          }
        }
    
    term = original;
    // A non-tuple, or a tuple of any other arity, cannot be split into the two roles, so it fails
    // here.
    if(term.getTermType() != IStrategoTerm.TUPLE)
      {
        context.popOnFailure();
        return null;
      }
    else if(term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
    else {
          transformation = term.getSubterm(0);
          input = term.getSubterm(1);
          // If transform_0_1 fails for the pair, this call fails too.
          term = transform_0_1.instance.invoke(context, transformation, input);
          if(term != null)
            {
            context.popOnSuccess();
            return term;
          }  else {
            context.popOnFailure();
            return null;
          }
    }
  }
}
