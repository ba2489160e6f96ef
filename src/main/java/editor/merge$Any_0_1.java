/*
 * Final merge case. It wraps any term and the tail into Step(term, tail) without inspecting
 * either. It pushes no frame onto the context trace, so there is nothing to pop.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy 
{ 
  public static merge$Any_0_1 instance = new merge$Any_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail) { 
    ITermFactory realTermFactory = context.getFactory();

    IStrategoTerm result = null;
    IStrategoTerm head = null;
    IStrategoTerm rest = null;
    
    head = term;
    rest = tail;
    // For example, term x with tail t gives Step(x, t).
    result = realTermFactory.makeAppl(editor_2._consStep_2, head, rest);
    return result;  
  }
}
