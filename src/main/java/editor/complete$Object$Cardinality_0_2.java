/*
 * Walks a list of Att(Name(name), type, annotations) terms from head to tail, threading an
 * accumulator. For each attribute it looks up an annotation value and hands it, with the name,
 * type, attsList and current accumulator, to add$Default$Attributes_0_4. That result becomes the
 * accumulator for the tail. The empty list returns the accumulator. The matching is attempted
 * three times with identical rules, and the last attempt fails with null at the first element that
 * is not such an Att or whose processing fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  /**
   * term is the list still to process, attsList is passed unchanged into every step, and accList
   * holds what the earlier elements produced.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attsList, IStrategoTerm accList)  { 
    context.push("completeObjectCardinality_0_2");
    // Saved so that each retry starts again from the full list.
    IStrategoTerm input = term;

    // an empty list yields the accumulated result
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = accList;
    }
    else
    {
      // Any failure in this block, including in the recursive call on the tail, ends the block,
      // and the list is retried from input.
      firstAttempt:
      {
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList)term).head();
          if (head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
          {
            IStrategoTerm nameTerm = head.getSubterm(0);
            if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
            {
              IStrategoTerm name = nameTerm.getSubterm(0);
              IStrategoTerm type = head.getSubterm(1);
              IStrategoTerm anns = head.getSubterm(2);
              IStrategoTerm tail = ((IStrategoList)term).tail();
              // The value is looked up in the annotations with const118. When it is absent,
              // errf_0_1 is called on the annotations with const283 and its result is used
              // instead, so this step fails only if errf_0_1 fails as well.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, anns, editor_2.const118);
              if (term == null)
              {
                term = errf_0_1.instance.invoke(context, anns, editor_2.const283);
                if (term == null)
                  break firstAttempt;
              }
              // For a list [a, b] with starting accumulator A0, this call produces A1 from a. The
              // recursion then produces A2 from b and A1, and the empty tail returns A2.
              term = add$Default$Attributes_0_4.instance.invoke(context, accList, attsList, term, name, type);
              if (term != null)
              {
                // Each element adds one recursive call and one pushed frame, so depth grows with
                // the list length.
                term = invoke(context, tail, attsList, term);
                if (term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      // the alternatives below repeat the rules above
      term = input;
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = accList;
      }
      else
      {
        secondAttempt:
        {
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList)term).head();
            if (head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
            {
              IStrategoTerm nameTerm = head.getSubterm(0);
              if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              {
                IStrategoTerm name = nameTerm.getSubterm(0);
                IStrategoTerm type = head.getSubterm(1);
                IStrategoTerm anns = head.getSubterm(2);
                IStrategoTerm tail = ((IStrategoList)term).tail();
                term = get$Att$Ann$Value_0_1.instance.invoke(context, anns, editor_2.const118);
                if (term == null)
                {
                  term = errf_0_1.instance.invoke(context, anns, editor_2.const283);
                  if (term == null)
                    break secondAttempt;
                }
                term = add$Default$Attributes_0_4.instance.invoke(context, accList, attsList, term, name, type);
                if (term != null)
                {
                  term = invoke(context, tail, attsList, term);
                  if (term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
        term = input;
        // This last attempt fails at the first mismatch instead of retrying.
        if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          // A term that is not a list reaches this point and fails; a non-empty list goes on.
          if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm head = ((IStrategoList)term).head();
          if (head.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm nameTerm = head.getSubterm(0);
          if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm name = nameTerm.getSubterm(0);
          IStrategoTerm type = head.getSubterm(1);
          IStrategoTerm anns = head.getSubterm(2);
          IStrategoTerm tail = ((IStrategoList)term).tail();
          term = get$Att$Ann$Value_0_1.instance.invoke(context, anns, editor_2.const118);
          if (term == null)
          {
            term = errf_0_1.instance.invoke(context, anns, editor_2.const283);
            if (term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          term = add$Default$Attributes_0_4.instance.invoke(context, accList, attsList, term, name, type);
          // Short-circuit: the tail is processed only when adding the defaults succeeded.
          if (term == null || (term = invoke(context, tail, attsList, term)) == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          term = accList;
        }
      }
    }
    context.popOnSuccess();
    return term;
  } 

  
}
