/*
 * Looks up the attributes for objName with type$Atts_0_0 and completes them through
 * complete$Object$Cardinality_0_2. It returns that result, or null when every attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  /**
   * Argument order changes in the calls below: the looked-up list becomes the term, objName goes
   * in as attsList and factsList as accList.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm factsList, IStrategoTerm objName)  { 
    context.push("completeObjectCardinality_0_1");
    IStrategoTerm term;

    // the same attempt is made up to three times
    term = type$Atts_0_0.instance.invoke(context, objName);
    // The || short-circuits, so completion runs only after a successful lookup; failure of either
    // step moves on to the next attempt.
    if (term == null
        || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, objName, factsList)) == null)
    {
      term = type$Atts_0_0.instance.invoke(context, objName);
      if (term == null
          || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, objName, factsList)) == null)
      {
        term = type$Atts_0_0.instance.invoke(context, objName);
        if (term == null
            || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, objName, factsList)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  } 

  
}
