/*
 * Looks up two settings, builds a file path from them, reads that file as text and parses it. The
 * steps run in order, each only if the one before succeeded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import webdsl.parse_app_0_0;

/**
 * Reads and parses the application's main file, project/appname.app, as the settings name them;
 * the current term is not used. An unreadable file is reported and fails.
 */
public class get_webdsl_app_0_0 extends Strategy 
{ 
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("get_webdsl_app_0_0");
    // Both settings are looked up first; if either is missing, the strategy fails without
    // reporting anything.
    IStrategoTerm project = $Property_0_0.instance.invoke(context, editor_2.constProjectKey);
    IStrategoTerm name = $Property_0_0.instance.invoke(context, editor_2.constAppNameKey);
    if(project != null && name != null)
    {
      // Parts in order: project, the const189 separator, name, and the extension constant.
      term = factory.makeList(project, editor_2.const189, name, editor_2.constAppExtension);
      IStrategoTerm file = concat_strings_0_0.instance.invoke(context, term);
      if(file != null)
      {
        term = read_text_file_0_0.instance.invoke(context, file);
        if(term != null)
        {
          // Parsing is tried only on text that was read; the check below catches a failure of
          // either step.
          term = parse_app_0_0.instance.invoke(context, term);
        }
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        // Reached when reading or parsing failed: errf reports the file path with
        // constNoApplication, then the strategy fails.
        errf_0_1.instance.invoke(context, file, editor_2.constNoApplication);
      }
    }
    context.popOnFailure();
    return null;
  }
}
