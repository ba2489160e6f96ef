/*
 * Runs a lifted strategy inside a dynamic-rule scope named by const314 through dr_scope. The
 * caller's strategy and the wrapped term argument are carried into the lifted object through its
 * fields. If the first scoped run fails, a second lifted variant is tried in a fresh scope with
 * its own new TermReference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_scope_1_1;

public class non$R$Conveyor_1_1 extends Strategy 
{ 
  public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm refTerm) { 
    // Wrapping the term argument lets both lifted variants share the same value by reference.
    TermReference reference = new TermReference(refTerm);
    context.push("nonRConveyor_1_1");
    IStrategoTerm result = null;
    IStrategoTerm scopeName = null;
    // This reference belongs to the first attempt only. The second attempt gets its own new
    // reference, so nothing bound during the failed run carries over.
    TermReference firstRef = new TermReference();
    
    scopeName = editor_2.const314;
    lifted1198 mkResTerm1198 = new lifted1198();
    mkResTerm1198.u_578 = strategy;
    mkResTerm1198.v_578 = reference;
    mkResTerm1198.z_437 = firstRef;
    // Both runs use the same scope name, const314, and the original input term.
    result = dr_scope_1_1.instance.invoke(context, term, mkResTerm1198, scopeName);
    if(result == null)
    {
      TermReference secondRef = new TermReference();
      scopeName = editor_2.const314;
      lifted1201 mkResTerm1201 = new lifted1201();
      mkResTerm1201.u_578 = strategy;
      mkResTerm1201.v_578 = reference;
      mkResTerm1201.x_436 = secondRef;
      // The failure frame is popped only when this second scoped run also fails.
      result = dr_scope_1_1.instance.invoke(context, term, mkResTerm1201, scopeName);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return result;  
  }
}
