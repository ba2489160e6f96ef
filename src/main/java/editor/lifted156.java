/*
 * Filter closure over annotations, reused unchanged by lifted158, lifted159 and lifted163; it
 * reads the term's constructor with the SSL_get_constructor primitive.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * remove-Att-Ann filter step: keeps an annotation unless its constructor is e_570.
 */
class lifted156 extends Strategy
{
  TermReference e_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound e_570 removes nothing; a constructor identical to or matching e_570 makes the
    // step fail.
    if(e_570.value != null && (cons == e_570.value || e_570.value.match(cons)))
      return null;
    return term;
  }
}
