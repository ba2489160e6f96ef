/*
 * Takes a pair (name, file), reads the current pool list, and puts the file in front of it. The
 * new pool is stored again as a dynamic rule. The name in the pair is not used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * purge-Process-Temp-Files step on a cache entry (name, file): puts the file back into the
 * TempFilePool, from which get-Temp-File-Using-Pool hands it out again.
 */
class lifted995 extends Strategy
{
  public static final lifted995 instance = new lifted995();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    // When the pool lookup fails, the list starts out as constNil0.
    IStrategoTerm pool = $Temp$File$Pool_0_0.instance.invoke(context, term);
    IStrategoList files = Term.checkListTail(pool == null ? editor_2.constNil0 : pool);
    // The step fails when checkListTail gives null.
    if(files == null)
      return null;
    // The file is the second element of the pair. It is consed onto the old list and paired with
    // const181.
    pool = factory.makeTuple(editor_2.const181, factory.makeListCons(term.getSubterm(1), files));
    // dr_set_rule stores the new value under rule name const180 and key constCons24.
    return dr_set_rule_0_3.instance.invoke(context, term, editor_2.const180, editor_2.constCons24, pool);
  }
}
