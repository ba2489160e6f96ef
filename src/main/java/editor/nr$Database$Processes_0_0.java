/*
 * Returns the processes part of a database term. For a ClientDatabase or JDBCDatabase application
 * it returns the fifth subterm, at index 4. Any other term fails with null. Unlike most strategies
 * here, it pushes a trace frame only on failure, where it pops that frame at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class nr$Database$Processes_0_0 extends Strategy 
{ 
  public static nr$Database$Processes_0_0 instance = new nr$Database$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result = null;

    IStrategoTerm input = term;
    // A term that is not an application maps to a null constructor. That matches no case and falls
    // to the failure branch.
    IStrategoConstructor constructor = (input.getTermType()==IStrategoTerm.APPL)
       ? ((IStrategoAppl)input).getConstructor()
       : null;

    // both database kinds keep their processes in the fifth subterm
    if(editor_2._consClientDatabase_5 == constructor)
    {
    result = null;
    // Index 4 is the fifth subterm. The constructor's arity of five guarantees that the index
    // exists.
    result = input.getSubterm(4);
    }
    else
    if(editor_2._consJDBCDatabase_5 == constructor)
    {
    result = null;
    result = input.getSubterm(4);
    }
    else
    if(editor_2._consJDBCDatabase_5 == constructor)
    {
    result = null;
    result = input.getSubterm(4);
    }
    else
    if(editor_2._consClientDatabase_5 == constructor)
    {
    result = null;
    result = input.getSubterm(4);
    }
    else
    {
      // The frame is pushed only so that it can be popped as a failure; the success paths leave
      // the trace untouched.
      context.push("nrDatabaseProcesses_0_0");
      context.popOnFailure();
      return null;
    }

    return result;
  }
}
