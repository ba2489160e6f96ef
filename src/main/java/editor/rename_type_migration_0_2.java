/*
 * Renames a type when possible and otherwise leaves the input alone. The type and new name are
 * wrapped in references, stored in a lifted1152 object and applied through try_1_0, which returns
 * the input unchanged if that object's strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refType, IStrategoTerm refNewName)
  { 
    TermReference typeRef = new TermReference(refType);
    TermReference newNameRef = new TermReference(refNewName);
    context.push("rename_type_migration_0_2");
    lifted1152 migration = new lifted1152();
    migration.d_403 = typeRef;
    migration.e_403 = newNameRef;
    term = try_1_0.instance.invoke(context, term, migration);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
