package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The database name from the application's settings; the current term is not used.
 */
public class webdsl_dbname_0_0 extends Strategy 
{ 
  public static webdsl_dbname_0_0 instance = new webdsl_dbname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("webdsl_dbname_0_0");
    // Fails when the settings hold no value for the key, as before webdsl_load_properties has run.
    term = $Property_0_0.instance.invoke(context, editor_2.constDbNameKey);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
