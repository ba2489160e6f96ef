/*
 * Extracts the name from an attribute term: for an Att term whose first subterm is a Name
 * application, it returns that Name's own first subterm. Anything else fails with null, including
 * an Att whose first subterm is not a Name. The same match is made three times in a row on the
 * unchanged input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  /**
   * Success returns without touching the context trace; only the failure path pushes a frame and
   * pops it at once.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm orig = term;
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if(cons == editor_2._consAtt_3)
    {
      matchName:
      {
        IStrategoTerm name = null;
        // Only reached for an Att term, so subterm 0 exists. A non-application or a different
        // constructor leaves the labelled block and moves on to the next alternative.
        IStrategoTerm first = term.getSubterm(0);
        if(first.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)first).getConstructor())
        {
          break matchName;
        }
        name = first.getSubterm(0);
        return name;
      }
      term = orig;
    }
    cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if(cons == editor_2._consAtt_3)
    {
      matchName:
      {
        IStrategoTerm name = null;
        IStrategoTerm first = term.getSubterm(0);
        if(first.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)first).getConstructor())
        {
          break matchName;
        }
        name = first.getSubterm(0);
        return name;
      }
      term = orig;
    }
    cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if(cons == editor_2._consAtt_3)
    {
      matchName:
      {
        IStrategoTerm name = null;
        IStrategoTerm first = term.getSubterm(0);
        if(first.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)first).getConstructor())
        {
          break matchName;
        }
        name = first.getSubterm(0);
        return name;
      }
    }
    context.push("attName_0_0");
    context.popOnFailure();
    return null;
  }
}
