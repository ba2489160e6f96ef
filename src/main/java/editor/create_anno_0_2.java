/*
 * Rewrites the annotations of the input term and keeps the term itself through _Id. The Anno
 * congruence first applies a lifted982 closure to the annotations, and if that fails it tries a
 * lifted984 closure in the same way. Both closures receive the two term arguments through their
 * n_575 and o_575 fields, and the strategy fails if both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg) 
  {
    // The arguments are wrapped in TermReference objects so that both closures are handed the same
    // two references.
    TermReference firstRef = new TermReference(firstArg);
    TermReference secondRef = new TermReference(secondArg);
    context.push("create_anno_0_2");
    IStrategoTerm saved = term;
    lifted982 lifted982_0 = new lifted982();
    lifted982_0.n_575 = firstRef;
    lifted982_0.o_575 = secondRef;
    term=$Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted982_0);
    if (term == null) 
    { term = saved;
      lifted984 lifted984_0 = new lifted984();
      lifted984_0.n_575 = firstRef;
      lifted984_0.o_575 = secondRef;
      term=$Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted984_0);
      if (term == null) 
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
