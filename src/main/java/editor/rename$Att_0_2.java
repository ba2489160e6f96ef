/*
 * Renames an attribute by handing on$Att_1_1 four different strategy objects in turn, each
 * carrying the new name, with the same attribute argument. The first attempt that yields a
 * non-null term wins and its result is returned; if all four fail, the trace frame is popped as a
 * failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute, IStrategoTerm refNewName)
  { 
    // Wrapping the raw argument in a TermReference lets each strategy object read the name through
    // one of its fields.
    TermReference newName = new TermReference(refNewName);
    context.push("renameAtt_0_2");
    // try each alternative in turn, restoring the input term after a failure
    final IStrategoTerm before1 = term;
    lifted6 first = new lifted6();
    first.c_569 = newName;
    term = on$Att_1_1.instance.invoke(context, term, first, attribute);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    term = before1;
    final IStrategoTerm before2 = term;
    lifted9 second = new lifted9();
    // This object receives the name through a field called newConstructor rather than c_569.
    second.newConstructor = newName;
    term = on$Att_1_1.instance.invoke(context, term, second, attribute);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    term = before2;
    final IStrategoTerm before3 = term;
    lifted13 third = new lifted13();
    third.c_569 = newName;
    term = on$Att_1_1.instance.invoke(context, term, third, attribute);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    term = before3;
    lifted15 fourth = new lifted15();
    fourth.c_569 = newName;
    term = on$Att_1_1.instance.invoke(context, term, fourth, attribute);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  } 
}
