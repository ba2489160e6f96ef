/*
 * Rewrites each element of a list with $Att_3_0, giving every element the same annotator
 * lifted1037, which holds the reference a_576, and rebuilds the list by recursion on its tail. The
 * empty list ends the recursion and yields editor_2.constNil0; a term that is not a list, or any
 * element for which $Att_3_0 fails, makes the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy
{ 
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm aRef)
  {
    final ITermFactory termFactory = context.getFactory();
    final IStrategoTerm saved1 = term;
    TermReference a_576 = new TermReference(aRef);
    IStrategoTerm r_363 = null;
    context.push("annotateAttSource_0_1");
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) {
      term = saved1;
    } else {
      {
        term = editor_2.constNil0;
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    { final IStrategoTerm saved2 = term;
    term = saved2;
    IStrategoTerm n_363 = null;
    IStrategoTerm o_363 = null;
    IStrategoTerm p_363 = null;
    IStrategoTerm q_363 = null;
    r_363 = null;
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
      {
        context.popOnFailure();
        return null;
      }
    }
    n_363 = ((IStrategoList)term).head();
    o_363 = ((IStrategoList)term).tail();
    { IStrategoList annos = term.getAnnotations();
    r_363 = annos;
    term = n_363; }
    {
      lifted1037 attAnnotator = new lifted1037();
      attAnnotator.a_576 = a_576;
      term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, attAnnotator);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      p_363 = term;
      // The tail gets the value that a_576 holds after the head has been processed, and recursion
      // depth grows by one per element.
      term = invoke(context, o_363, a_576.value);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      q_363 = term;
      IStrategoList tail1 = Term.checkListTail(q_363);
      if(tail1 == null) {
        context.popOnFailure();
        return null;
      }

      term = termFactory.annotateTerm(termFactory.makeListCons(p_363, tail1), org.strategoxt.lang.Term.checkListAnnos(termFactory, r_363));
    }}
    context.popOnSuccess();
    return term;
  }

}
