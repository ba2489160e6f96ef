package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.call_0_2;

/**
 * The forked child of execute$Sqls: runs the database client of a ClientDatabase(host, name, user,
 * password, _) on the script in the input file and writes what it prints to the output file.
 */
final class lifted1081 extends Strategy 
{ 
  TermReference e_379; 
  TermReference f_379; 
  TermReference g_379; 
  TermReference k_379; 
  TermReference h_379; 
  TermReference i_379; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // The shell script takes the settings and the file names as its positional parameters.
    term = factory.makeList(editor_2.constShellCommandFlag, editor_2.constClientScript, editor_2.constShell,
      e_379.value, f_379.value, h_379.value, i_379.value, g_379.value, k_379.value);
    // The values are placed in the positional order the script reads, not in field order: h and i
    // come before g and k. The list serves as both the input term and the arguments.
    term = call_0_2.instance.invoke(context, term, editor_2.constShell, term);
    if(term == null)
    {
      // A failed call gives null here, which fails this strategy.
      return null;
    }
    return term;
  }
}
