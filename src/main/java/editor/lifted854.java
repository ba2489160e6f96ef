package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Desugars an abbreviated path against the address-annotated model q_258 where it can, and leaves
 * any other term unchanged.
 */
final class lifted854 extends Strategy 
{ 
  TermReference q_258; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = q_258.value == null ? null : desugar_m3_apath_0_1.instance.invoke(context, term, q_258.value);
    // The fallback runs only when the model is bound and direct desugaring failed.
    if(result == null && q_258.value != null)
      result = belowAttribute(context, term);
    // try: a term that cannot be desugared is kept as it is
    return result == null ? term : result;
  }

  // A path two steps below an attribute as sugar_m3_apath writes it, Entity/att/s1/s2: the
  // attribute's address, then s1 and s2, where an AbbrNameStep s2 stands for the steps to the
  // type's name string.
  private IStrategoTerm belowAttribute(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Either name may be unbound; the step then fails rather than passing null to rename-Att.
    IStrategoTerm path = is(term, editor_2._consAPath_1) ? term.getSubterm(0) : null;
    IStrategoTerm rest = is(path, editor_2._consStep_2) ? path.getSubterm(1) : null;
    IStrategoTerm last = is(rest, editor_2._consStep_2) ? rest.getSubterm(1) : null;
    if(!is(last, editor_2._consStep_2))
      return null;
    // This keeps only Entity/att. For example, Step(E,Step(a,Step(s1,s2))) becomes
    // APath(Step(E,a)).
    term = factory.makeAppl(editor_2._consAPath_1, factory.makeAppl(editor_2._consStep_2, path.getSubterm(0), rest.getSubterm(0)));
    term = desugar_m3_apath_0_1.instance.invoke(context, term, q_258.value);
    if(term == null)
      return null;
    // The check is a structural match. An s2 that is not AbbrNameStep is used as it is.
    IStrategoTerm below = editor_2.constAbbrNameStep0.match(last.getSubterm(1)) ? editor_2.constNameStringSteps : last.getSubterm(1);
    return extend$A$Path_0_1.instance.invoke(context, term, factory.makeAppl(editor_2._consStep_2, last.getSubterm(0), below));
  }

  private static boolean is(IStrategoTerm term, IStrategoConstructor cons)
  {
    // This is null-safe, so the chained checks above need no separate null tests.
    return term != null && term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == cons;
  }
}
