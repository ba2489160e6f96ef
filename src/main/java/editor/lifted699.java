package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * One condition of the subtype query: a type gives the test that a store row has its name,
 * e.g. "`type` = 'Person'".
 */
class lifted699 extends Strategy 
{ 
  /**
   * Not final: lifted701, lifted703, lifted705 and lifted707 extend it and reuse this body.
   */
  public static final lifted699 instance = new lifted699();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // If either step fails, the whole step fails. The name is quoted as an SQL string before
    // joining.
    term = type$Name_0_0.instance.invoke(context, term);
    if(term != null)
      term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    // The fixed prefix and the quoted name are joined into one string, a two-item list.
    return concat_strings_0_0.instance.invoke(context, factory.makeListCons(editor_2.constTypeIs, factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
  }
}
