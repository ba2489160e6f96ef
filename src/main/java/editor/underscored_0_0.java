/*
 * Succeeds only when the input is a string starting with the prefix editor_2.const148. On success
 * it returns the input unchanged. The prefix check's own result is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy
{ 
  public static underscored_0_0 instance = new underscored_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("underscored_0_0");
    IStrategoTerm t_1_0 = term;
    IStrategoTerm t_3_0 = null;
    IStrategoTerm t_4_0 = null;
    t_3_0 = term;
    t_4_0 = term;
    // string_starts_with_0_1 returns null when the test fails, and that null is used below to
    // choose the path.
    term = string_starts_with_0_1.instance.invoke(context, t_4_0, editor_2.const148);
    if(term == null)
    { term = t_1_0;
      IStrategoTerm t_5_0 = null;
      IStrategoTerm t_6_0 = null;
      t_5_0 = term;
      t_6_0 = term;
      // After a failure the same test runs again on the restored input, so this path also fails
      // unless the prefix is present.
      term = string_starts_with_0_1.instance.invoke(context, t_6_0, editor_2.const148);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      // The original string is returned, not the check's result.
      term = t_5_0;
    }
    else
    { term = t_3_0;
    }
    context.popOnSuccess();
    return term;
  }

}
