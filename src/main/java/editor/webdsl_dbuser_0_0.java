package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The database user from the application's settings; the current term is not used.
 */
public class webdsl_dbuser_0_0 extends Strategy 
{ 
  public static webdsl_dbuser_0_0 instance = new webdsl_dbuser_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("webdsl_dbuser_0_0");
    // Fails when the settings hold no value for the key, as before webdsl_load_properties has run.
    term = $Property_0_0.instance.invoke(context, editor_2.constDbUserKey);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
