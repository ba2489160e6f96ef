/*
 * Rewrites a list of Transformation terms whose head carries an Addition or Removal into a list
 * headed by a Move transformation that pairs the head's key with the key of a matching later
 * element. Four alternatives are tried in order, each from the original list: Addition, Removal,
 * then Addition and Removal again with other helper strategies. Each binds the head's key and
 * value into TermReferences shared with two helpers, uses getfirst_1_0 on the tail to find the
 * partner and filter_1_0 on the same tail to build the rest. If all four fail, null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy
{ 
 public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

@Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg) { 
        ITermFactory factory = context.getFactory();
context.push("advanceTransformation_0_1");
IStrategoTerm startTerm1 = term;
IStrategoTerm found1 = null;
// key1 and value1 are fresh, so the first match always binds them; the match() branches only
// matter if a reference already holds a value.
TermReference key1 = new TermReference();
TermReference value1 = new TermReference();
IStrategoTerm rest1 = null;
IStrategoTerm remaining1 = null;
IStrategoTerm original1 = null;
// head is Transformation(key, Addition(value), _): becomes Transformation(key, Move(found), []) 
firstAddition: {
  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
  { 
    IStrategoTerm head1 = ((IStrategoList) term).head();
    if (head1.getTermType() == IStrategoTerm.APPL
        && editor_2._consTransformation_3 == ((IStrategoAppl) head1).getConstructor())
    { 
      if (key1.value == null)
        key1.value = head1.getSubterm(0);
      else if (key1.value != head1.getSubterm(0) && !key1.value.match(head1.getSubterm(0)))
        break firstAddition;
      IStrategoTerm change1 = head1.getSubterm(1);
      if (change1.getTermType() == IStrategoTerm.APPL
          && editor_2._consAddition_1 == ((IStrategoAppl) change1).getConstructor())
      { 
        if (value1.value == null)
          value1.value = change1.getSubterm(0);
        else if (value1.value != change1.getSubterm(0) && !value1.value.match(change1.getSubterm(0)))
          break firstAddition;
        // rest1 is the tail after the head; both the search and the filter start from it, so the
        // head never appears in the rebuilt tail.
        rest1 = ((IStrategoList) term).tail();
        original1 = term;
        term = rest1;
        lifted1226 finder1 = new lifted1226();
        // finder1 and selector1 get the same key1 and value1 references through n_448 and o_448,
        // so they see the values bound from the head.
        finder1.n_448 = key1;
        finder1.o_448 = value1;
        // getfirst_1_0 returns finder1's result on the first tail element where it succeeds, or
        // null when it succeeds on none.
        term = getfirst_1_0.instance.invoke(context, term, finder1);
        // The found result must itself be a Transformation; its first child becomes the partner
        // key found1.
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
        { 
          found1 = term.getSubterm(0);
          term = rest1;
          lifted1227 selector1 = new lifted1227();
          selector1.n_448 = key1;
          selector1.o_448 = value1;
          // filter_1_0 runs selector1 over the whole tail again, not over getfirst's result,
          // keeping the results where it succeeds and dropping the rest.
          term = filter_1_0.instance.invoke(context, term, selector1);
          if (term != null)
          { 
            remaining1 = term;
            term = original1;
            if (key1.value != null)
            { 
              // Term.checkListTail turns the filtered result into the list tail; a null here makes
              // this alternative fail.
              IStrategoList tail1 = Term.checkListTail(remaining1);
              if (tail1 != null)
              { 
                // Example: [Transformation(k, Addition(v), a), t2, t3], where finder1 gives
                // Transformation(k2, ...) on t2, yields [Transformation(k, Move(k2), constNil0) |
                // filtered [t2, t3]].
                term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                    new IStrategoTerm[]{key1.value,
                    factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{found1}),
                    editor_2.constNil0}), tail1);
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
// Each alternative restarts from the original list, so a partial match above leaves no trace.
term = startTerm1;
IStrategoTerm startTerm2 = term;
IStrategoTerm found2 = null;
TermReference key2 = new TermReference();
TermReference value2 = new TermReference();
IStrategoTerm rest2 = null;
IStrategoTerm remaining2 = null;
IStrategoTerm original2 = null;
// head is Transformation(key, Removal(value), _): becomes Transformation(found, Move(key), []) 
firstRemoval: {
  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
  { 
    IStrategoTerm head2 = ((IStrategoList) term).head();
    if (head2.getTermType() == IStrategoTerm.APPL
        && editor_2._consTransformation_3 == ((IStrategoAppl) head2).getConstructor())
    { 
      if (key2.value == null)
        key2.value = head2.getSubterm(0);
      else if (key2.value != head2.getSubterm(0) && !key2.value.match(head2.getSubterm(0)))
        break firstRemoval;
      IStrategoTerm change2 = head2.getSubterm(1);
      if (change2.getTermType() == IStrategoTerm.APPL
          && editor_2._consRemoval_1 == ((IStrategoAppl) change2).getConstructor())
      { 
        if (value2.value == null)
          value2.value = change2.getSubterm(0);
        else if (value2.value != change2.getSubterm(0) && !value2.value.match(change2.getSubterm(0)))
          break firstRemoval;
        // As with Addition, search and filter both act on the tail, here through finder2 and
        // selector2, which share key2 and value2 via g_448 and h_448.
        rest2 = ((IStrategoList) term).tail();
        original2 = term;
        term = rest2;
        lifted1228 finder2 = new lifted1228();
        finder2.g_448 = key2;
        finder2.h_448 = value2;
        term = getfirst_1_0.instance.invoke(context, term, finder2);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
        { 
          // found2 is the first child of the found Transformation and becomes the key of the new
          // head.
          found2 = term.getSubterm(0);
          term = rest2;
          lifted1229 selector2 = new lifted1229();
          selector2.g_448 = key2;
          selector2.h_448 = value2;
          term = filter_1_0.instance.invoke(context, term, selector2);
          if (term != null)
          { 
            remaining2 = term;
            term = original2;
            if (key2.value != null)
            { 
              IStrategoList tail2 = Term.checkListTail(remaining2);
              if (tail2 != null)
              { 
                // Roles are swapped from the Addition case: for head Transformation(k, Removal(v),
                // a) and partner key k2, the new head is Transformation(k2, Move(k), constNil0).
                term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                    new IStrategoTerm[]{found2,
                    factory.makeAppl(editor_2._consMove_1,
                    new IStrategoTerm[]{key2.value}), editor_2.constNil0}), tail2);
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
term = startTerm2;
IStrategoTerm startTerm3 = term;
IStrategoTerm found3 = null;
TermReference key3 = new TermReference();
TermReference value3 = new TermReference();
IStrategoTerm rest3 = null;
IStrategoTerm remaining3 = null;
IStrategoTerm original3 = null;
// Third alternative: the Addition rewrite again from the original list, with lifted1230 and
// lifted1231 as helpers, reached after the first two fail, for example when finder1 found no
// partner.
secondAddition: {
  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
  { 
    IStrategoTerm head3 = ((IStrategoList) term).head();
    if (head3.getTermType() == IStrategoTerm.APPL
        && editor_2._consTransformation_3 == ((IStrategoAppl) head3).getConstructor())
    { 
      if (key3.value == null)
        key3.value = head3.getSubterm(0);
      else if (key3.value != head3.getSubterm(0) && !key3.value.match(head3.getSubterm(0)))
        break secondAddition;
      IStrategoTerm change3 = head3.getSubterm(1);
      if (change3.getTermType() == IStrategoTerm.APPL
          && editor_2._consAddition_1 == ((IStrategoAppl) change3).getConstructor())
      { 
        if (value3.value == null)
          value3.value = change3.getSubterm(0);
        else if (value3.value != change3.getSubterm(0) && !value3.value.match(change3.getSubterm(0)))
          break secondAddition;
        rest3 = ((IStrategoList) term).tail();
        original3 = term;
        term = rest3;
        lifted1230 finder3 = new lifted1230();
        finder3.z_447 = key3;
        finder3.a_448 = value3;
        // getfirst_1_0 searches the tail with finder3, which sees key3 and value3 through z_447
        // and a_448.
        term = getfirst_1_0.instance.invoke(context, term, finder3);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
        { 
          found3 = term.getSubterm(0);
          term = rest3;
          lifted1231 selector3 = new lifted1231();
          selector3.z_447 = key3;
          selector3.a_448 = value3;
          term = filter_1_0.instance.invoke(context, term, selector3);
          if (term != null)
          { 
            remaining3 = term;
            term = original3;
            if (key3.value != null)
            { 
              IStrategoList tail3 = Term.checkListTail(remaining3);
              if (tail3 != null)
              { 
                // Same result shape as the first alternative, with found3 as the Move argument.
                term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                    new IStrategoTerm[]{key3.value,
                    factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{found3}),
                    editor_2.constNil0}), tail3);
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
// Last alternative, a second Removal rewrite with lifted1232 and lifted1233; every failed check
// from here returns null after popping the frame.
term = startTerm3;
IStrategoTerm found4 = null;
TermReference key4 = new TermReference();
TermReference value4 = new TermReference();
IStrategoTerm rest4 = null;
IStrategoTerm remaining4 = null;
IStrategoTerm original4 = null;
// An empty list or a non-list fails at once.
if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
{ 
  context.popOnFailure();
  return null;
}
IStrategoTerm head4 = ((IStrategoList) term).head();
if (head4.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) head4).getConstructor())
{ 
  context.popOnFailure();
  return null;
}
if (key4.value == null)
  key4.value = head4.getSubterm(0);
else if (key4.value != head4.getSubterm(0) && !key4.value.match(head4.getSubterm(0)))
{ 
  context.popOnFailure();
  return null;
}
IStrategoTerm change4 = head4.getSubterm(1);
if (change4.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl) change4).getConstructor())
{ 
  context.popOnFailure();
  return null;
}
if (value4.value == null)
  value4.value = change4.getSubterm(0);
else if (value4.value != change4.getSubterm(0) && !value4.value.match(change4.getSubterm(0)))
{ 
  context.popOnFailure();
  return null;
}
rest4 = ((IStrategoList) term).tail();
original4 = term;
term = rest4;
lifted1232 finder4 = new lifted1232();
finder4.s_447 = key4;
finder4.t_447 = value4;
// If no tail element satisfies finder4, or the result is not a Transformation, the whole strategy
// fails.
term = getfirst_1_0.instance.invoke(context, term, finder4);
if (term == null || term.getTermType() != IStrategoTerm.APPL
    || editor_2._consTransformation_3 != ((IStrategoAppl) term).getConstructor())
{ 
  context.popOnFailure();
  return null;
}
found4 = term.getSubterm(0);
term = rest4;
lifted1233 selector4 = new lifted1233();
selector4.s_447 = key4;
selector4.t_447 = value4;
// selector4 filters the same tail, and a failure of filter_1_0 fails the strategy.
term = filter_1_0.instance.invoke(context, term, selector4);
if (term == null)
{ 
  context.popOnFailure();
  return null;
}
remaining4 = term;
term = original4;
IStrategoList tail4;
// key4.value was bound from the head, so only a filtered result that is not a list tail makes this
// check fail.
if (key4.value == null || (tail4 = Term.checkListTail(remaining4)) == null)
{ 
  context.popOnFailure();
  return null;
}
term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
    new IStrategoTerm[]{found4, factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{key4.value}),
    editor_2.constNil0}), tail4);
context.popOnSuccess();
return term;
 }  
}
