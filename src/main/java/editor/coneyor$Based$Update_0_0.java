/*
 * For a two-element tuple (a, b), applies execute$Update_0_1 to b with a as its term argument and
 * returns that result. Five alternatives make the same match and call in turn, each starting again
 * from the unchanged input, and the strategy fails only when the input is not a pair or every call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("coneyorBasedUpdate_0_0");
    IStrategoTerm beforeFirst = term;
    { IStrategoTerm A = null;
      IStrategoTerm U = null;
      // The match needs a tuple with exactly two subterms; any other term skips this alternative
      // without making a call.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { A = term.getSubterm(0);
        U = term.getSubterm(1);
        // The order is reversed: the second component is the subject term and the first is the
        // extra argument, so (x, y) calls execute$Update_0_1 on y with x.
        term = execute$Update_0_1.instance.invoke(context, U, A);
        if (term != null) 
        { context.popOnSuccess();
          return term;
        }
      }
    }
    // Restores the input, because a failed call leaves term null, before the next alternative
    // repeats the match.
    term = beforeFirst;
    IStrategoTerm beforeSecond = term;
    { IStrategoTerm A = null;
      IStrategoTerm B = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { A = term.getSubterm(0);
        B = term.getSubterm(1);
        term = execute$Update_0_1.instance.invoke(context, B, A);
        if (term != null) 
        { context.popOnSuccess();
          return term;
        }
      }
    }
    term = beforeSecond;
    IStrategoTerm beforeThird = term;
    { IStrategoTerm A = null;
      IStrategoTerm I = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { A = term.getSubterm(0);
        I = term.getSubterm(1);
        term = execute$Update_0_1.instance.invoke(context, I, A);
        if (term != null) 
        { context.popOnSuccess();
          return term;
        }
      }
    }
    term = beforeThird;
    IStrategoTerm beforeFourth = term;
    { IStrategoTerm Areg = null;
      IStrategoTerm Areceive = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { Areg = term.getSubterm(0);
        Areceive = term.getSubterm(1);
        term = execute$Update_0_1.instance.invoke(context, Areceive, Areg);
        if (term != null) 
        { context.popOnSuccess();
          return term;
        }
      }
    }
    term = beforeFourth;
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    // Last alternative: unlike the earlier ones, a failed match or call here fails the whole
    // strategy.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    { context.popOnFailure();
      return null;
    }
    left = term.getSubterm(0);
    right = term.getSubterm(1);
    term = execute$Update_0_1.instance.invoke(context, right, left);
    if (term == null) 
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
