/*
 * Turns a term into an integer term. Annotations are stripped first. The bare term is returned as
 * it is if it already is an integer; otherwise it is parsed as a string by string_to_int. A null
 * result means both routes failed or the strip failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("make_int_0_0");
    IStrategoTerm result = null;
    IStrategoTerm current = null;
    
    current = term;
    result = rm_annotations_0_0.instance.invoke(context, current);
    if(result != null) 
    {
      current = result;
      result = is_int_0_0.instance.invoke(context, current);
      if(result != null)
      {
        // Success must pop the frame pushed on entry, just as every failure path pops it.
        context.popOnSuccess();
        return result;
      }
      
      // Reached only when is_int fails, and it still works on the unannotated term, so an
      // annotated string such as "42" yields the integer 42.
      result = string_to_int_0_0.instance.invoke(context, current);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    context.popOnFailure();
    return null;
  }
}
