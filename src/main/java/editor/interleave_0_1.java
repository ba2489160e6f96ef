/*
 * Inserts the separator s_921 between consecutive elements of a list. Empty lists and one-element
 * lists come back with the same contents. A longer list is split into head x, second element y and
 * the rest. The strategy recurses on [y | rest] and rebuilds the result as [x, s_921 | recursive
 * result]. For [a, b, c] with separator s this gives [a, s, b, s, c]. Input that is not a list
 * fails with null, and the recursion goes one invoke deeper for each element after the first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy
{ 
  public static interleave_0_1 instance = new interleave_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm s_921)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("interleave_0_1");
    // t_920_0_1 keeps the input so each later pattern can restart from it.
    IStrategoTerm t_920_0_1 = term;
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      // An empty list yields the shared constant editor_2.constNil0, and control then reaches the
      // popOnSuccess at the end.
      term = editor_2.constNil0;
    }
    else
    {
      term = t_920_0_1;
      IStrategoTerm t_924_0_3 = term;
      IStrategoTerm t_926_1_3 = null;
      // a single element list stays as it is
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        t_926_1_3 = ((IStrategoList)term).head();
        IStrategoTerm t_928_1_4 = ((IStrategoList)term).tail();
        if(t_928_1_4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)t_928_1_4).isEmpty())
        {
          // The result is a new one-element list built from the head; the input itself is not
          // returned.
          term = termFactory.makeListCons(t_926_1_3, (IStrategoList)editor_2.constNil0);
          context.popOnSuccess();
          return term;
        }
      }
      term = t_924_0_3;
      IStrategoTerm t_927_0_6 = term;
      IStrategoTerm t_929_1_6 = null;
      IStrategoTerm t_930_2_6 = null;
      IStrategoTerm t_931_3_6 = null;
      IStrategoTerm t_932_4_6 = null;
      IStrategoTerm t_933_5_6 = null;
      // [x, y | rest] becomes [x, separator | interleaved [y | rest]]
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        t_929_1_6 = ((IStrategoList)term).head();
        IStrategoTerm t_935_1_7 = ((IStrategoList)term).tail();
        if(t_935_1_7.getTermType() == IStrategoTerm.LIST && !((IStrategoList)t_935_1_7).isEmpty())
        {
          t_930_2_6 = ((IStrategoList)t_935_1_7).head();
          t_931_3_6 = ((IStrategoList)t_935_1_7).tail();
          t_933_5_6 = term;
          // Term.checkListTail gives the tail as an IStrategoList, or null when it is not one, and
          // null abandons this pattern.
          IStrategoList checkListTail_t_931_3_6 = Term.checkListTail(t_931_3_6);
          if(checkListTail_t_931_3_6 != null)
          {
            term = termFactory.makeListCons(t_930_2_6, checkListTail_t_931_3_6);
            // This is a recursive call on the same instance with the same separator. For [a, b, c]
            // it receives [b, c] and returns [b, s, c].
            term = invoke(context, term, s_921);
            if(term != null)
            {
              t_932_4_6 = term;
              term = t_933_5_6;
              IStrategoList checkListTail = Term.checkListTail(t_932_4_6);
              if(checkListTail != null)
              {
                // The separator goes only after the head, so none is added before the first
                // element or after the last.
                term = termFactory.makeListCons(t_929_1_6, termFactory.makeListCons(s_921, checkListTail));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // The same patterns are checked again below, where a mismatch fails the strategy. A non-list
      // input passes the test that follows and then fails at the list check.
      term = t_927_0_6;
      IStrategoTerm t_952_0_18 = term;
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        term = t_952_0_18;
        IStrategoTerm t_955_0_22 = term;
        IStrategoTerm t_921_1_1 = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          t_921_1_1 = ((IStrategoList)term).head();
          IStrategoTerm t_956_1_19 = ((IStrategoList)term).tail();
          if(t_956_1_19.getTermType() == IStrategoTerm.LIST && ((IStrategoList)t_956_1_19).isEmpty())
          {
            term = termFactory.makeListCons(t_921_1_1, (IStrategoList)editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
        term = t_955_0_22;
        IStrategoTerm t_958_1_22 = null;
        IStrategoTerm t_959_2_22 = null;
        IStrategoTerm t_960_3_22 = null;
        IStrategoTerm t_961_4_22 = null;
        IStrategoTerm t_962_5_22 = null;
        // A non-list term fails here with popOnFailure.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        t_958_1_22 = ((IStrategoList)term).head();
        IStrategoTerm t_964_1_23 = ((IStrategoList)term).tail();
        // A tail that is not a non-empty list fails here.
        if(t_964_1_23.getTermType() != IStrategoTerm.LIST || ((IStrategoList)t_964_1_23).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        t_959_2_22 = ((IStrategoList)t_964_1_23).head();
        t_960_3_22 = ((IStrategoList)t_964_1_23).tail();
        t_962_5_22 = term;
        IStrategoList checkListTail_t_960_3_22 = Term.checkListTail(t_960_3_22);
        if(checkListTail_t_960_3_22 == null)
        {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeListCons(t_959_2_22, checkListTail_t_960_3_22);
        // This is the same recursion as above, and a null result fails the whole call.
        term = invoke(context, term, s_921);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        t_961_4_22 = term;
        term = t_962_5_22;
        IStrategoList checkListTail_0_1 = Term.checkListTail(t_961_4_22);
        if(checkListTail_0_1 == null)
        {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeListCons(t_958_1_22, termFactory.makeListCons(s_921, checkListTail_0_1));
      }
      else
      {
        term = editor_2.constNil0;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
