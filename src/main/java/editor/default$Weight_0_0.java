/*
 * Computes a weight for a list or a Transformation term, trying cases in order and returning the
 * first that succeeds. An empty list weighs editor_2.const293. A non-empty list weighs the product
 * of weight_0_0 on its head and compute$Weight_0_0 on its tail, so the recursion over the list
 * runs through those two strategies. A Transformation whose second subterm is a Removal, Addition
 * or Substitution weighs a fixed factor times power_0_1 applied to the wrapped node's relative
 * size. Any other term, or a failure inside every case, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
  
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  
    ITermFactory termFactory = context.getFactory();
    
    
    context.push("defaultWeight_0_0");
    IStrategoTerm original = term;
    // The empty list is tested first, since head() and tail() need at least one element.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor_2.const293;
      context.popOnSuccess();
      return term;
    }
    // Non-empty list: weight of the head times the weight of the tail
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      // Example: for a list [a, b] the result is weight_0_0(a) times compute$Weight_0_0([b]); if
      // those gave 2 and 3, the pair (2, 3) multiplies to 6.
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      term = weight_0_0.instance.invoke(context, head);
      if(term != null)
      {
        IStrategoTerm headWeight = term;
        term = compute$Weight_0_0.instance.invoke(context, tail);
        if(term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{headWeight, term});
          term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // A failed list case can leave term holding a partial result, so the input is restored before
    // the Transformation cases read it.
    term = original;
    
    // Non-application terms, lists included, give a null constructor, so none of the
    // Transformation cases can match them.
    IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null; 
    if(c == editor_2._consTransformation_3)
    {
      IStrategoTerm t = term.getSubterm(1);
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)t).getConstructor())
      {
        // No constructor check is made on the wrapped node, so any term under Removal is measured.
        IStrategoTerm node = t.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          IStrategoTerm relativeSize = term;
          // Removal and Addition pass the same second argument, const294, to power_0_1 but use
          // different factors, const295 and const296.
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const294);
          if(term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const295, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Reset so the Addition case sees the original transformation rather than an intermediate
      // number.
      term = original;
    }
    
    if(c == editor_2._consTransformation_3)
    {
      IStrategoTerm t = term.getSubterm(1);
      // Only the second subterm's constructor differs between the three Transformation cases.
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)t).getConstructor())
      {
        IStrategoTerm node = t.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          IStrategoTerm relativeSize = term;
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const294);
          if(term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const296, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = original;
    }
    
    if(c == editor_2._consTransformation_3)
    {
      IStrategoTerm t = term.getSubterm(1);
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t).getConstructor())
      {
        IStrategoTerm node = t.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          IStrategoTerm relativeSize = term;
          // Substitution uses its own pair of constants: const297 for power_0_1 and const298 as
          // the factor.
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const297);
          if(term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const298, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = original;
    }
    
    // When no case above has succeeded, the same list and Transformation cases run once more on
    // the restored input, in the same order.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor_2.const293;
      context.popOnSuccess();
      return term;
    }
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      term = weight_0_0.instance.invoke(context, head);
      if(term != null)
      {
        IStrategoTerm headWeight = term;
        term = compute$Weight_0_0.instance.invoke(context, tail);
        if(term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{headWeight, term});
          term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = original;
    
    // The constructor is read again from the restored input before the repeated Transformation
    // cases.
    c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null; 
    if(c == editor_2._consTransformation_3)
    {
      IStrategoTerm t = term.getSubterm(1);
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)t).getConstructor())
      {
        IStrategoTerm node = t.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          IStrategoTerm relativeSize = term;
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const294);
          if(term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const295, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = original;
    }
    
    if(c == editor_2._consTransformation_3)
    {
      IStrategoTerm t = term.getSubterm(1);
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)t).getConstructor())
      {
        IStrategoTerm node = t.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          IStrategoTerm relativeSize = term;
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const294);
          if(term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const296, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = original;
    }
    
    if(c == editor_2._consTransformation_3)
    {
      IStrategoTerm t = term.getSubterm(1);
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t).getConstructor())
      {
        IStrategoTerm node = t.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          IStrategoTerm relativeSize = term;
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const297);
          if(term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const298, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Reached only after every case has failed; pop the frame and signal failure with null.
    context.popOnFailure();
    return null;
  }

}
