/*
 * Passes names down into the last child of _consType_2 and _consSubType_3 applications, and
 * recurses through the list held by a _consMM_1 application. Each handled case rebuilds its node
 * with fresh applications around the result of annotate$Att$Source_0_1, which receives the child
 * of the _consName_1 first child as its argument. Any other term, or a failing step inside a
 * matched case, makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy
{ 
  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    final IStrategoTerm saved1 = term;
    IStrategoConstructor cons = null;
    context.push("annotateAttSource_0_0");
    // Terms that are not applications get a null constructor, match none of the three cases and
    // fail.
    cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons != editor_2._consMM_1) {
      term = saved1;
    } else {
      {
        IStrategoTerm j_363 = null;
        j_363 = term.getSubterm(0);
        // map_1_0 applies this same strategy to each list element and fails if any element fails;
        // the code then falls through to the later cases, which cannot match a _consMM_1 term.
        term = map_1_0.instance.invoke(context, j_363, instance);
        if(term != null)
        {
          term = termFactory.makeAppl(editor_2._consMM_1, term);
          context.popOnSuccess();
          return term;
        }
        term = saved1;
      }
    }
    if(cons != editor_2._consType_2) {
      term = saved1;
    } else {
      {
        IStrategoTerm f_363 = null;
        IStrategoTerm g_363 = null;
        IStrategoTerm nameArg = term.getSubterm(0);
        if(nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
        {
          f_363 = nameArg.getSubterm(0);
          g_363 = term.getSubterm(1);
          term = annotate$Att$Source_0_1.instance.invoke(context, g_363, f_363);
          if(term != null)
          {
            term = termFactory.makeAppl(editor_2._consType_2, termFactory.makeAppl(editor_2._consName_1, f_363), term);
            context.popOnSuccess();
            return term;
          }
        }
        term = saved1;
      }
    }
    if(cons != editor_2._consSubType_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm a_363 = null;
    IStrategoTerm b_363 = null;
    IStrategoTerm c_363 = null;
    IStrategoTerm nameArg2 = term.getSubterm(0);
    if(nameArg2.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameArg2).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    b_363 = nameArg2.getSubterm(0);
    a_363 = term.getSubterm(1);
    c_363 = term.getSubterm(2);
    term = annotate$Att$Source_0_1.instance.invoke(context, c_363, b_363);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The middle child a_363 is kept unchanged, so _consSubType_3(_consName_1(n), a, c) becomes
    // _consSubType_3(_consName_1(n), a, c'), where c' is the result for c with n.
    term = termFactory.makeAppl(editor_2._consSubType_3, termFactory.makeAppl(editor_2._consName_1, b_363), a_363, term);
    context.popOnSuccess();
    return term;
  }

}
