/*
 * Looks up the annotation value keyed by editor_2.const253 in the input and converts it with
 * collation2schema_0_0. If the lookup or the conversion fails, it falls back to
 * default$Collation_0_0 on the original input, so it fails only when that fallback also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 
  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("m3Collation2schema_0_0");
    IStrategoTerm var_originalTerm = term;
    IStrategoTerm collation_1 = null;
  
    collation_1 = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, collation_1, editor_2.const253);
    if(term == null) {
      // The fallback gets the original input, not the failed lookup result, so a missing key and
      // an unconvertible value are handled the same way.
      term = default$Collation_0_0.instance.invoke(context, var_originalTerm);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    } else {
      term = collation2schema_0_0.instance.invoke(context, term);
      if(term == null) {
        term = default$Collation_0_0.instance.invoke(context, var_originalTerm);
        if(term == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
