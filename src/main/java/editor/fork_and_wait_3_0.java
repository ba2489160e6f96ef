package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fork-and-wait(s, onerror, finally): runs the child of fork(s, onerror, finally) and waits for
 * it; succeeds with the term when the child exits with status 0.
 */
public class fork_and_wait_3_0 extends Strategy
{
  public static fork_and_wait_3_0 instance = new fork_and_wait_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, Strategy onerror, Strategy finally_)
  {
    context.push("fork_and_wait_3_0");
    fork_3_0.Child child = new fork_3_0.Child();
    child.s = s;
    child.onerror = onerror;
    child.finally_ = finally_;
    // The pid that fork returns is not needed, because the status is read from context.children
    // instead.
    context.fork(child, term);
    // the child just forked is the last one whose status waits
    if(context.children.removeLast() == 0)
    {
      context.popOnSuccess();
      return term;
    }
    // Any status other than 0 fails. The status has been removed from context.children either way.
    context.popOnFailure();
    return null;
  }
}
