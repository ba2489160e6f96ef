package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * on-Att(s | name) on an object Type(id, [att(value), ...]): applies s to each of its attributes
 * named name, where s succeeds, and keeps the other attributes as they are.
 */
public class on$Att_1_1 extends Strategy
{
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name)
  {
    context.push("onAtt_1_1");
    // Needs exactly two children, the id and the attribute list; other terms fail.
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2)
    {
      // lifted91 is try(?name#([_]); s)
      lifted91 onNamed = new lifted91();
      onNamed.strategy = s;
      onNamed.resultRef = new TermReference(name);
      // Attributes where s fails stay unchanged, so map fails only when the second child is not a
      // list.
      IStrategoTerm atts = map_1_0.instance.invoke(context, term.getSubterm(1), onNamed);
      if(atts != null)
      {
        // The id is kept and the constructor is preserved.
        term = context.getFactory().replaceSubterms(term, new IStrategoTerm[]{term.getSubterm(0), atts});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
