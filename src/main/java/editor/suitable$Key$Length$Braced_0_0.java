package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The key length that an index on a column of the given type needs, in braces to follow the
 * column name in a key ("(255)" for Text); "" when the type needs none.
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    term = suitable$Key$Length_0_0.instance.invoke(context, term);
    // A failing suitable-Key-Length counts like an empty length: this then succeeds with const3
    // instead of failing.
    if(term == null || term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term).stringValue()))
    {
      term = editor_2.const3;
      context.popOnSuccess();
      return term;
    }
    // The list is const47, the length, then constCons17, joined into one string; the doc's Text
    // example gives "(255)".
    term = factory.makeListCons(editor_2.const47, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
