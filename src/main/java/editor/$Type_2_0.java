/*
 * Applies two strategies to the two children of a Type term and rebuilds it, a congruence over
 * that constructor. Any other term, or a failure of either strategy, makes invoke return null, and
 * the context's push and matching pop frame each call for stack traces.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $Type_2_0 extends Strategy
{ 
 public static $Type_2_0 instance = new $Type_2_0();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy first, Strategy second) { 
        ITermFactory factory = context.getFactory();
        context.push("Type_2_0");
        IStrategoTerm annos = null;
        IStrategoTerm left = null;
        IStrategoTerm right = null;
        IStrategoTerm newLeft = null;
        // The cast runs only after the APPL check, and the constructor is compared by identity
        // with editor_2._consType_2.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl) term).getConstructor())
        {
            left = term.getSubterm(0);
            right = term.getSubterm(1);
            IStrategoList termAnnos = term.getAnnotations();
            annos = termAnnos;
            term = first.invoke(context, left);
            if (term != null)
            {
                newLeft = term;
                // second runs only if first succeeded; for example Type(a, b), with first giving
                // a2 and second giving b2, yields Type(a2, b2).
                term = second.invoke(context, right);
                if (term != null)
                {
                    // rebuild Type(left', right') keeping the original annotations
                    term = factory.annotateTerm(factory.makeAppl(editor_2._consType_2,
                            new IStrategoTerm[]{newLeft, term}), Term.checkListAnnos(factory, annos));
                    context.popOnSuccess();
                    return term;
                }
            }
        }
        context.popOnFailure();
        return null;
 }  
}
