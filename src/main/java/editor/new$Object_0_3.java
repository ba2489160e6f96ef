/*
 * Creates an object term and registers it. The name of the type is looked up, and a new identifier
 * is derived from that name. SSL_mkterm then builds an application named by the type name, with
 * the identifier and the argument as its two children. That term is completed by
 * complete$Object$Cardinality against the type and then added by add$Object$Uniquely together with
 * the original input, the type and the container. The whole pipeline is tried up to three times
 * and the first success is returned. The strategy fails only if the third attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class new$Object_0_3 extends Strategy 
{ 
  public static new$Object_0_3 instance = new new$Object_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm argument, IStrategoTerm container) { 
    ITermFactory realTermFactory = context.getFactory();
    context.push("newObject_0_3");
    IStrategoTerm result = null;
    IStrategoTerm typeName = null;
    IStrategoTerm identifier = null;
    IStrategoTerm original = null;
    
    original = term;
    // The type is the subject here. The input term itself is not used until the add step, where
    // original carries it.
    result = type$Name_0_0.instance.invoke(context, type);
    if(result != null)
    {
      typeName = result;
      // The identifier is derived from the type name just found, so the name lookup has to come
      // first.
      result = get$New$Identifier_0_0.instance.invoke(context, result);
      if(result != null)
      {
        identifier = result;
        // builds the term typeName(identifier, argument)
        IStrategoTerm object = context.invokePrimitive("SSL_mkterm", result, Term.NO_STRATEGIES,
            new IStrategoTerm[]{typeName,
            realTermFactory.makeListCons(identifier,
            realTermFactory.makeListCons(argument, (IStrategoList)editor_2.constNil0))});
        // A null here means the primitive failed, and this attempt is dropped.
        if(object != null)
        {
          result = complete$Object$Cardinality_0_1.instance.invoke(context, object, type);
          if(result != null)
          {
            // The result of this last step, not the built object, is what the strategy returns.
            result = add$Object$Uniquely_0_3.instance.invoke(context, result, original, type, container);
            if(result != null)
            {
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    // The second attempt runs the same four steps again from the start. term was never reassigned
    // in the first attempt, so original still holds the input.
    original = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      typeName = term;
      term = get$New$Identifier_0_0.instance.invoke(context, term);
      if(term != null)
      {
        identifier = term;
        IStrategoTerm object = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{typeName,
            realTermFactory.makeListCons(identifier,
            realTermFactory.makeListCons(argument, (IStrategoList)editor_2.constNil0))});
        if(object != null)
        {
          term = complete$Object$Cardinality_0_1.instance.invoke(context, object, type);
          if(term != null)
          {
            term = add$Object$Uniquely_0_3.instance.invoke(context, term, original, type, container);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // The final attempt repeats the steps once more. Here each step that returns null pops with
    // failure at once instead of falling through.
    term = original;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    typeName = term;
    term = get$New$Identifier_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    identifier = term;
    // This builds the same typeName(identifier, argument) shape as in the earlier attempts.
    IStrategoTerm object = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{typeName,
        realTermFactory.makeListCons(identifier,
        realTermFactory.makeListCons(argument, (IStrategoList)editor_2.constNil0))});
    if(object == null)
    {
      context.popOnFailure();
      return null;
    }

    term = complete$Object$Cardinality_0_1.instance.invoke(context, object, type);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    // original still holds the untouched input even though term has been reused for intermediate
    // results.
    term = add$Object$Uniquely_0_3.instance.invoke(context, term, original, type, container);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    result = term;
    context.popOnSuccess();
    return result;  
  }
}
