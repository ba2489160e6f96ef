/*
 * Rewrites one abbreviated path or test term into its expanded form by matching the top-level
 * constructor against constructor constants held in editor_2. Each matched case either builds a
 * new term from factory calls and constants, or unwraps the single subterm of a quoted term.
 * Children are not visited, so only the outermost constructor is rewritten.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class l_814 extends Strategy
{ 
  public static l_814 instance = new l_814();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t = term;
    l_815:
    {
      // expand abbreviated forms; any other term is returned unchanged
      IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Constructors are compared by identity, so a match needs the same constructor instance as
      // the one held in editor_2.
      if(cons == editor_2._consAbbrFwdStep_1)
      {
        IStrategoTerm term_0_0 = null;
        term_0_0 = term.getSubterm(0);
        // AbbrFwdStep(n) becomes FwdStep(editor_2.constAxisChild0, n), with that constant filling
        // the first argument slot.
        term = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm [] {editor_2.constAxisChild0, term_0_0});
        break l_815;
      }
      else if(cons == editor_2._consAbbrIndexStep_1)
      {
        IStrategoTerm term_1_0 = null;
        term_1_0 = term.getSubterm(0);
        // AbbrIndexStep(i) becomes FwdStep(AxisChildIndexed(i), constWildcard0). The index moves
        // into the first argument, and the wildcard constant takes the second.
        term = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm [] {termFactory.makeAppl(editor_2._consAxisChildIndexed_1, new IStrategoTerm [] {term_1_0}), editor_2.constWildcard0});
        break l_815;
      }
      else if(cons == editor_2._consAnnoAbbrFwdStep_1)
      {
        IStrategoTerm term_2_0 = null;
        term_2_0 = term.getSubterm(0);
        term = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm [] {editor_2.constAxisAnnotation0, term_2_0});
        break l_815;
      }
      else if(cons == editor_2._consAbbrPath_1)
      {
        IStrategoTerm term_3_0 = null;
        term_3_0 = term.getSubterm(0);
        // AbbrPath(x) is wrapped twice, giving AbsPath(Step(constFwdStep0, x)).
        term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm [] {termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm [] {editor_2.constFwdStep0, term_3_0})});
        break l_815;
      }
      else if(cons == editor_2._consAbbrStep_2)
      {
        IStrategoTerm term_4_0 = null;
        IStrategoTerm term_4_1 = null;
        term_4_0 = term.getSubterm(0);
        term_4_1 = term.getSubterm(1);
        // AbbrStep(a, b) keeps a as the first argument and nests b as Step(constFwdStep0, b).
        term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm [] {term_4_0, termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm [] {editor_2.constFwdStep0, term_4_1})});
        break l_815;
      }
      else if(cons == editor_2._consAbbrContextStep_0)
      {
        // Zero-argument abbreviations here and below are replaced by prebuilt constants from
        // editor_2 instead of new terms.
        term = editor_2.constFwdStep1;
        break l_815;
      }
      else if(cons == editor_2._consAbbrListTest_0)
      {
        term = editor_2.constListTest0;
        break l_815;
      }
      else if(cons == editor_2._consAbbrTupleTest_0)
      {
        term = editor_2.constTupleTest0;
        break l_815;
      }
      else if(cons == editor_2._consAbbrAnnotationTest_0)
      {
        term = editor_2.constAnnotationTest0;
        break l_815;
      }
      else if(cons == editor_2._consSQuoted_1)
      {
        IStrategoTerm term_9_0 = null;
        term_9_0 = term.getSubterm(0);
        // Quoted forms are unwrapped to their single subterm, and no other change is made.
        term = term_9_0;
        break l_815;
      }
      else if(cons == editor_2._consDQuoted_1)
      {
        IStrategoTerm term_10_0 = null;
        term_10_0 = term.getSubterm(0);
        term = term_10_0;
        break l_815;
      }
      else
      {
        term = t;
      }
    }
    return term;
  }
}
