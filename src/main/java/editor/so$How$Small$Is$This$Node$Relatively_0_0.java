/*
 * Computes a score for a node from two counts. nr$Nodes and $Nr$Nodes are each applied to the same
 * input, divr divides the first count by the second, and subt subtracts that quotient from
 * const293. For example, counts 3 and 12 give a quotient of 0.25 and a result of const293 minus
 * 0.25. If any step fails, control falls through to a second, identical pipeline on the untouched
 * input, and that pipeline's failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit below pairs this push with exactly one popOnSuccess or popOnFailure, and any new
    // return path must do the same.
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm originalTerm = term;
    IStrategoTerm nodeCount = null;
    IStrategoTerm input = null;
    // The input is kept because nr$Nodes replaces term with its count, while the second count must
    // be taken from the original node.
    input = term;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if(term != null)
    {
      nodeCount = term;
      term = input;
      term = $Nr$Nodes_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // Tuple order matters: divr divides the first element by the second, so the nr$Nodes count
        // is the numerator.
        term = termFactory.makeTuple(new IStrategoTerm[]{nodeCount, term});
        term = divr_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // Because const293 is the first element of the tuple, subt yields const293 minus the
          // quotient.
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const293, term});
          term = subt_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = originalTerm;
    IStrategoTerm retryNodeCount = null;
    IStrategoTerm retryInput = null;
    retryInput = term;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    retryNodeCount = term;
    term = retryInput;
    term = $Nr$Nodes_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{retryNodeCount, term});
    term = divr_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const293, term});
    term = subt_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
