/*
 * Adds s_574 to the current number when lt finds it below editor_2.const162, and otherwise returns
 * the number unchanged. The test and the addition run twice in a row, and the strategy fails only
 * if add fails both times.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
	public static add$If$Negative_0_1 instance = new add$If$Negative_0_1(); 
    

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_574) { 
    ITermFactory termFactory = context.getFactory();
    context.push("addIfNegative_0_1");
    IStrategoTerm savedTerm674 = term;
    IStrategoTerm savedTerm675 = term;
    IStrategoTerm f_330 = null;
    f_330 = term;
    // lt receives the pair (term, const162). Its failure is not an error but the path that returns
    // the input as it is.
    term = termFactory.makeTuple(term, editor_2.const162);
    term = lt_0_0.instance.invoke(context, term);
    if(term == null) {
      term = savedTerm675;
      context.popOnSuccess();
      return term;
    }
    else {
      term = f_330;
    do {
    // add receives (s_574, term). Example: when lt succeeds for -3 and s_574 is 10, the result is
    // 7.
    term = termFactory.makeTuple(s_574, term);
      term = add_0_0.instance.invoke(context, term);
      if(term == null) {
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
      term = savedTerm674;
    }
    IStrategoTerm savedTerm676 = term;
    IStrategoTerm u_329 = null;
    u_329 = term;
    term = termFactory.makeTuple(term, editor_2.const162);
    term = lt_0_0.instance.invoke(context, term);
    if(term == null) {
      term = savedTerm676;
      context.popOnSuccess();
      return term;
    }
    else {
      term = u_329;
    do {
    term = termFactory.makeTuple(s_574, term);
      term = add_0_0.instance.invoke(context, term);
      if(term == null) {
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
      term = savedTerm674;
    }
    // Reached only after the second add has also failed.
    context.popOnFailure();
    return null; 
  } 
  
}
