/*
 * Tries up to five ways to turn the input into a result. Each one runs execute$Update_0_1 with
 * editor_2.constCons14 and then $Model$Database_3_0 with two _Id strategies and a lifted strategy.
 * The five ways differ only in the lifted strategy. The first one whose two steps both succeed
 * gives the result, and earlier ones take precedence. If all five fail, the strategy fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

public class unfix$Ids_0_0 extends Strategy
{ 
  public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("unfixIds_0_0");
    IStrategoTerm t_1_0 = term;
    IStrategoTerm t_2_0 = null;
    t_2_0 = term;
    // Each attempt starts the update step from the original input saved in t_1_0, not from an
    // earlier attempt's output.
    term = execute$Update_0_1.instance.invoke(context, t_2_0, editor_2.constCons14);
    if(term != null)
    { term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted621.instance);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    // A failed attempt leaves term as null. It must be reset to the input before the next attempt.
    term = t_1_0;
    IStrategoTerm t_3_0 = null;
    t_3_0 = term;
    term = execute$Update_0_1.instance.invoke(context, t_3_0, editor_2.constCons14);
    if(term != null)
    { term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted624.instance);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    term = t_1_0;
    IStrategoTerm t_4_0 = null;
    t_4_0 = term;
    term = execute$Update_0_1.instance.invoke(context, t_4_0, editor_2.constCons14);
    if(term != null)
    { term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted627.instance);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    term = t_1_0;
    IStrategoTerm t_5_0 = null;
    t_5_0 = term;
    term = execute$Update_0_1.instance.invoke(context, t_5_0, editor_2.constCons14);
    if(term != null)
    { term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted630.instance);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    term = t_1_0;
    // The last attempt has no fallback, so a null from either step ends the strategy with
    // popOnFailure.
    IStrategoTerm t_6_0 = term;
    term = execute$Update_0_1.instance.invoke(context, t_6_0, editor_2.constCons14);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    // lifted633 is tried only after lifted621, lifted624, lifted627 and lifted630 have each
    // failed, in that order.
    term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted633.instance);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
