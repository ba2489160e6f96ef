/*
 * Builds a list entry from a four-element tuple keyed by a fixed string. The second and third
 * elements become a new pair consed onto the front of the fourth element, which must be a list.
 * Other inputs fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second) { 
  ITermFactory factory = context.getFactory();
 IStrategoTerm tmpterm0 = null;
IStrategoTerm ti0 = null;
IStrategoTerm tt0 = null;
IStrategoTerm ltspost0 = null;

  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 4 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    // These are kept before the list check, so the pair can be built once the tail is known to be
    // a list.
    ti0 = term.getSubterm(1);
    tt0 = term.getSubterm(2);
    // Term.checkListTail must accept the fourth element; a non-list there fails the whole
    // strategy.
    if( (ltspost0 = Term.checkListTail(term.getSubterm(3))) != null) {
    // Example: (key, i, t, [a, b]) becomes [(i, t), a, b], with the tail reused as the rest of the
    // list.
    term = factory.makeListCons(factory.makeTuple(new IStrategoTerm[]{ti0, tt0}), (IStrategoList)ltspost0);
    return term;
  }}
  context.push("aux_TempFileCache_0_2");
  context.popOnFailure(); 
   return null;
}
}
