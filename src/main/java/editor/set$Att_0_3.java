/*
 * Runs on$Att on the current term with a lifted30 strategy object and the first argument j, and
 * returns on$Att's result, or null when on$Att fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class set$Att_0_3 extends Strategy 
{
  
  public static set$Att_0_3 instance = new set$Att_0_3();

  
  

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm j_0_0, IStrategoTerm k_0_0, IStrategoTerm l_0_0)
  {
    // The three arguments are wrapped as references and stored on lifted30, so it can read j, k
    // and l whenever on$Att calls it.
    final TermReference j_1 = new TermReference(j_0_0);
    final TermReference k_1 = new TermReference(k_0_0);
    final TermReference l_1 = new TermReference(l_0_0);
    context.push("setAtt_0_3");
    lifted30 lifted = new lifted30();
    lifted.k_569 = k_1;
    lifted.j_569 = j_1;
    lifted.l_569 = l_1;
    term = on$Att_1_1.instance.invoke(context, term, lifted, j_1.value);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
