/*
 * Translates annotation terms into lists of attribute-property terms. A list input is handled by
 * applying this same strategy to each element through filter_1_0, which drops elements that fail;
 * concat_0_0 then joins the per-element results. Otherwise the input must be a single annotation,
 * whose constructor and, for some, its leading string pick one output. An annotation with no
 * matching case fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    final IStrategoTerm orig = term;
    // A list of annotations is translated element-wise and flattened
    term = filter_1_0.instance.invoke(context, term, instance);
    if(term != null)
      term = concat_0_0.instance.invoke(context, term);
    // term is null here only when the list path failed, so it is reset to the saved input before
    // matching.
    if(term == null)
    {
      term = orig;
      IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
      if(cons == editor_2._consSimpleAnno_1)
      {
        IStrategoTerm kind = term.getSubterm(0);
        // SimpleAnno("unique") and SimpleAnno("id") both map to the same constant constCons28. Any
        // other string falls through every later test and fails.
        if(kind.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString)kind).stringValue()))
        {
          term = editor_2.constCons28;
          context.popOnSuccess();
          return term;
        }
        term = orig;
      }
      if(cons == editor_2._consSimpleAnno_1)
      {
        IStrategoTerm kind = term.getSubterm(0);
        if(kind.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString)kind).stringValue()))
        {
          term = editor_2.constCons28;
          context.popOnSuccess();
          return term;
        }
        term = orig;
      }
      if(cons == editor_2._consInverseAnno_2)
      {
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm second = term.getSubterm(1);
        // InverseAnno(a, b) becomes the one-element list [Inverse(Name(a), Name(b))] and then
        // reaches the shared success return at the end.
        term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInverse_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{first}), termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{second})}), (IStrategoList)editor_2.constNil0);
      }
      else
      {
        if(cons == editor_2._consSingleParamAnno_2)
        {
          IStrategoTerm kind = term.getSubterm(0);
          // SingleParamAnno("length", v) gives [Length(v)] and SingleParamAnno("index", v) gives
          // [Index(v)]; other strings fail.
          if(kind.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString)kind).stringValue()))
          {
            IStrategoTerm value = term.getSubterm(1);
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consLength_1, new IStrategoTerm[]{value}), (IStrategoList)editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
          term = orig;
        }
        if(cons == editor_2._consSingleParamAnno_2)
        {
          IStrategoTerm kind = term.getSubterm(0);
          if(kind.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)kind).stringValue()))
          {
            IStrategoTerm value = term.getSubterm(1);
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{value}), (IStrategoList)editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
          term = orig;
        }
        if(cons == editor_2._consIndexAnno_1)
        {
          IStrategoTerm value = term.getSubterm(0);
          // IndexAnno(v) yields the same shape as SingleParamAnno("index", v). The other IndexAnno
          // constructor, _consIndexAnno_0, takes no subterm and gives constCons29.
          term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{value}), (IStrategoList)editor_2.constNil0);
        }
        else if(cons == editor_2._consIndexAnno_0)
        {
          term = editor_2.constCons29;
        }
        else
        {
          // CollationAnno is the last case, so any constructor not handled above fails here.
          if(cons != editor_2._consCollationAnno_1)
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm value = term.getSubterm(0);
          term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consCollation_1, new IStrategoTerm[]{value}), (IStrategoList)editor_2.constNil0);
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
