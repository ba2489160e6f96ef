package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps the attributes that are columns of their own in the type's table: not plural, and not the
 * id, discriminator or version column that the statement names first.
 */
final class lifted938 extends Strategy 
{ 
  public static final lifted938 instance = new lifted938();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // If att-Name fails, the attribute is rejected, just as a matched name is.
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
    // The name constants are tested before is-Plural-Att, so the plural test runs only for other
    // names.
    if(name == null || name.match(editor_2.const45) || name.match(editor_2.const146) || name.match(editor_2.const145)
        || is$Plural$Att_0_0.instance.invoke(context, term) != null)
      return null;
    // Kept attributes pass through unchanged.
    return term;
  }
}
