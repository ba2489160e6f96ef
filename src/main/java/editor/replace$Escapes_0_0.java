/*
 * Rewrites a list of integer elements left to right: each 92 followed by 92, 114, 110 or 116
 * becomes one constant from editor_2 (const275 to const278, in that order), and every other
 * element is copied. Each invoke call handles one list cell and recurses on the rest, so the
 * result is a chain of new cons cells. The empty list is the base case and is returned as it is.
 * Input that is not a list makes the strategy fail with null. Every exit matches the context.push
 * with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Escapes_0_0 extends Strategy 
{
   public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm interm)
   {
final ITermFactory factory = context.getFactory();
context.push("replaceEscapes_0_0");
IStrategoTerm term = interm;
// The do-while(false) runs once. A break from any successful case skips the remaining cases and
// jumps to popOnSuccess, with term holding the rebuilt list.
do
{
// A backslash (92) followed by a backslash, 'r', 'n' or 't' is replaced by a single element;
// any other element is kept and the rest of the list is processed recursively.
if (interm.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)interm).isEmpty()  == false)
{
IStrategoTerm first = ((IStrategoList)interm).head();
if (first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)first).intValue())
{
// xs is the tail after the backslash, and each of the four checks below looks at its head.
IStrategoTerm xs = ((IStrategoList)interm).tail();
term = xs;
if (xs.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)xs).isEmpty()  == false)
{
IStrategoTerm escaped = ((IStrategoList)xs).head();
IStrategoTerm rest = ((IStrategoList)xs).tail();
// The rebuilt cell takes the annotations of xs, the sublist starting at the escaped element, after
// they pass through Term.checkListAnnos.
IStrategoList annos = xs.getAnnotations();
term = escaped;
if (term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
{
IStrategoTerm replacement = editor_2.const275;
// Recursion resumes after the escaped element, so both elements are consumed. For [92, 92, 110]
// the result is [const275, 110]: the 110 is copied rather than read as part of a new escape.
term = invoke(context, rest);
if (term != null)
{
IStrategoList list = Term.checkListTail(term);
if (list != null)
{
IStrategoTerm result = replacement;
result = factory.makeListCons(result, list);
annos = Term.checkListAnnos(factory, annos);
term = factory.annotateTerm(result, annos);
break;
}
}
}
}
// Resets term before the next escape letter is tried, because term may hold the escaped element or
// null from a failed recursive call.
term = xs;
}
if (xs.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)xs).isEmpty()  == false)
{
IStrategoTerm escaped = ((IStrategoList)xs).head();
IStrategoTerm rest = ((IStrategoList)xs).tail();
IStrategoList annos = xs.getAnnotations();
term = escaped;
if (term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
{
IStrategoTerm replacement = editor_2.const276;
term = invoke(context, rest);
if (term != null)
{
IStrategoList list = Term.checkListTail(term);
if (list != null)
{
IStrategoTerm result = replacement;
result = factory.makeListCons(result, list);
annos = Term.checkListAnnos(factory, annos);
term = factory.annotateTerm(result, annos);
break;
}
}
}
}
term = xs;
}
if (xs.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)xs).isEmpty()  == false)
{
IStrategoTerm escaped = ((IStrategoList)xs).head();
IStrategoTerm rest = ((IStrategoList)xs).tail();
IStrategoList annos = xs.getAnnotations();
term = escaped;
if (term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
{
IStrategoTerm replacement = editor_2.const277;
term = invoke(context, rest);
if (term != null)
{
IStrategoList list = Term.checkListTail(term);
if (list != null)
{
IStrategoTerm result = replacement;
result = factory.makeListCons(result, list);
annos = Term.checkListAnnos(factory, annos);
term = factory.annotateTerm(result, annos);
break;
}
}
}
}
term = xs;
}
if (xs.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)xs).isEmpty()  == false)
{
IStrategoTerm escaped = ((IStrategoList)xs).head();
IStrategoTerm rest = ((IStrategoList)xs).tail();
IStrategoList annos = xs.getAnnotations();
term = escaped;
if (term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
{
IStrategoTerm replacement = editor_2.const278;
term = invoke(context, rest);
if (term != null)
{
IStrategoList list = Term.checkListTail(term);
if (list != null)
{
IStrategoTerm result = replacement;
result = factory.makeListCons(result, list);
annos = Term.checkListAnnos(factory, annos);
term = factory.annotateTerm(result, annos);
break;
}
}
}
}
term = xs;
}
}
}
}
// This is the fallback when no escape matched, including a backslash followed by some other
// element or by nothing: the head is kept and the tail is processed. term must be reset here
// because it may be null after a failed recursive call, and the type check below would then throw.
// Example: [92, 110, 97] gives const277 :: invoke([97]) = [const277, 97], while [92, 120] keeps
// both 92 and 120.
term = interm;
if (term.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)term).isEmpty()  == false)
{
IStrategoTerm hd = ((IStrategoList)term).head();
IStrategoTerm tl = ((IStrategoList)term).tail();
IStrategoList annos = term.getAnnotations();
term = invoke(context, tl);
if (term != null)
{
IStrategoList list = Term.checkListTail(term);
if (list != null)
{
IStrategoTerm result = hd;
result = factory.makeListCons(result, list);
annos = Term.checkListAnnos(factory, annos);
term = factory.annotateTerm(result, annos);
break;
}
}
}
term = interm;
}
// term equals interm here. An empty list skips this block and leaves the loop, so it is returned
// unchanged as the recursion's base case. A non-list, or a non-empty list whose cases all failed,
// goes on to the second attempt below.
if (term.getTermType() == IStrategoTerm.LIST == false || ((IStrategoList)term).isEmpty() == false)
{
// Applies the same escape cases and fallback to the original input a second time before giving up.
term = interm;
if (term.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)term).isEmpty()  == false)
{
IStrategoTerm first = ((IStrategoList)term).head();
if (first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)first).intValue())
{
IStrategoTerm xs = ((IStrategoList)term).tail();
term = xs;
if (xs.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)xs).isEmpty()  == false)
{
IStrategoTerm escaped = ((IStrategoList)xs).head();
IStrategoTerm rest = ((IStrategoList)xs).tail();
IStrategoList annos = xs.getAnnotations();
term = escaped;
if (term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
{
IStrategoTerm replacement = editor_2.const275;
term = invoke(context, rest);
if (term != null)
{
IStrategoList list = Term.checkListTail(term);
if (list != null)
{
IStrategoTerm result = replacement;
result = factory.makeListCons(result, list);
annos = Term.checkListAnnos(factory, annos);
term = factory.annotateTerm(result, annos);
break;
}
}
}
}
term = xs;
}
if (xs.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)xs).isEmpty()  == false)
{
IStrategoTerm escaped = ((IStrategoList)xs).head();
IStrategoTerm rest = ((IStrategoList)xs).tail();
IStrategoList annos = xs.getAnnotations();
term = escaped;
if (term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
{
IStrategoTerm replacement = editor_2.const276;
term = invoke(context, rest);
if (term != null)
{
IStrategoList list = Term.checkListTail(term);
if (list != null)
{
IStrategoTerm result = replacement;
result = factory.makeListCons(result, list);
annos = Term.checkListAnnos(factory, annos);
term = factory.annotateTerm(result, annos);
break;
}
}
}
}
term = xs;
}
if (xs.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)xs).isEmpty()  == false)
{
IStrategoTerm escaped = ((IStrategoList)xs).head();
IStrategoTerm rest = ((IStrategoList)xs).tail();
IStrategoList annos = xs.getAnnotations();
term = escaped;
if (term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
{
IStrategoTerm replacement = editor_2.const277;
term = invoke(context, rest);
if (term != null)
{
IStrategoList list = Term.checkListTail(term);
if (list != null)
{
IStrategoTerm result = replacement;
result = factory.makeListCons(result, list);
annos = Term.checkListAnnos(factory, annos);
term = factory.annotateTerm(result, annos);
break;
}
}
}
}
term = xs;
}
if (xs.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)xs).isEmpty()  == false)
{
IStrategoTerm escaped = ((IStrategoList)xs).head();
IStrategoTerm rest = ((IStrategoList)xs).tail();
IStrategoList annos = xs.getAnnotations();
term = escaped;
if (term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
{
IStrategoTerm replacement = editor_2.const278;
term = invoke(context, rest);
if (term != null)
{
IStrategoList list = Term.checkListTail(term);
if (list != null)
{
IStrategoTerm result = replacement;
result = factory.makeListCons(result, list);
annos = Term.checkListAnnos(factory, annos);
term = factory.annotateTerm(result, annos);
break;
}
}
}
}
term = xs;
}
}
}
}
term = interm;
if (term.getTermType() == IStrategoTerm.LIST)
{
if (((IStrategoList)term).isEmpty()  == false)
{
IStrategoTerm hd = ((IStrategoList)term).head();
IStrategoTerm tl = ((IStrategoList)term).tail();
IStrategoList annos = term.getAnnotations();
term = invoke(context, tl);
if (term != null)
{
IStrategoList list = Term.checkListTail(term);
if (list != null)
{
IStrategoTerm result = hd;
result = factory.makeListCons(result, list);
annos = Term.checkListAnnos(factory, annos);
term = factory.annotateTerm(result, annos);
break;
}
}
}
term = interm;
}
// Only if that attempt also fails does the strategy pop its frame and return null. A recursive
// call that returns null makes its caller skip building the cons cell and fall through in the same
// way.
if (term.getTermType() == IStrategoTerm.LIST == false || ((IStrategoList)term).isEmpty() == false)
{
context.popOnFailure();
return null;
}
}
}
while(false);
context.popOnSuccess();
return term;
   }
}
