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
final class lifted1086 extends Strategy 
{ 
  TermReference t_377; 
  TermReference u_377; 
  TermReference v_377; 
  TermReference z_377; 
  TermReference w_377; 
  TermReference x_377; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // The shell script takes the settings and the file names as its positional parameters.
    term = factory.makeList(editor_2.constShellCommandFlag, editor_2.constClientScript, editor_2.constShell,
      t_377.value, u_377.value, w_377.value, x_377.value, v_377.value, z_377.value);
    // The values are placed in the positional order the script reads, not in field order: w and x
    // come before v and z. The list serves as both the input term and the arguments.
    term = call_0_2.instance.invoke(context, term, editor_2.constShell, term);
    if(term == null)
    {
      // A failed call gives null here, which fails this strategy.
      return null;
    }
    return term;
  }
}
