/*
 * Adapts the four-term form to generatePluralSqlSingleAtt_1_3: the term argument r becomes the
 * current term, and the incoming current term is dropped, all under this strategy's own stack
 * frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm syntheticTerm, Strategy syntheticStrategy, IStrategoTerm r, IStrategoTerm a, IStrategoTerm b, IStrategoTerm c)
  {
    context.push("generatePluralSqlSingleAtt_1_4");
    // a, b and c are passed on as q, r and v, and only b is read by the callee.
    syntheticTerm = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, r, syntheticStrategy, a, b, c);
    if(syntheticTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return syntheticTerm;
  }

}
