/*
 * Keeps a term only when its weight exceeds a bound. The weight comes from weight_0_0 and is
 * compared with gt_0_0 on a (weight, bound) tuple; on success the original term is returned.
 * Otherwise the call fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy { 
  
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm t0, IStrategoTerm bound) {
    IStrategoTerm weightterm;
    final ITermFactory factory = context.getFactory();
    context.push("boundOnWeight_0_1");
    // t1 holds the untouched input because t0 is reused for the weight and the tuple.
    IStrategoTerm t1 = t0;
    weightterm = null;
    weightterm = t0;
    t0 = weight_0_0.instance.invoke(context, t0);
    if(t0 != null) {
      t0 = factory.makeTuple(t0, bound);
      // gt_0_0 succeeds when the first element is greater. With weight 7 and bound 5 the input is
      // returned; with weight 3 or 5 this attempt fails.
      if((t0 = gt_0_0.instance.invoke(context, t0)) != null) {
        t0 = weightterm;
        context.popOnSuccess(); return t0;
      }
    }
    // Restores the input from t1 before the second attempt, since t0 now holds a failed
    // intermediate value.
    t0 = t1;
    weightterm = null;
    weightterm = t0;
    t0 = weight_0_0.instance.invoke(context, t0);
    if(t0 != null) {
      t0 = factory.makeTuple(t0, bound);
      if((t0 = gt_0_0.instance.invoke(context, t0)) != null) {
        t0 = weightterm;
        context.popOnSuccess(); return t0;
      }
    }
    context.popOnFailure();
    return null;
  }

}
