/*
 * Creates a new hashtable through new_hashtable_0_2, using the constants const306 and const307 as
 * its two term arguments. The input term is passed as the subject. A failure pops the trace frame
 * and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.new_hashtable_0_2;

public class new_gterm_hashtable_0_0 extends Strategy 
{ 
  public static new_gterm_hashtable_0_0 instance = new new_gterm_hashtable_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("new_gterm_hashtable_0_0");
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    IStrategoTerm firstArg = null;
    IStrategoTerm target = null;
    
    input = term;
    firstArg = editor_2.const306;
    target = input;
    // The arguments are passed in a fixed order: const306 first, then const307.
    result = new_hashtable_0_2.instance.invoke(context, target, firstArg, editor_2.const307);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;  
  }
}
