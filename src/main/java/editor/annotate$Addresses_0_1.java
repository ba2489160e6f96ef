package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy
{ 
  public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm j_256)
  {
    final IStrategoTerm saved1 = term;
    IStrategoTerm l_256 = null;
    context.push("annotateAddresses_0_1");
    l_256 = saved1;
    // The term's address is the first child of the root (paths are evaluated from a root that
    // holds the term), and j_256 is passed through as the constructor name of each address term.
    term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, l_256, editor_2.constAPathModel, j_256);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
