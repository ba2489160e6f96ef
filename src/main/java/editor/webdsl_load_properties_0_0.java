/*
 * Takes the five-element builder tuple, whose last element is the project folder, builds the path
 * of application.ini in it and parses that file with read_properties_file. Only after the file has
 * been read does it set a dynamic rule under the project key that records the folder. A term that
 * is not a 5-tuple, or any failed step, makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * From the builder tuple: reads the project's application.ini into Property rules, and records
 * the project folder as the property "project". Yields the settings' values.
 */
public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("webdsl_load_properties_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      IStrategoTerm project = term.getSubterm(4);
      term = concat_strings_0_0.instance.invoke(context, factory.makeList(project, editor_2.const189, editor_2.constApplicationIni));
      if(term != null)
      {
        IStrategoTerm properties = read_properties_file_0_0.instance.invoke(context, term);
        if(properties != null)
        {
          term = factory.makeTuple(editor_2.const185, project);
          // The folder is the current term, const184 goes in as the rule name and the project key
          // as its key.
          term = dr_set_rule_0_3.instance.invoke(context, project, editor_2.const184, editor_2.constProjectKey, term);
          if(term != null)
          {
            context.popOnSuccess();
            // The parsed settings are returned, not the result of dr_set_rule.
            return properties;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
