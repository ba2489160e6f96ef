package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Resolves the location five steps above the given path: remove$Last$Step_0_0 runs five times on
 * the path, then get$Location_0_1 evaluates the shortened path against the input term.
 */
public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getGrandGrandGrandGrandParentLocation_0_1");
    IStrategoTerm root = term;
    term = path;
    // The loop stops at the first failing removal, and the strategy then fails without evaluating
    // any location.
    for(int i = 0; i < 5 && term != null; i++)
      term = remove$Last$Step_0_0.instance.invoke(context, term);
    // The shortened path is evaluated against the original input, kept as root, and not against
    // the path.
    if(term == null || (term = get$Location_0_1.instance.invoke(context, root, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
