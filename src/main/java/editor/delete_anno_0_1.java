/*
 * Rewrites only a term's annotations by passing the given anno to lifted986, while _Id leaves the
 * term's body as it is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno) {
  
    IStrategoTerm result = null;
    // Wrapping anno in a TermReference lets the lifted strategy object read it through its p_575
    // field.
    TermReference annoRef = new TermReference(anno);
    
    
    context.push("delete_anno_0_1");
    lifted986 lifted = new lifted986();
    lifted.p_575 = annoRef;
    // Keep the term itself, rewrite only its annotations
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted);
    if(term != null)
    {
      result = term;
      context.popOnSuccess();
      return result;
    }
    context.popOnFailure();
    return null;
  }

}
