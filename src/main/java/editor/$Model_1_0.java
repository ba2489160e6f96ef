package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Model(s): rewrites the single subterm of a Model term with s and rebuilds it with the
 * same annotations; any other term fails.
 */
public class $Model_1_0 extends Strategy
{
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    // Every exit pops this frame: popOnSuccess only when s succeeds on a Model, popOnFailure for
    // any other term.
    context.push("Model_1_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm content = s.invoke(context, term.getSubterm(0));
      if(content != null)
      {
        // makeAppl builds a fresh term, so the input's annotations are copied onto the rebuilt
        // Model.
        term = factory.annotateTerm(factory.makeAppl(editor_2._consModel_1, content), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
