/*
 * Fetches the attribute list of o_576 with type$Atts, keeps the elements accepted by a filter
 * closure, and passes that list to add$Object$Uniquely_0_4. It also passes the input term, n_576,
 * o_576 and p_576. Three alternatives differ only in the filter closure (lifted1108, lifted1109,
 * lifted1110), and the first success is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
	public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3(); 
    

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_576, IStrategoTerm o_576, IStrategoTerm p_576) { 
    context.push("addObjectUniquely_0_3");
    IStrategoTerm savedTerm907 = term;
    IStrategoTerm f_390 = null;
    // f_390 keeps the input, because type$Atts replaces term with a result computed from o_576
    // rather than from the input.
    f_390 = term;
    term = type$Atts_0_0.instance.invoke(context, o_576);
  do {
    if(term == null) break;
    term = filter_1_0.instance.invoke(context, term, lifted1108.instance);
    if(term == null) break;
    // The filtered list becomes the current term, and the saved input is passed as the first term
    // argument.
    term = add$Object$Uniquely_0_4.instance.invoke(context, term, f_390, n_576, o_576, p_576);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm907;
    IStrategoTerm savedTerm908 = term;
    IStrategoTerm y_389 = null;
    y_389 = term;
    term = type$Atts_0_0.instance.invoke(context, o_576);
  do {
    if(term == null) break;
    term = filter_1_0.instance.invoke(context, term, lifted1109.instance);
    if(term == null) break;
    term = add$Object$Uniquely_0_4.instance.invoke(context, term, y_389, n_576, o_576, p_576);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    term = savedTerm908;
    IStrategoTerm r_389 = null;
    r_389 = term;
    term = type$Atts_0_0.instance.invoke(context, o_576);
  do {
    if(term == null) break;
    term = filter_1_0.instance.invoke(context, term, lifted1110.instance);
    if(term == null) break;
    term = add$Object$Uniquely_0_4.instance.invoke(context, term, r_389, n_576, o_576, p_576);
    if(term == null) break;
    context.popOnSuccess();
    return term;
  } while(false);
    // Reached when all three alternatives have failed.
    context.popOnFailure();
    return null; 
  } 
  
}
