/*
 * Runs five lifted strategies in a fixed order, each wrapped in try and each applied to the
 * original input. The results of those strategies are discarded, so the input itself is returned
 * after the last one. The step results count only as success checks. The strategy can fail only if
 * one of the wrapped calls returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy 
{ 
  public static editor_0_0 instance = new editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("editor_0_0");
    IStrategoTerm term_13 = null;
    IStrategoTerm term_24 = null;
    IStrategoTerm term_35 = null;
    IStrategoTerm term_46 = null;
    IStrategoTerm term_57 = null;
    term_13 = term;
    {
      // try turns a failure of the lifted strategy into success on its input, so this check fails
      // only if try itself returns null.
      term = try_1_0.instance.invoke(context, term, lifted1365.instance);
      if(term != null)
      {
        {
          // Each later step is handed the original term saved in term_13 rather than the previous
          // step's result, so a rewrite made by one lifted strategy is not seen by the next.
          term_24 = term_13;
          {
            term = try_1_0.instance.invoke(context, term_24, lifted1366.instance);
            if(term != null)
            {
              {
                term_35 = term_24;
                {
                  term = try_1_0.instance.invoke(context, term_35, lifted1367.instance);
                  if(term != null)
                  {
                    {
                      term_46 = term_35;
                      {
                        term = try_1_0.instance.invoke(context, term_46, lifted1368.instance);
                        if(term != null)
                        {
                          {
                            term_57 = term_46;
                            {
                              term = try_1_0.instance.invoke(context, term_57, lifted1369.instance);
                              if(term != null)
                              {
                                context.popOnSuccess();
                                // The saved input is returned instead of the last step's result,
                                // so the effects of the lifted strategies matter only beyond the
                                // returned term.
                                return term_57;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  
}
