package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns an M3 model MM([...]) into the SQL statements that create its tables, as a list of
 * strings. Every attribute is first annotated with the type it belongs to, which table and column
 * names are made from.
 */
public class m32schema_string_0_0 extends Strategy 
{ 
  public static m32schema_string_0_0 instance = new m32schema_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("m32schema_string_0_0");
    term = annotate$Att$Source_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = m3$Component2schema_0_1.instance.invoke(context, term, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
