package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1102 extends Strategy 
{ 
  public static final lifted1102 instance = new lifted1102();

  // Undoes the client's backslash escapes in every field of every line.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Each line goes to lifted1103, which maps over its fields; one failure fails all lines.
    return map_1_0.instance.invoke(context, term, lifted1103.instance);
  }
}
