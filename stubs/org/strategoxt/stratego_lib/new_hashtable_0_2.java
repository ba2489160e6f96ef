/* Stand-in for the Stratego library's new-hashtable (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_hashtable_0_2 extends Strategy {
  public static final new_hashtable_0_2 instance = new new_hashtable_0_2();

  /** A new empty hash table of the given initial size; the maximum load is the JVM's own. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm initialSize, IStrategoTerm maxLoad) {
    int size = initialSize.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) initialSize).intValue() : 16;
    return new HashtableTerm(size, context.getFactory().makeList());
  }
}
