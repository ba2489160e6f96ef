/*
 * Computes a weight for a Transformation whose second subterm is a Removal of a Type node, and
 * fails for every other input. The weight is the default$Weight_0_0 result for the whole
 * transformation times editor_2.const291, then times what power_0_1 returns for the removed node's
 * relative size with editor_2.const292. A null from any call ends that attempt. Every exit pops
 * the frame pushed at entry, with popOnSuccess or popOnFailure, so the strategy trace stays
 * balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  
  /**
   * Shared instance through which callers invoke the strategy; it holds no state of its own.
   */
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  
    ITermFactory termFactory = context.getFactory();
    
    
    context.push("customWeight_0_0");
    IStrategoTerm original = term;
    
    // The constructor is read once from the input, and non-application terms give null so neither
    // attempt below can match.
    IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null; 
    // Removal of a type: scaled default weight times a power of the removed node's relative size
    if(c == editor_2._consTransformation_3)
    {
      IStrategoTerm removed = null;
      IStrategoTerm scaledWeight = null;
      IStrategoTerm relativeSize = null;
      // The second subterm of the Transformation is read here, and a Removal wraps the node that
      // was taken away.
      IStrategoTerm t = term.getSubterm(1);
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)t).getConstructor())
      {
        IStrategoTerm subterm_t = t.getSubterm(0);
        removed = subterm_t;
        if(subterm_t.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)subterm_t).getConstructor())
        {
          // The whole transformation, not just the removed node, goes to default$Weight_0_0, where
          // it takes that strategy's Removal case.
          term = default$Weight_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // mul_0_0 takes its two factors as a pair, so each product first wraps both values in
            // a tuple; for example the pair (4, 2) yields 8.
            term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const291});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              scaledWeight = term;
              // The relative size is measured on the removed Type node, saved in removed before
              // term was overwritten.
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
              if(term != null)
              {
                relativeSize = term;
                term = power_0_1.instance.invoke(context, relativeSize, editor_2.const292);
                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{scaledWeight, term});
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
        }
      }
      // Restore the input so the next attempt starts from the unmodified term rather than an
      // intermediate number.
      term = original;
    }
    
    // The same match and calls run once more; if this attempt also fails, the strategy fails.
    if(c == editor_2._consTransformation_3)
    {
      IStrategoTerm removed = null;
      IStrategoTerm scaledWeight = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm t = term.getSubterm(1);
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)t).getConstructor())
      {
        IStrategoTerm subterm_t = t.getSubterm(0);
        removed = subterm_t;
        if(subterm_t.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)subterm_t).getConstructor())
        {
          term = default$Weight_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const291});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              scaledWeight = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
              if(term != null)
              {
                relativeSize = term;
                term = power_0_1.instance.invoke(context, relativeSize, editor_2.const292);
                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{scaledWeight, term});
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
        }
      }
    }
    // Failure path: pop the frame pushed at entry and return null, which is how a strategy signals
    // failure.
    context.popOnFailure();
    return null;
  }

}
