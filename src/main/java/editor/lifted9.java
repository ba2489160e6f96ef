/*
 * Renames the constructor of a one-argument term. It reads the current term's constructor and
 * argument list through SSL primitives. When the shared newConstructor reference holds a value, it
 * builds a new term from that value and the single argument. An unset reference, or an argument
 * list of any other length, makes it return null, which is the failure result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted9 extends Strategy 
{ 
  /**
   * Only read here, never written; a null value makes invoke fail before the arguments are
   * examined.
   */
  TermReference newConstructor; 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm originalTerm = null;
    IStrategoTerm result = null;
    IStrategoTerm result_1 = null;
    IStrategoTerm result_2 = null;
    IStrategoTerm result_3 = null;
    IStrategoTerm result_4 = null;
    IStrategoTerm result_5 = null;
    IStrategoTerm term = null;
    IStrategoTerm c_current = null;
    IStrategoTerm x = null;
    IStrategoTerm c = null;
    c_current = currentTerm;
    // The constructor is read, but the rebuilt term takes its constructor from newConstructor and
    // not from this value.
    x = context.invokePrimitive("SSL_get_constructor", c_current, Term.NO_STRATEGIES, new IStrategoTerm[]{c_current});
    c = x;
    // x now holds the argument list, e.g. [a] for F(a); this list is what gets rebuilt.
    x = context.invokePrimitive("SSL_get_arguments", c_current, Term.NO_STRATEGIES, new IStrategoTerm[]{c_current});
    originalTerm = c_current;
    c_current = c;
    if (newConstructor.value != null)
    {
      result = newConstructor.value;
      c_current = x;
      // only terms with exactly one argument are rebuilt
      if ((c_current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)c_current).isEmpty()))
      {
        result_1 = ((IStrategoList)c_current).head();
        result_2 = ((IStrategoList)c_current).tail();
        // The argument list's annotations are kept so that the rebuilt list carries them over.
        IStrategoList ann = c_current.getAnnotations();
        IStrategoTerm empty = null;
        result_3 = result_1;
        c_current = result_2;
        // The tail must be the empty list: for F(a,b) the tail is [b] and fails this test, and F()
        // already failed the non-empty test above.
        if ((c_current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)c_current).isEmpty()))
        {
          empty = c_current;
          IStrategoList newArgs = (IStrategoList) Term.checkListTail(empty);
          if (newArgs != null)
          {
            newArgs = factory.makeListCons(result_3, newArgs);
            // The new list is the old head consed onto the empty tail, annotated like the original
            // argument list.
            c_current = factory.annotateTerm(newArgs, Term.checkListAnnos(factory, ann));
            result_4 = c_current;
            c_current = originalTerm;
            // SSL_mkterm joins a constructor and an argument list: with newConstructor G and input
            // F(a) the result is G(a); a null from the primitive means failure.
            result_5 = 
            context.invokePrimitive("SSL_mkterm", c_current, Term.NO_STRATEGIES, new IStrategoTerm[]{result, result_4});
            if (result_5 != null)
            {
              term = result_5;
              return term;
            }
          }
        }
      }
    }
    
    return null;
  }
}
