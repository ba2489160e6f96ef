/*
 * Filters the input list with one of four lifted strategies, but only after get$Att$Ann_0_1
 * succeeds on the input with the annotation. lifted156, lifted158, lifted159 and lifted163 are
 * tried in that order, each after a fresh lookup, and the first filter that succeeds gives the
 * result. Each lifted strategy reads the annotation through the shared TermReference in its e_570
 * field. If no lookup and filter pair succeeds, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm annotation)
  {
    // The TermReference lets every lifted strategy read the same annotation binding.
    TermReference annotationRef = new TermReference(annotation);
    context.push("removeAttAnn_0_1");
    IStrategoTerm input = current;
    IStrategoTerm result = null;
    // The lookup result is not used and is overwritten below; the lookup only decides whether
    // filtering is attempted.
    result = get$Att$Ann_0_1.instance.invoke(context, input, annotationRef.value);

    if(result != null)
    {
      lifted156 lifted156_0 = new lifted156();
      lifted156_0.e_570 = annotationRef;
      result = filter_1_0.instance.invoke(context, input, lifted156_0);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    // Each later attempt runs the lookup again on the unchanged input, because result no longer
    // holds the lookup value.
    result = get$Att$Ann_0_1.instance.invoke(context, input, annotationRef.value);

    if(result != null)
    {
      lifted158 lifted158_0 = new lifted158();
      lifted158_0.e_570 = annotationRef;
      result = filter_1_0.instance.invoke(context, input, lifted158_0);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    result = get$Att$Ann_0_1.instance.invoke(context, input, annotationRef.value);

    if(result != null)
    {
      lifted159 lifted159_0 = new lifted159();
      lifted159_0.e_570 = annotationRef;
      result = filter_1_0.instance.invoke(context, input, lifted159_0);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    result = get$Att$Ann_0_1.instance.invoke(context, input, annotationRef.value);

    if(result != null)
    {
      lifted163 lifted163_0 = new lifted163();
      lifted163_0.e_570 = annotationRef;
      result = filter_1_0.instance.invoke(context, input, lifted163_0);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    // Reached only when all four attempts failed.
    context.popOnFailure();
    return null;
  }
}
