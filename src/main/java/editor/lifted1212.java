package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The prefix with which wait-For-Concurrent-Processes prints the processes it waits for.
 */
class lifted1212 extends Strategy
{
  public static final lifted1212 instance = new lifted1212();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Ignores the current term and always succeeds with the same constant prefix.
    return editor_2.constWaitingForProcesses;
  }
}
