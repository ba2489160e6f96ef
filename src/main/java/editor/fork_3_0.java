package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fork(s, onerror, finally): starts a child process that runs s on the term, onerror when s fails,
 * and then finally; the child succeeds when s and finally do. The parent gets (pid, term). A JVM
 * cannot fork, so the child runs here first, apart from the parent's dynamic rules, and its exit
 * status waits for waitpid; the pid is the JVM's.
 */
public class fork_3_0 extends Strategy
{
  public static fork_3_0 instance = new fork_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, Strategy onerror, Strategy finally_)
  {
    context.push("fork_3_0");
    Child child = new Child();
    child.s = s;
    child.onerror = onerror;
    child.finally_ = finally_;
    // The parent keeps its input term, and the child's result never reaches the returned tuple.
    int pid = context.fork(child, term);
    term = context.getFactory().makeTuple(context.getFactory().makeInt(pid), term);
    context.popOnSuccess();
    return term;
  }

  /** The body of the child: s, or onerror and failure when s fails; then finally, which must succeed. */
  static final class Child extends Strategy
  {
    Strategy s;
    Strategy onerror;
    Strategy finally_;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      IStrategoTerm result = s.invoke(context, term);
      // onerror's result is ignored. result stays null, so the child fails even when onerror
      // succeeds.
      if(result == null)
        onerror.invoke(context, term);
      // finally runs whether s succeeded or not, and on the input term rather than on s's result.
      if(finally_.invoke(context, term) == null)
        return null;
      return result;
    }
  }
}
