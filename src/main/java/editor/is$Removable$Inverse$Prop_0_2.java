/*
 * Decides whether the attribute passed as term has a removable inverse, given its owning type and
 * the whole model. Two alternatives are tried in order. The first follows the attribute's own
 * Inverse annotation to the opposite attribute in the model and accepts own cardinality -1 with
 * opposite cardinality 1. The second applies only when neither an inverse nor an index annotation
 * is present: it takes the first model entry accepted by lifted1032 and accepts three cardinality
 * pairs. Success returns a cardinality term, not the attribute, and failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm model)
  { 
    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const193);
    // The annotation must have the shape Inverse(Name(type), Name(attribute)); any other shape
    // moves on to the second alternative.
    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor()){
      IStrategoTerm inverseTypeName = term.getSubterm(0);
      if(inverseTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)inverseTypeName).getConstructor()){
        IStrategoTerm typeName = inverseTypeName.getSubterm(0);
        IStrategoTerm inverseAttName = term.getSubterm(1);
        if(inverseAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)inverseAttName).getConstructor()){
          IStrategoTerm attName = inverseAttName.getSubterm(0);
          // get$Att finds the opposite attribute in the model by type name and attribute name. If
          // none exists, this alternative fails.
          term = get$Att_0_2.instance.invoke(context, model, typeName, attName);
          if(term != null){
            IStrategoTerm inverseAtt = term;
            // Both cardinalities are the values under key editor_2.const119, one read on this
            // attribute and one on the opposite attribute.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, input, editor_2.const119);
            if(term != null){
              IStrategoTerm ownCard = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, inverseAtt, editor_2.const119);
              if(term != null){
                IStrategoTerm inverseCard = term;
                term = ownCard;
                // Only own -1 with opposite 1 succeeds here, and it returns the opposite
                // cardinality 1. Own 1 with opposite -1 is left to the second alternative.
                if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()){
                  term = inverseCard;
                  if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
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
    // The second alternative restarts from the original input. The two references carry the
    // attribute name and the type name into lifted1032 for the model search.
    term = input;
    TermReference typeNameRef = new TermReference();
    TermReference attNameRef = new TermReference();
    IStrategoTerm att = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()){
      IStrategoTerm attNameTerm = term.getSubterm(0);
      if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor()){
        if(attNameRef.value == null)
          attNameRef.value = attNameTerm.getSubterm(0);
        else if(attNameRef.value != attNameTerm.getSubterm(0) && !attNameRef.value.match(attNameTerm.getSubterm(0)))
          {
            context.popOnFailure();
            return null;
          }
        // Only attributes with neither an inverse nor an index annotation
        term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const193);
        if(term == null){
          term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const161);
          if(term == null){
            // type$Name applied to the type argument gives the owning type's name, which is bound
            // into typeNameRef.
            term = type$Name_0_0.instance.invoke(context, type);
            if(term != null){
              if(typeNameRef.value == null)
                typeNameRef.value = term;
              else if(typeNameRef.value != term && !typeNameRef.value.match(term))
                {
                  context.popOnFailure();
                  return null;
                }
              term = model;
              lifted1032 matcher = new lifted1032();
              matcher.p_361 = typeNameRef;
              matcher.q_361 = attNameRef;
              // collect_all gathers the model terms accepted by the matcher into a list, and
              // getfirst with _Id takes the head of that list, so an empty result fails.
              term = collect_all_1_0.instance.invoke(context, term, matcher);
              if(term != null){
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null){
                  IStrategoTerm otherAtt = term;
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, otherAtt, editor_2.const119);
                  if(term != null){
                    IStrategoTerm otherCard = term;
                    term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const119);
                    if(term != null){
                      IStrategoTerm ownCard = term;
                      term = otherCard;
                      // Pairs (other, own) are checked in the order (1, 1), (-1, -1), (1, -1), and
                      // a match returns own. For example, other 1 with own -1 fails the first two
                      // checks and succeeds on the third, returning -1, while (-1, 1) fails all
                      // three.
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()){
                        term = ownCard;
                        if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                          {
                            context.popOnSuccess();
                            return term;
                          }
                      }
                      term = otherCard;
                      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()){
                        term = ownCard;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                          {
                            context.popOnSuccess();
                            return term;
                          }
                      }
                      term = otherCard;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()){
                        term = ownCard;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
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
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
