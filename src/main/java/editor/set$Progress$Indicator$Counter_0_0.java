/*
 * Sets a dynamic rule through dr_set_rule with rule name const175, key constCons24 and the value
 * pair (const176, input term). On success the input term is returned unchanged. If dr_set_rule
 * fails, the same call is made once more, and only a second failure makes the strategy return
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{
  
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  
  




  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    // Kept so the retry starts again from the unchanged input term.
    IStrategoTerm saved1 = term;
    IStrategoTerm u3 = null, v3 = null, w3 = null, x3 = null, y3 = null, z3 = null, a4 = null, b4 = null, c4 = null;
    do
    {
      u3 = term;
      v3 = term;
      w3 = term;
      z3 = editor_2.const175;
      a4 = w3;
      x3 = editor_2.constCons24;
      b4 = a4;
      // The value stored in the rule pairs const176 with the current input term.
      y3 = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const176, v3});
      c4 = dr_set_rule_0_3.instance.invoke(context, b4, z3, x3, y3);
      if (c4 == null)
      {
        // the same rule is set once more before failing
        term = saved1;
        IStrategoTerm d3 = null, e3 = null, f3 = null, h3 = null, i3 = null, j3 = null, k3 = null, l3 = null, m3 = null;
        do
        {
          d3 = term;
          e3 = term;
          h3 = term;
          k3 = editor_2.const175;
          l3 = h3;
          i3 = editor_2.constCons24;
          m3 = l3;
          j3 = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const176, e3});
          f3 = dr_set_rule_0_3.instance.invoke(context, m3, k3, i3, j3);
          if (f3 == null)
          {
            // Both attempts to set the rule failed.
            context.popOnFailure();
            return null;
          }
          // The retry succeeded; like the first path, it returns the input term itself.
          term = d3;
        } while(false);
      }
      else
      {
        // First attempt succeeded; the input term is returned as is.
        term = u3;
      }
    } while(false);
    context.popOnSuccess();
    return term;
  }

}
