/*
 * Adds a weight to a Transformation term with three subterms. compute$Weight is run on the whole
 * term, and Weight(w) is prepended to its third subterm, which must be a list: Transformation(a,
 * b, [x]) with weight w becomes Transformation(a, b, [Weight(w), x]). Any other term, a failing
 * compute$Weight or a third subterm that isn't a list makes it return null. After a failed first
 * try, the same steps run a second time from the saved input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{
  
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  
  




  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    IStrategoTerm saved1 = term;
    // Non-application terms get a null constructor, so they fail the Transformation test.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == editor_2._consTransformation_3)
    {
      do
      {
        IStrategoTerm s3 = null, t3 = null, u3 = null, v3 = null, w3 = null;
        do
        {
          s3 = term.getSubterm(0);
          t3 = term.getSubterm(1);
          u3 = term.getSubterm(2);
          w3 = term;
          // The weight is computed from the whole Transformation, not from a subterm; its result
          // becomes the sole argument of Weight.
          term = compute$Weight_0_0.instance.invoke(context, term);
          if (term != null)
          {
            v3 = term;
            term = w3;
            do
            {
              // checkListTail gives null when the third subterm is not a list, and then this try
              // fails.
              IStrategoList list1 = Term.checkListTail(u3);
              if (list1 != null)
              {
                term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {s3, t3, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[] {v3}), list1)});
                context.popOnSuccess();
                return term;
              }
              break;
            } while(false);
          }
          break;
        } while(false);
        // The first try failed, so the input is restored for the second.
        term = saved1;
      } while(false);
    }
    // Any term that is not a Transformation fails here without calling compute$Weight.
    if (cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    do
    {
      IStrategoTerm l3 = null, m3 = null, n3 = null, o3 = null, p3 = null;
      do
      {
        l3 = term.getSubterm(0);
        m3 = term.getSubterm(1);
        n3 = term.getSubterm(2);
        p3 = term;
        term = compute$Weight_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break;
        }
        o3 = term;
        term = p3;
        // As in the first try, a third subterm that is not a list fails the rewrite.
        IStrategoList list2 = Term.checkListTail(n3);
        if (list2 == null)
        {
          break;
        }
        term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {l3, m3, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[] {o3}), list2)});
        context.popOnSuccess();
        return term;
      } while(false);
      // The second try failed as well, so the strategy fails.
      context.popOnFailure();
      return null;
    } while(false);
  }

}
