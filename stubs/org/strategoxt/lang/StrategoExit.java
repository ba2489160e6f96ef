/* Stand-in for the Stratego runtime's exit: thrown by the library's exit strategy and turned into
 * the process's exit status by the host (see README, stubs). */
package org.strategoxt.lang;

public class StrategoExit extends RuntimeException {
  public final int value;

  public StrategoExit(int value) {
    super("exit " + value);
    this.value = value;
  }
}
