/*
 * Applies lifted992 top-down to the term, first at the root and then to every subterm of each
 * rewritten node. refValue reaches the closure through a TermReference stored in its field v_575.
 * The rewritten term is returned; if the closure fails at any node, topdown fails and so does this
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
   public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refValue)
   {
      TermReference valueRef = new TermReference(refValue);
      context.push("remove_identifier_annotation_0_1"); 
      lifted992 closure = new lifted992();
      closure.v_575 = valueRef;
      term = topdown_1_0.instance.invoke(context, term, closure); 
      if(term == null)
      { 
         context.popOnFailure();
         return null;
      } 
      context.popOnSuccess();
      return term;
   }
}
