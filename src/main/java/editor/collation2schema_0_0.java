/*
 * Maps a collation name to a schema constant: "binary" to const254, "unicode" to const255 and
 * "unicode_limited" to const256. Any other string, and any term that is not a string, fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy { 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
    IStrategoTerm tmptermforswitch42;

    
    tmptermforswitch42 = term;
    // The type check comes first, so the cast to IStrategoString only runs on string terms.
    if(tmptermforswitch42.getTermType() == IStrategoTerm.STRING && "binary".equals((((IStrategoString)tmptermforswitch42)).stringValue()))
    {
      term = editor_2.const254;
    }
    else
    {
      tmptermforswitch42 = term;
      if(tmptermforswitch42.getTermType() == IStrategoTerm.STRING && "unicode".equals((((IStrategoString)tmptermforswitch42)).stringValue()))
      {
        term = editor_2.const255;
      }
      else
      {
        tmptermforswitch42 = term;
        if(tmptermforswitch42.getTermType() == IStrategoTerm.STRING && "unicode_limited".equals((((IStrategoString)tmptermforswitch42)).stringValue()))
        {
          term = editor_2.const256;
        }
        else
        {
          // The frame is pushed only on this failure path and popped at once, so a successful
          // match never touches the context stack.
          context.push("collation2schema_0_0");
          context.popOnFailure();
          return null;
        }
      }
    }
    return term;
  } 

  
}
