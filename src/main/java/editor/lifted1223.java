/*
 * Rewrites a non-empty list [head | tail] into [head | p], where p comes from advancing the tail
 * with the detection result of the head. The five TermReference fields are variables shared with
 * the enclosing strategy: each is bound on first use, and once bound, a later value must be
 * identical to it or match it, or the strategy fails. q_579 supplies the argument for the
 * detection step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1223 extends Strategy 
{ 
  TermReference q_579; 
  TermReference n_447; 
  TermReference m_447; 
  TermReference o_447; 
  TermReference p_447; 

  // Matches [head | tail], detects the head and advances the tail with the detection result.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // Empty lists and non-list terms fail here, so head() and tail() below always exist.
    if (!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty() == false)) return null;
    // Bind-or-match: an unbound o_447 takes the head, and a bound one must be the same term or
    // match it.
    if(this.o_447.value == null)
    { this.o_447.value = ((IStrategoList) term).head();
    } else if(this.o_447.value != ((IStrategoList) term).head() && this.o_447.value.match(((IStrategoList) term).head()) == false)
    { return null;
    }
    if(this.n_447.value == null)
    { this.n_447.value = ((IStrategoList) term).tail();
    } else if(this.n_447.value != ((IStrategoList) term).tail() && this.n_447.value.match(((IStrategoList) term).tail()) == false)
    { return null;
    }
  
    if (this.o_447.value == null) return null;
      term = transform$For$Detection_0_1.instance.invoke(context, this.o_447.value, q_579.value);
    if (term == null) return null;
    if(this.m_447.value == null)
    { this.m_447.value = term;
    } else if(this.m_447.value != term && this.m_447.value.match(term) == false)
    { return null;
    }
  
    if (this.n_447.value == null) return null;
      // Example: for [a, b, c], o_447 = a, n_447 = [b, c], m_447 is the detection result for a,
      // and this call advances [b, c] with m_447.
      term = advance$Transformations_0_1.instance.invoke(context, this.n_447.value, m_447.value);
    if (term == null) return null;
    if(this.p_447.value == null)
    { this.p_447.value = term;
    } else if(this.p_447.value != term && this.p_447.value.match(term) == false)
    { return null;
    }
  
    if (this.o_447.value == null) return null;
    if (this.p_447.value == null) return null;
    { IStrategoList tailList = Term.checkListTail(this.p_447.value);
      if(tailList == null) return null;
      else return factory.makeListCons(this.o_447.value, tailList);
    }
  }
}
