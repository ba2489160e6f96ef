/*
 * Takes a term with exactly two arguments, filters its second argument with a strategy bound to
 * the attribute, and rebuilds the term with the same constructor, the first argument unchanged and
 * the filtered list as its second argument. The constructor and arguments are read with
 * SSL_get_constructor and SSL_get_arguments and joined again with SSL_mkterm, so the rebuild does
 * not depend on which two-argument constructor the input uses. Four attempts run in order, with
 * lifted31, lifted32, lifted34 and lifted36 as the filter strategy. The first attempt that
 * succeeds gives the result; if all four fail, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 
  public static remove$Att_0_1 instance = new remove$Att_0_1();

  /**
   * attribute is handed to the filter strategies; current is the term whose second argument is
   * filtered.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm attribute)
  {
    ITermFactory termFactory = context.getFactory();
    // Each lifted strategy reads the attribute through this shared reference in its m_569 field.
    TermReference attributeRef = new TermReference(attribute);
    context.push("removeAtt_0_1");
    IStrategoTerm input = current;
    IStrategoTerm constructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm first = null;
    IStrategoTerm rest = null;
    IStrategoTerm second = null;
    IStrategoTerm tail = null;
    IStrategoTerm result = null;

    // Rebuild a two-argument term with its second argument filtered
    constructor = context.invokePrimitive("SSL_get_constructor", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});
    // The arguments come back as a list; for F(a, [x, y]) they are [a, [x, y]].
    arguments = context.invokePrimitive("SSL_get_arguments", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});

    // This and the next two checks match a list of exactly two elements. Inputs with one argument,
    // or with three or more, skip this attempt.
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      first = ((IStrategoList)arguments).head();
      rest = ((IStrategoList)arguments).tail();

      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        tail = ((IStrategoList)rest).tail();

        if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
        {
          lifted31 lifted31_0 = new lifted31();
          lifted31_0.m_569 = attributeRef;
          // Only the second argument is filtered, and filter_1_0 keeps the elements on which
          // lifted31 succeeds. The first argument is carried over untouched.
          result = filter_1_0.instance.invoke(context, second, lifted31_0);

          if(result != null)
          {
            // The new argument list is first, then the filtered result, then editor_2.constNil0 as
            // its tail. SSL_mkterm joins this list with the original constructor.
            result = context.invokePrimitive("SSL_mkterm", input, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(result, (IStrategoList)editor_2.constNil0))});

            if(result != null)
            {
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    // Second attempt: the same shape checks and rebuild, with lifted32 as the filter strategy.
    constructor = context.invokePrimitive("SSL_get_constructor", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});
    arguments = context.invokePrimitive("SSL_get_arguments", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});

    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      first = ((IStrategoList)arguments).head();
      rest = ((IStrategoList)arguments).tail();

      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        tail = ((IStrategoList)rest).tail();

        if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
        {
          lifted32 lifted32_0 = new lifted32();
          lifted32_0.m_569 = attributeRef;
          result = filter_1_0.instance.invoke(context, second, lifted32_0);

          if(result != null)
          {
            result = context.invokePrimitive("SSL_mkterm", input, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(result, (IStrategoList)editor_2.constNil0))});

            if(result != null)
            {
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    // Third attempt, filtering with lifted34.
    constructor = context.invokePrimitive("SSL_get_constructor", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});
    arguments = context.invokePrimitive("SSL_get_arguments", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});

    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      first = ((IStrategoList)arguments).head();
      rest = ((IStrategoList)arguments).tail();

      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        tail = ((IStrategoList)rest).tail();

        if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
        {
          lifted34 lifted34_0 = new lifted34();
          lifted34_0.m_569 = attributeRef;
          result = filter_1_0.instance.invoke(context, second, lifted34_0);

          if(result != null)
          {
            result = context.invokePrimitive("SSL_mkterm", input, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(result, (IStrategoList)editor_2.constNil0))});

            if(result != null)
            {
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    // Last attempt with lifted36. Each shape check that fails here pops the frame as a failure
    // instead of falling through.
    constructor = context.invokePrimitive("SSL_get_constructor", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});
    arguments = context.invokePrimitive("SSL_get_arguments", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});

    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty())
    {
      context.popOnFailure();
      return null;
    }

    first = ((IStrategoList)arguments).head();
    rest = ((IStrategoList)arguments).tail();

    if(rest.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest).isEmpty())
    {
      context.popOnFailure();
      return null;
    }

    second = ((IStrategoList)rest).head();
    tail = ((IStrategoList)rest).tail();

    // A third argument or an improper tail rejects the term.
    if(tail.getTermType() != IStrategoTerm.LIST || !((IStrategoList)tail).isEmpty())
    {
      context.popOnFailure();
      return null;
    }

    lifted36 lifted36_0 = new lifted36();
    lifted36_0.m_569 = attributeRef;
    result = filter_1_0.instance.invoke(context, second, lifted36_0);

    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    // A failing SSL_mkterm also ends the strategy with null.
    result = context.invokePrimitive("SSL_mkterm", input, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(result, (IStrategoList)editor_2.constNil0))});

    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
