/*
 * Writes the pair given as current term to datamodel.aterm in the datamodel folder under the
 * project folder. That folder comes from the project property set by webdsl_load_properties, so
 * that strategy must run first. The folder is created when missing, then the file is opened, the
 * pair is written as text, and the file is closed. The unchanged pair is returned. It fails when
 * the property is missing, the term is not a 2-tuple or any file step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.write_to_string_0_0;

/**
 * Stores (model, text of the edited file) as the project's current data model version,
 * project/datamodel/datamodel.aterm, which webdsl_old_dm reads back.
 */
public class webdsl_store_datamodel_version_0_0 extends Strategy 
{ 
  public static webdsl_store_datamodel_version_0_0 instance = new webdsl_store_datamodel_version_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("webdsl_store_datamodel_version_0_0");
    // The pair is kept here because term is reused below for the path strings.
    IStrategoTerm version = term;
    IStrategoTerm project = $Property_0_0.instance.invoke(context, editor_2.constProjectKey);
    if(project != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      term = concat_strings_0_0.instance.invoke(context, factory.makeList(project, editor_2.const189, editor_2.constDataModelDir));
      // The folder has to exist before fopen, or opening the file inside it would fail.
      if(term != null && ensure_dir_exists_0_0.instance.invoke(context, term) != null)
      {
        term = concat_strings_0_0.instance.invoke(context, factory.makeList(term, editor_2.const189, editor_2.constDataModelFile));
        IStrategoTerm stream = fopen_0_0.instance.invoke(context, factory.makeTuple(term, editor_2.constWriteMode));
        IStrategoTerm text = write_to_string_0_0.instance.invoke(context, version);
        // The && chain stops early, so fputs runs only with an open stream and fclose only after
        // fputs succeeded.
        if(stream != null && fputs_0_0.instance.invoke(context, factory.makeTuple(text, stream)) != null
          && fclose_0_0.instance.invoke(context, stream) != null)
        {
          context.popOnSuccess();
          return version;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
