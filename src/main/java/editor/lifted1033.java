/*
 * Same test as lifted1032, but the annotation is looked up with const194. The Att term must carry
 * an Inverse(Name, Name) annotation whose two names are bound to, or must agree with, p_361 and
 * q_361. On success the unchanged Att term is returned, and every mismatch returns null. Because
 * the references are shared objects, bindings made here persist for the code that supplied them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1033 extends Strategy 
{ 

  TermReference p_361;
  TermReference q_361;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = null;
    IStrategoTerm attribute = null;
     original = term; 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      attribute = term;
    }
    else
    {
      return null;
    }
    term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const194);
    if(term == null)     
    {
      return null; 
    }
    // The annotation must be Inverse(Name(_), Name(_)); unbound references are bound, bound ones must match.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm firstName = term.getSubterm(0);
      IStrategoTerm secondName = term.getSubterm(1);
      // Example: with p_361 already bound to "a", Inverse(Name("a"), Name("b")) passes this step
      // and Inverse(Name("c"), Name("b")) fails. If p_361 was unbound, it is bound here before
      // q_361 is checked, and that binding stays even when the q_361 check then fails.
      if(firstName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)firstName).getConstructor() && (p_361.value == null ? p_361.value = firstName.getSubterm(0) : (p_361.value != firstName.getSubterm(0) ? (p_361.value.match(firstName.getSubterm(0)) ? firstName.getSubterm(0) : null) : firstName.getSubterm(0))) != null)
      {
        if(secondName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)secondName).getConstructor())
        {
          if((q_361.value == null ? q_361.value = secondName.getSubterm(0) : (q_361.value != secondName.getSubterm(0) ? (q_361.value.match(secondName.getSubterm(0)) ? secondName.getSubterm(0) : null) : secondName.getSubterm(0))) == null) 
          { return null; }
        }
        else
        {
          return null;
        }
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
    term = original;
    return term;
  }

}
