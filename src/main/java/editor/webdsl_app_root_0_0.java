package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The folder, beside the application's files, that holds the derived transformations; the current
 * term is not used.
 */
public class webdsl_app_root_0_0 extends Strategy 
{ 
  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("webdsl_app_root_0_0");
    // Always succeeds with the same folder name that webdsl_old_dm and
    // webdsl_store_datamodel_version join to the project folder.
    term = editor_2.constDataModelDir;
    context.popOnSuccess();
    return term;
  }
}
