package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The JDBC URL of the application's database, from the settings dbserver and dbname; the database
 * is created when it is missing. The current term is not used.
 */
public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("webdsl_database_url_0_0");
    // Both dbserver and dbname must be set; when either is missing, no URL is built and the
    // strategy fails.
    IStrategoTerm server = $Property_0_0.instance.invoke(context, editor_2.constDbServerKey);
    if(server != null)
    {
      IStrategoTerm name = $Property_0_0.instance.invoke(context, editor_2.constDbNameKey);
      if(name != null)
      {
        // The parts are joined in this order: the JDBC prefix, server, const189, name, then the
        // create-if-missing option.
        term = factory.makeList(editor_2.constJdbcMysqlPrefix, server, editor_2.const189, name, editor_2.constCreateIfMissing);
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
