/*
 * Extracts the payload of the editor_2._consName_1 wrapper held in child 0 of any of the six type
 * declaration forms. Each form gets its own if-block. A block returns at once when child 0 is a
 * _consName_1 application and otherwise leaves term as the input for the next block. If no block
 * returns, the strategy pushes its name, pops it as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm t_1_0 = term;
    // This is taken once. A non-application input is compared as null in every block below.
    IStrategoConstructor c_1_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(c_1_0 == editor_2._consType_2)
    { IStrategoTerm t_2_0 = null;
      // Child 0 is read before its shape is checked. All six constructors tested here have at
      // least two children, so index 0 exists whenever a block is entered.
      IStrategoTerm a_2_0 = term.getSubterm(0);
      // The check needs both an application and exactly the _consName_1 constructor. For example,
      // a _consType_2 term with children (_consName_1(x), a) returns x, while one whose child 0 is
      // a string or another constructor falls through.
      if(a_2_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_0).getConstructor())
      { t_2_0 = a_2_0.getSubterm(0);
        term = t_2_0;
        return term;
      }
      // The input is restored before the next constructor test. When the Name check fails, term
      // still holds the input here.
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consSubType_3)
    { IStrategoTerm t_2_1 = null;
      IStrategoTerm a_2_1 = term.getSubterm(0);
      if(a_2_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_1).getConstructor())
      { t_2_1 = a_2_1.getSubterm(0);
        term = t_2_1;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractType_2)
    { IStrategoTerm t_2_2 = null;
      IStrategoTerm a_2_2 = term.getSubterm(0);
      if(a_2_2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_2).getConstructor())
      { t_2_2 = a_2_2.getSubterm(0);
        term = t_2_2;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractSubType_3)
    { IStrategoTerm t_2_3 = null;
      IStrategoTerm a_2_3 = term.getSubterm(0);
      if(a_2_3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_3).getConstructor())
      { t_2_3 = a_2_3.getSubterm(0);
        term = t_2_3;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consType_3)
    { IStrategoTerm t_2_4 = null;
      IStrategoTerm a_2_4 = term.getSubterm(0);
      if(a_2_4.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_4).getConstructor())
      { t_2_4 = a_2_4.getSubterm(0);
        term = t_2_4;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractType_3)
    { IStrategoTerm t_2_5 = null;
      IStrategoTerm a_2_5 = term.getSubterm(0);
      if(a_2_5.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_5).getConstructor())
      { t_2_5 = a_2_5.getSubterm(0);
        term = t_2_5;
        return term;
      }
      term = t_1_0;
    }
    // From here the blocks test _consType_2, _consSubType_3, _consAbstractType_2 and
    // _consAbstractSubType_3 again, in that order. They use the same c_1_0 and the same input as
    // the first four blocks.
    if(c_1_0 == editor_2._consType_2)
    { IStrategoTerm t_2_6 = null;
      IStrategoTerm a_2_6 = term.getSubterm(0);
      if(a_2_6.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_6).getConstructor())
      { t_2_6 = a_2_6.getSubterm(0);
        term = t_2_6;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consSubType_3)
    { IStrategoTerm t_2_7 = null;
      IStrategoTerm a_2_7 = term.getSubterm(0);
      if(a_2_7.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_7).getConstructor())
      { t_2_7 = a_2_7.getSubterm(0);
        term = t_2_7;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractType_2)
    { IStrategoTerm t_2_8 = null;
      IStrategoTerm a_2_8 = term.getSubterm(0);
      if(a_2_8.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_8).getConstructor())
      { t_2_8 = a_2_8.getSubterm(0);
        term = t_2_8;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractSubType_3)
    { IStrategoTerm t_2_9 = null;
      IStrategoTerm a_2_9 = term.getSubterm(0);
      if(a_2_9.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_9).getConstructor())
      { t_2_9 = a_2_9.getSubterm(0);
        term = t_2_9;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consType_2)
    { IStrategoTerm t_2_10 = null;
      IStrategoTerm a_2_10 = term.getSubterm(0);
      if(a_2_10.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_10).getConstructor())
      { t_2_10 = a_2_10.getSubterm(0);
        term = t_2_10;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consSubType_3)
    { IStrategoTerm t_2_11 = null;
      IStrategoTerm a_2_11 = term.getSubterm(0);
      if(a_2_11.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_11).getConstructor())
      { t_2_11 = a_2_11.getSubterm(0);
        term = t_2_11;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractType_2)
    { IStrategoTerm t_2_12 = null;
      IStrategoTerm a_2_12 = term.getSubterm(0);
      if(a_2_12.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_12).getConstructor())
      { t_2_12 = a_2_12.getSubterm(0);
        term = t_2_12;
        return term;
      }
      term = t_1_0;
    }
    if(c_1_0 == editor_2._consAbstractSubType_3)
    { IStrategoTerm t_2_13 = null;
      IStrategoTerm a_2_13 = term.getSubterm(0);
      if(a_2_13.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a_2_13).getConstructor())
      { t_2_13 = a_2_13.getSubterm(0);
        term = t_2_13;
        return term;
      }
    }
    // This is reached only when no block returned. The name is pushed and popped in failure mode,
    // and null signals failure to the caller.
    context.push("typeName_0_0");context.popOnFailure();
    return null;
  }

}
