/*
 * Rewrites a non-empty list [head | tail] into [head | k], where k comes from advancing the tail
 * with the detection result of the head. The TermReference fields are variables shared with the
 * enclosing strategy: each is bound on first use, and once bound, a later value must be identical
 * to it or match it, or the strategy fails. q_579 supplies the argument for the detection step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1225 extends Strategy 
{ 
  TermReference q_579; 
  TermReference i_447; 
  TermReference h_447; 
  TermReference j_447; 
  TermReference k_447; 

  // Matches [head | tail], detects the head and advances the tail with the detection result.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // Empty lists and non-list terms fail here, so head() and tail() below always exist.
    if (!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty() == false)) return null;
    // Bind-or-match: an unbound j_447 takes the head, and a bound one must be the same term or
    // match it.
    if(this.j_447.value == null)
    { this.j_447.value = ((IStrategoList) term).head();
    } else if(this.j_447.value != ((IStrategoList) term).head() && this.j_447.value.match(((IStrategoList) term).head()) == false)
    { return null;
    }
    if(this.i_447.value == null)
    { this.i_447.value = ((IStrategoList) term).tail();
    } else if(this.i_447.value != ((IStrategoList) term).tail() && this.i_447.value.match(((IStrategoList) term).tail()) == false)
    { return null;
    }
  
    if (this.j_447.value == null) return null;
      term = transform$For$Detection_0_1.instance.invoke(context, this.j_447.value, q_579.value);
    if (term == null) return null;
    if(this.h_447.value == null)
    { this.h_447.value = term;
    } else if(this.h_447.value != term && this.h_447.value.match(term) == false)
    { return null;
    }
  
    if (this.i_447.value == null) return null;
      // Example: for [a, b, c], j_447 = a, i_447 = [b, c], h_447 is the detection result for a,
      // and this call advances [b, c] with h_447.
      term = advance$Transformations_0_1.instance.invoke(context, this.i_447.value, h_447.value);
    if (term == null) return null;
    if(this.k_447.value == null)
    { this.k_447.value = term;
    } else if(this.k_447.value != term && this.k_447.value.match(term) == false)
    { return null;
    }
  
    if (this.j_447.value == null) return null;
    if (this.k_447.value == null) return null;
    { IStrategoList tailList = Term.checkListTail(this.k_447.value);
      if(tailList == null) return null;
      else return factory.makeListCons(this.j_447.value, tailList);
    }
  }
}
