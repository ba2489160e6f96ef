/*
 * Interprets a transformation term against an input tree and returns the transformed tree, or null
 * on failure. A Transformation node applies its edit at its locator through transform_0_2, with an
 * identifier annotation step before the edit and a removal step after it. A TransformationList
 * node unwraps to its content. Lists and Concatenation nodes compose their parts left to right,
 * each part feeding its result to the next. The method recurses on itself for nested parts, so
 * lists and concatenations reduce to single Transformation steps.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term , IStrategoTerm input) { 
    ITermFactory factory;
    IStrategoTerm original;
    IStrategoConstructor cons;
    IStrategoTerm locator;
    IStrategoTerm transformation;
    IStrategoTerm annotated;
    IStrategoTerm first;
    IStrategoTerm second;
    IStrategoTerm intermediate;
    factory = context.getFactory();
    context.push("transform_0_1");
    original = term;
    // cons stays null for lists and other non-application terms, so none of the constructor tests
    // match them. Constructors are compared by identity against the editor_2 fields.
    cons = null;
    if(term.getTermType() == IStrategoTerm.APPL)
      cons = ((IStrategoAppl)term).getConstructor();
    
    if(cons == editor_2._consTransformation_3)
       {
      locator = term.getSubterm(0);
      transformation = term.getSubterm(1);
      // The input is annotated using const300 before the edit, and the same const300 is passed to
      // remove_identifier_annotation_0_1 afterwards. If annotation fails, the Transformation case
      // is skipped.
      annotated = annotate_identifier_0_1.instance.invoke(context, input, editor_2.const300);
      if(annotated != null)
        {
        term = transform_0_2.instance.invoke(context, transformation, annotated, locator);
        // When the edit fails, errf_0_1 is called on the transformation with const301. Its result,
        // if not null, is used in place of the edited tree.
        if(term == null)
          term = errf_0_1.instance.invoke(context, transformation, editor_2.const301);
        if(term != null)
          {
          term = remove_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const300);
          if(term != null)
             {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = original;
    }
    if(cons == editor_2._consTransformationList_1)
       {
      // The single child of TransformationList is interpreted against the same input.
      term = invoke(context, term.getSubterm(0), input);
      if(term != null)
        {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // An empty list is the neutral step: the input comes back unchanged, which also ends the
    // recursion over lists.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
      context.popOnSuccess();
      return input;
    }
    // a non-empty list is handled as a concatenation of its head and tail
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
      // Example: [A, B] becomes Concatenation(A, [B]). A turns the input into r1. Then [B] becomes
      // Concatenation(B, []), B turns r1 into r2, and [] returns r2.
      term = factory.makeAppl(editor_2._consConcatenation_2, ((IStrategoList)term).head(), ((IStrategoList)term).tail());
      term = invoke(context, term, input);
      if(term != null)
        {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    if(cons == editor_2._consConcatenation_2)
       {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      // The second part runs on the first part's result, so the order of a concatenation decides
      // the order of the edits.
      intermediate = invoke(context, first, input);
      if(intermediate == null)
        intermediate = errf_0_1.instance.invoke(context, first, editor_2.const301);
      if(intermediate != null)
        {
        term = invoke(context, second, intermediate);
        if(term == null)
          term = errf_0_1.instance.invoke(context, second, editor_2.const301);
        if(term != null)
          {
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    if(cons == editor_2._consTransformation_3)
       {
      locator = term.getSubterm(0);
      transformation = term.getSubterm(1);
      annotated = annotate_identifier_0_1.instance.invoke(context, input, editor_2.const300);
      if(annotated != null)
        {
        term = transform_0_2.instance.invoke(context, transformation, annotated, locator);
        if(term == null)
          term = errf_0_1.instance.invoke(context, transformation, editor_2.const301);
        if(term != null)
          {
          term = remove_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const300);
          if(term != null)
             {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = original;
    }
    if(cons == editor_2._consTransformationList_1)
       {
      term = invoke(context, term.getSubterm(0), input);
      if(term != null)
        {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
      context.popOnSuccess();
      return input;
    }
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
      term = factory.makeAppl(editor_2._consConcatenation_2, ((IStrategoList)term).head(), ((IStrategoList)term).tail());
      term = invoke(context, term, input);
      if(term != null)
        {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    // From here on, only a Concatenation can still succeed, and any other term fails.
    if(term.getTermType() != IStrategoTerm.APPL
        || ((IStrategoAppl)term).getConstructor() != editor_2._consConcatenation_2)
      {
      context.popOnFailure();
      return null;
    }
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    intermediate = invoke(context, first, input);
    if(intermediate == null)
      {
      intermediate = errf_0_1.instance.invoke(context, first, editor_2.const301);
      if(intermediate == null)
        {
        context.popOnFailure();
        return null;
      }
    }
    term = invoke(context, second, intermediate);
    if(term == null)
      {
      term = errf_0_1.instance.invoke(context, second, editor_2.const301);
      if(term == null)
        {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  } 
}
