/*
 * Turns a string term into a processed list. It explodes the string into its characters, passes
 * them to string_tokenize_backtick_0_0, then maps four lifted strategies over the resulting list
 * one after another. Each stage consumes the previous stage's output, so their order matters, and
 * a null from any stage fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy 
{ 

  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("processQueryOutput_0_0");

    term = explode_string_0_0.instance.invoke(context, term);
    if(term == null) 
    { 
      context.popOnFailure();
      return null; 
    }
    term = string_tokenize_backtick_0_0.instance.invoke(context, term);
    if(term == null) 
    { 
      context.popOnFailure();
      return null; 
    }
    // map fails if the lifted strategy fails on any single element, so one element that fails
    // rejects the entire output.
    term = map_1_0.instance.invoke(context, term, lifted1097.instance);
    if(term == null) 
    { 
      context.popOnFailure();
      return null; 
    }
    term = map_1_0.instance.invoke(context, term, lifted1099.instance);
    if(term == null) 
    { 
      context.popOnFailure();
      return null; 
    }
    term = map_1_0.instance.invoke(context, term, lifted1102.instance);
    if(term == null) 
    { 
      context.popOnFailure();
      return null; 
    }
    term = map_1_0.instance.invoke(context, term, lifted1105.instance);
    if(term == null) 
    { 
      context.popOnFailure();
      return null; 
    }
    context.popOnSuccess();
    return term; }

  

}
