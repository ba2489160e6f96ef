package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.read_from_string_0_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

/**
 * From the builder tuple: the data model version stored in the project (project/datamodel/datamodel.aterm,
 * written by webdsl_store_datamodel_version). Without one, says so and fails.
 */
public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("webdsl_old_dm_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // The same path that webdsl_store_datamodel_version writes: project folder, data model
      // folder and file name joined with const189.
      term = context.getFactory().makeList(term.getSubterm(4), editor_2.const189, editor_2.constDataModelDir, editor_2.const189, editor_2.constDataModelFile);
      IStrategoTerm file = concat_strings_0_0.instance.invoke(context, term);
      if(file != null)
      {
        term = read_text_file_0_0.instance.invoke(context, file);
        if(term != null)
        {
          term = read_from_string_0_0.instance.invoke(context, term);
        }
        // The stored version is the pair (model, text of the edited file).
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          // Only the model is returned; the stored text of the file is dropped.
          term = term.getSubterm(0);
          context.popOnSuccess();
          return term;
        }
        // Reached when the file cannot be read or parsed or holds no pair; the message names the
        // file.
        errf_0_1.instance.invoke(context, file, editor_2.constNoStoredVersion);
      }
    }
    context.popOnFailure();
    return null;
  }
}
