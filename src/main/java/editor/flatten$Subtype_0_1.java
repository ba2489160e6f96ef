/*
 * Rewrites a SubType node into a Type node by merging in attributes from the type named in its
 * second field, with n_574 as the lookup context for get$Type_0_1. If the looked-up type is
 * neither a SubType nor an AbstractSubType, its attributes are mapped with lifted960 and appended
 * after the node's third field by conc_0_0. The result is a Type with the original first field, a
 * Name holding the looked-up type's super type, or its name when it has none, and the joined list.
 * An AbstractSubType is handled by recursing through the SubType case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class flatten$Subtype_0_1 extends Strategy 
{ 
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm input, IStrategoTerm n_574)
  {
    final ITermFactory terms = context.getFactory();

    context.push("flattenSubtype_0_1");
    
    IStrategoTerm term = input;
    IStrategoTerm d_326 = null;
    IStrategoTerm e_326 = null;
    IStrategoTerm g_326 = null;
    IStrategoTerm h_326 = null;
    IStrategoTerm i_326 = null;
    TermReference k_326 = new TermReference();
    IStrategoTerm l_326 = null;
    IStrategoTerm m_326 = null;
    IStrategoTerm o_326 = null;
    IStrategoTerm r_326 = null;
    IStrategoTerm z_326 = null;

    IStrategoTerm result = null;

    IStrategoConstructor ctor;

    flatten:
    {
    // The first alternative matches only a SubType whose second field is a Name; any other shape
    // skips to the AbstractSubType alternative below.
    if(term.getTermType() == IStrategoTerm.APPL &&
       editor_2._consSubType_3 == ((IStrategoAppl) term).getConstructor())
    {
    d_326 = term.getSubterm(0);
    result = term.getSubterm(1);
    if(result.getTermType() == IStrategoTerm.APPL &&
       editor_2._consName_1 == ((IStrategoAppl) result).getConstructor())
    {
    g_326 = result.getSubterm(0);
    e_326 = term.getSubterm(2);
    o_326 = term;

    result = get$Type_0_1.instance.invoke(context, n_574, g_326);
    if(result == null) // Type is unknown,
    {
      // so report an error.
      result = errf_0_1.instance.invoke(context, g_326, editor_2.const165);
      if(result == null)
      {
        break flatten;
      }
    }
    i_326 = result;

    // ctor is null for a result that is not an application, and such a result passes the check. A
    // SubType or AbstractSubType result falls through to the second alternative, which then fails
    // for a SubType input.
    ctor = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) result).getConstructor() : null;
    if(ctor != editor_2._consSubType_3 &&
       ctor != editor_2._consAbstractSubType_3)
    {
    r_326 = o_326;
    resolved:
    {
      unresolved:
      {
      result = type$Atts_0_0.instance.invoke(context, i_326);
      if(result != null)
      {
      l_326 = result;
      // type$Super_0_0 is tried first and type$Name_0_0 is used only when it fails, so h_326 is
      // the super type if there is one, else the type's own name.
      result = type$Super_0_0.instance.invoke(context, i_326);
      if(result == null)
      {
        result = type$Name_0_0.instance.invoke(context, i_326);
      }
      if(result != null)
      {
      h_326 = result;
      result = type$Name_0_0.instance.invoke(context, i_326);
      if(result != null)
      {
      // k_326 is fresh, so here it binds to the type's name, which lifted960 reads through
      // ownerRef while each attribute in l_326 is mapped.
      if (k_326.value == null) {
        k_326.value = result;
      } else if (k_326.value != result && !k_326.value.match(result)) {
        break unresolved;
      }
      
      lifted960 lifted = new lifted960();
      lifted.ownerRef = k_326;
      // map_1_0 fails if lifted960 fails on any attribute, and that sends control to the failure
      // report.
      result = map_1_0.instance.invoke(context, l_326, lifted);
      if(result != null)
      {
      m_326 = result;
      break resolved;
      }
      }
      }
      }
      }
      
      // The type could not be resolved: report the failure with the stack trace.
      result = r_326;
      // The unresolved branch binds the original SubType term for lifted961 and reports through
      // report_failure_1_0 on the stack frame names; if any of these steps fails, the first
      // alternative is abandoned.
      TermReference n_326 = new TermReference();
      if (n_326.value == null) {
        n_326.value = result;
      } else if (n_326.value != result && !n_326.value.match(result)) {
        break flatten;
      }
      
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (result == null) {
        break flatten;
      }
      
      lifted961 lifted = new lifted961();
      lifted.n_326 = n_326;
      result = report_failure_1_0.instance.invoke(context, result, lifted);
      if (result == null) {
        break flatten;
      }
    }
    result = r_326;
    // m_326 is set only when the resolved path finished, so a failure report that returns normally
    // arrives here without producing a Type and falls through to the second alternative.
    if(m_326 != null)
    {
    // Example: own attributes [a] and mapped attributes [b, c] give [a, b, c], because conc_0_0
    // joins the pair's lists in order.
    result = terms.makeTuple(e_326, m_326);

    result = conc_0_0.instance.invoke(context, result);
    if(result != null)
    {
    z_326 = result;
    if(h_326 != null)
    {
    result = terms.makeAppl(editor_2._consType_3, d_326, terms.makeAppl(editor_2._consName_1, h_326), z_326);  
      
    context.popOnSuccess();
    return result;
    }
    }
    }
    }
    }
    }
    }
    
    // The second alternative, tried when the first did not return, starts again from the original
    // input.
    term = input;
    IStrategoTerm t_325 = null;
    IStrategoTerm u_325 = null;
    IStrategoTerm v_325 = null;
    IStrategoTerm x_325 = null;
    IStrategoTerm y_325 = null;
    IStrategoTerm z_325 = null;

    // An abstract subtype is flattened as a plain subtype ...
    if(term.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAbstractSubType_3 == ((IStrategoAppl) term).getConstructor())
    {
    t_325 = term.getSubterm(0);
    u_325 = term.getSubterm(1);
    v_325 = term.getSubterm(2);
    result = terms.makeAppl(editor_2._consSubType_3, t_325, u_325, v_325);
    
    // The recursive call handles the rebuilt SubType with the same n_574, and its own frame push
    // and pop balance inside it.
    result = invoke(context, result, n_574);
    // Only a Type result is accepted; its three fields are kept, so the only change is the
    // AbstractType constructor.
    if(result != null && (result.getTermType() == IStrategoTerm.APPL &&
       editor_2._consType_3 == ((IStrategoAppl) result).getConstructor()))
    {
    x_325 = result.getSubterm(0);
    y_325 = result.getSubterm(1);
    z_325 = result.getSubterm(2);

    // ... and turned back into an abstract type.
    result = terms.makeAppl(editor_2._consAbstractType_3, x_325, y_325, z_325);
    
    context.popOnSuccess();
    return result;
    }
    }
    context.popOnFailure();
    return null;
  }
}
