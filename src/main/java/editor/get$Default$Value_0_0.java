package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * The value that a new attribute of a primitive type PrimType(Name(t)) gets: "0" for a number,
 * "false" for a bool, "" for the other types. Fails for any other type, such as a DeclType.
 */
public class get$Default$Value_0_0 extends Strategy 
{ 
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getDefaultValue_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        // The name is lower-cased first, so Int and INT also get the number default.
        term = lower_case_0_0.instance.invoke(context, name.getSubterm(0));
        // lower-case must yield a string, so a Name holding anything else fails.
        if(term != null && term.getTermType() == IStrategoTerm.STRING)
        {
          String type = ((IStrategoString)term).stringValue();
          // Any other name, an unknown one included, falls to the text default. Only a
          // non-PrimType or a non-string name fails.
          if(type.equals("int") || type.equals("long") || type.equals("float") || type.equals("double"))
            term = editor_2.constDefaultNumber;
          else if(type.equals("bool"))
            term = editor_2.constDefaultBool;
          else
            term = editor_2.constDefaultText;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
