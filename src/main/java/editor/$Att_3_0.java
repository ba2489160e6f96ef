package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Att(s1, s2, s3): rewrites the three subterms of a Att term, one strategy each,
 * and rebuilds it with the same annotations; any other term fails.
 */
public class $Att_3_0 extends Strategy
{
  public static $Att_3_0 instance = new $Att_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    // Every exit pops this frame: popOnSuccess when all three strategies succeed, popOnFailure
    // otherwise.
    context.push("Att_3_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm first = s1.invoke(context, term.getSubterm(0));
      // Each strategy runs only if the one before succeeded, so a failing s1 skips s2 and s3 and
      // the congruence fails.
      IStrategoTerm second = first == null ? null : s2.invoke(context, term.getSubterm(1));
      IStrategoTerm third = second == null ? null : s3.invoke(context, term.getSubterm(2));
      if(third != null)
      {
        // makeAppl builds a fresh term, so the input's annotations are copied onto it.
        term = factory.annotateTerm(factory.makeAppl(editor_2._consAtt_3, first, second, third), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
