/*
 * Extracts the parent name from the four three-child type declaration forms. It reads child 1 and
 * returns the payload of its editor_2._consName_1 wrapper. The two-child forms are not tested, so
 * they always fail here, as does any input whose child 1 is not a _consName_1 application.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy
{ 
  public static type$Super_0_0 instance = new type$Super_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm t_1_0 = term;
    // The constructor is taken once. A non-application term is compared as null and reaches the
    // failure path.
    IStrategoConstructor c_1_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // For example, a _consSubType_3 term with children (_consName_1(b), _consName_1(p), a) returns
    // p. type$Name_0_0 returns b for the same term, and type$Atts_0_0 returns a.
    if(c_1_0 == editor_2._consSubType_3)
    { IStrategoTerm t_2_0 = null;
      // Index 1 is the middle child of a three-child form. It sits between the name at 0 and the
      // attributes at 2.
      IStrategoTerm a_2_0 = term.getSubterm(1);
      if(a_2_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_0).getConstructor())
      { t_2_0 = a_2_0.getSubterm(0);
        term = t_2_0;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractSubType_3)
    { IStrategoTerm t_2_1 = null;
      IStrategoTerm a_2_1 = term.getSubterm(1);
      if(a_2_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_1).getConstructor())
      { t_2_1 = a_2_1.getSubterm(0);
        term = t_2_1;
        return term;
      }
      term = t_1_0;
    }
    // _consType_3 and _consAbstractType_3 are also accepted, so a three-child non-sub form can
    // carry a parent name in the same position.
    if(c_1_0 == editor_2._consType_3)
    { IStrategoTerm t_2_2 = null;
      IStrategoTerm a_2_2 = term.getSubterm(1);
      if(a_2_2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_2).getConstructor())
      { t_2_2 = a_2_2.getSubterm(0);
        term = t_2_2;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractType_3)
    { IStrategoTerm t_2_3 = null;
      IStrategoTerm a_2_3 = term.getSubterm(1);
      if(a_2_3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_3).getConstructor())
      { t_2_3 = a_2_3.getSubterm(0);
        term = t_2_3;
        return term;
      }
      term = t_1_0;
    }
    // These blocks test _consSubType_3 and _consAbstractSubType_3 again, with the same c_1_0 and
    // the same input.
    if(c_1_0 == editor_2._consSubType_3)
    { IStrategoTerm t_2_4 = null;
      IStrategoTerm a_2_4 = term.getSubterm(1);
      if(a_2_4.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_4).getConstructor())
      { t_2_4 = a_2_4.getSubterm(0);
        term = t_2_4;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractSubType_3)
    { IStrategoTerm t_2_5 = null;
      IStrategoTerm a_2_5 = term.getSubterm(1);
      if(a_2_5.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_5).getConstructor())
      { t_2_5 = a_2_5.getSubterm(0);
        term = t_2_5;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consSubType_3)
    { IStrategoTerm t_2_6 = null;
      IStrategoTerm a_2_6 = term.getSubterm(1);
      if(a_2_6.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_6).getConstructor())
      { t_2_6 = a_2_6.getSubterm(0);
        term = t_2_6;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractSubType_3)
    { IStrategoTerm t_2_7 = null;
      IStrategoTerm a_2_7 = term.getSubterm(1);
      if(a_2_7.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_7).getConstructor())
      { t_2_7 = a_2_7.getSubterm(0);
        term = t_2_7;
        return term;
      }
    }
    // No block returned, so the strategy fails with null after a balanced push and popOnFailure.
    context.push("typeSuper_0_0");context.popOnFailure();
    return null;
  }

}
