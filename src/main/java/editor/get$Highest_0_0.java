/*
 * Finds a position in a list by recursion on its tail, trying up to three routes in turn. First
 * comes the one-element test at the top. Next is a labelled first attempt that compares the head
 * with the tail through map_1_0 and otherwise recurses. Last is a second copy of that attempt
 * whose failures pop the frame and return null. Each recursive call gets the tail of its input, so
 * the depth is at most the list length minus one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * The position (from 1) of the highest number in a list, the first of equals: a single-element
 * list gives const1; a head at least as high as every element of its tail also gives const1;
 * otherwise the result is one more (via addi) than the position in the tail.
 */
public class get$Highest_0_0 extends Strategy 
{ 
   /**
    * Shared singleton; the recursive cases call through it.
    */
   public static get$Highest_0_0 instance = new get$Highest_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
    ITermFactory factory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm var_original = term;
    IStrategoTerm var_tail;
    // a single-element list yields const1 directly
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()
          || (var_tail = ((IStrategoList) term).tail()).getTermType() != IStrategoTerm.LIST
          || !((IStrategoList) var_tail).isEmpty())
    {
       term = var_original;
       IStrategoTerm var_beforeFirst = term;
       // var_hd is stored in the p_411 field of the lifted1163 closure before map_1_0 runs over
       // the tail.
       TermReference var_hd = new TermReference();
       IStrategoTerm var_t = null;
       // Breaking out of this block or falling through it means the first attempt failed; control
       // then restarts from var_beforeFirst.
       firstAttempt:
       {
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          {
             if (var_hd.value == null)
             {
                var_hd.value = ((IStrategoList) term).head();
             }
             else if (var_hd.value != ((IStrategoList) term).head()
                   && !var_hd.value.match(((IStrategoList) term).head()))
             {
                break firstAttempt;
             }
             var_t = ((IStrategoList) term).tail();
             term = var_t;
             // Only a list of two or more elements reaches the comparison; a shorter one falls out
             // of the block.
             if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
             {
                term = var_t;
                // the head is at least as high as every remaining element
                lifted1163 lifted1163_0 = new lifted1163();
                lifted1163_0.p_411 = var_hd;
                // map_1_0 yields null when the closure fails on any element of the tail, which
                // leads to the recursive case.
                term = map_1_0.instance.invoke(context, term, lifted1163_0);
                if (term != null)
                {
                   term = editor_2.const1;
                   context.popOnSuccess();
                   return term;
                }
                // Example: for [0.5, 0.9, 0.7] the tail [0.9, 0.7] gives const1, so the result is
                // addi(const1, const1).
                term = get$Highest_0_0.instance.invoke(context, var_t);
                if (term != null)
                {
                   // Pairs the tail's position with const1 to form the argument of addi_0_0; if
                   // the recursion or addi fails, the first attempt is abandoned.
                   term = factory.makeTuple(term, editor_2.const1);
                   term = addi_0_0.instance.invoke(context, term);
                   if (term != null)
                   {
                      context.popOnSuccess();
                      return term;
                   }
                }
             }
          }
       }
       // Second attempt from the saved input: it repeats the one-element test and the
       // head-versus-tail comparison, but here every failure ends the strategy with null.
       term = var_beforeFirst;
       IStrategoTerm var_beforeSecond = term;
       IStrategoTerm var_tail2;
       if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
             && (var_tail2 = ((IStrategoList) term).tail()).getTermType() == IStrategoTerm.LIST
             && ((IStrategoList) var_tail2).isEmpty())
       {
          term = editor_2.const1;
       }
       else
       {
          term = var_beforeSecond;
          TermReference var_hd2 = new TermReference();
          IStrategoTerm var_t2 = null;
          // An empty list or a non-list has no head and fails here.
          if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
          {
             context.popOnFailure();
             return null;
          }
          if (var_hd2.value == null)
          {
             var_hd2.value = ((IStrategoList) term).head();
          }
          else if (var_hd2.value != ((IStrategoList) term).head()
                && !var_hd2.value.match(((IStrategoList) term).head()))
          {
             context.popOnFailure();
             return null;
          }
          var_t2 = ((IStrategoList) term).tail();
          term = var_t2;
          if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
          {
             context.popOnFailure();
             return null;
          }
          term = var_t2;
          // Same comparison as in the first attempt, with the head passed through the j_411 field
          // of lifted1164.
          lifted1164 lifted1164_0 = new lifted1164();
          lifted1164_0.j_411 = var_hd2;
          term = map_1_0.instance.invoke(context, term, lifted1164_0);
          if (term != null)
          {
             term = editor_2.const1;
          }
          else
          {
             // For a list of n elements this recursion nests at most n − 1 times, since a
             // one-element tail stops at the else branch with const1.
             term = get$Highest_0_0.instance.invoke(context, var_t2);
             if (term == null)
             {
                context.popOnFailure();
                return null;
             }
             term = factory.makeTuple(term, editor_2.const1);
             term = addi_0_0.instance.invoke(context, term);
             if (term == null)
             {
                context.popOnFailure();
                return null;
             }
          }
       }
    }
    else
    {
       term = editor_2.const1;
    }
    context.popOnSuccess();
    return term;
   }
}
