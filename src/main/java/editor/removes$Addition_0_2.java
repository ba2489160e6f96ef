/*
 * Succeeds only when the input is a Transformation whose second child is a Removal matching t, and
 * last$Index$Difference_0_0 succeeds on the tuple (s, first child); the input term itself is
 * returned, not the check's result. The second attempt repeats the first pattern, so it fails on
 * the inputs where the first did.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s, IStrategoTerm t) {
    ITermFactory factory = context.getFactory();
    context.push("removesAddition_0_2");
    // t8 keeps the input so it can be restored after the first attempt rebinds term.
    IStrategoTerm t8 = term; 

    int termType = term.getTermType();
    // For strings, lists or tuples cons is null, so every constructor comparison below fails.
    IStrategoConstructor cons = 
      termType == IStrategoTerm.APPL ?  ((IStrategoAppl)term).getConstructor() : null;

    // first attempt: match Transformation(_, Removal(t)) and check the last index difference
    if(cons == editor_2._consTransformation_3) 
    { IStrategoTerm w = term;
      IStrategoTerm t0 = term.getSubterm(0);
      IStrategoTerm t1 = term.getSubterm(1); 

      if(t1.getTermType() == IStrategoTerm.APPL 
          && editor_2._consRemoval_1 == ((IStrategoAppl)t1).getConstructor() 
          && (t1.getSubterm(0) == t || t.match(t1.getSubterm(0)))) 
      { 
        term = factory.makeTuple(new IStrategoTerm[]{s,t0}); 
        term = last$Index$Difference_0_0.instance.invoke(context, term); 
        if(term != null) 
        { 
          // The difference result only signals success; w restores the matched Transformation as
          // the output.
          term = w; 
          context.popOnSuccess();
          return term; 
        } 
      } 
      // restore the input term before the second attempt
      term = t8; 
    } 

    // second attempt with the same pattern; any mismatch fails the strategy
    if(cons != editor_2._consTransformation_3) { context.popOnFailure(); return null; }

    { IStrategoTerm w = term;
      IStrategoTerm t0 = term.getSubterm(0);
      IStrategoTerm t1 = term.getSubterm(1); 

      if(t1.getTermType() != IStrategoTerm.APPL 
          || editor_2._consRemoval_1 != ((IStrategoAppl)t1).getConstructor() 
          || t1.getSubterm(0) != t && !t.match(t1.getSubterm(0))) 
      { context.popOnFailure(); return null; }

      term = factory.makeTuple(new IStrategoTerm[]{s,t0}); 
      term = last$Index$Difference_0_0.instance.invoke(context, term); if(term == null) { context.popOnFailure(); return null; }
      term = w; 

      context.popOnSuccess();
      return term; 
    } 
  }
}
