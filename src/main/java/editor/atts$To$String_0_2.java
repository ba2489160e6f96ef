/*
 * Takes the second of exactly two arguments of the input term and keeps the elements that pass
 * lifted953 (given filterArg) via filter_1_0. It then maps lifted954 (given mapArg) over them with
 * map_1_0. Any shape mismatch or failing step breaks out of the single-pass loop to the failure
 * return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class atts$To$String_0_2 extends Strategy
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refFilterArg, IStrategoTerm refMapArg)
  {
    final TermReference filterArg = new TermReference(refFilterArg);
    final TermReference mapArg = new TermReference(refMapArg);
    context.push("attsToString_0_2");
    // SSL_get_arguments yields the subterms of term as a list; for F(x, [a, b]) it is [x, [a, b]].
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    {IStrategoList list = null;
    IStrategoTerm rest = null;
    IStrategoTerm second = null;
     // The do/while(false) runs exactly once; each break skips straight to popOnFailure below.
     do
    {
      // The term must have exactly two arguments; the second one is used
      IStrategoTerm current = args;
      list = (current.getTermType() == IStrategoTerm.LIST ? ((IStrategoList)current) : null);
      if(list == null || list.isEmpty())
      {
        break;
      }
      rest = list.tail();
      current = rest;
      list = (current.getTermType() == IStrategoTerm.LIST ? ((IStrategoList)current) : null);
      if(list == null || list.isEmpty())
      {
        break;
      }
      second = list.head();
      current = list.tail();
      list = (current.getTermType() == IStrategoTerm.LIST ? ((IStrategoList)current) : null);
      // A non-empty tail here means three or more arguments, so F(x, y, z) fails just as F(x)
      // does.
      if(list == null || !(list.isEmpty()))
      {
        break;
      }
      term = second;
      lifted953 s1 = new lifted953();
      s1.m_322 = filterArg;
      term = filter_1_0.instance.invoke(context, term, s1);
      if(term == null) break;
      lifted954 s2 = new lifted954();
      s2.n_322 = mapArg;
      // map_1_0 fails if lifted954 fails on any element, and that fails the whole call.
      term = map_1_0.instance.invoke(context, term, s2);
      if(term == null) break;
      context.popOnSuccess();
      return term;
    } while(false);}
    context.popOnFailure();
    return null;
  }
}
