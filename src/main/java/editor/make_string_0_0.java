/*
 * Turns a term into a string term. Annotations are stripped first. The bare term is returned as it
 * is if it already is a string; otherwise it is converted from an integer by int_to_string. A null
 * result means both routes failed or the strip failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy 
{ 
  public static make_string_0_0 instance = new make_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("make_string_0_0");
    IStrategoTerm result = null;
    IStrategoTerm current = null;
    
    current = term;
    result = rm_annotations_0_0.instance.invoke(context, current);
    if(result != null) 
    {
      current = result;
      result = is_string_0_0.instance.invoke(context, current);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }

      // Reached only when is_string fails, and it still works on the unannotated term, so an
      // annotated integer 7 becomes the string "7".
      result = int_to_string_0_0.instance.invoke(context, current);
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
