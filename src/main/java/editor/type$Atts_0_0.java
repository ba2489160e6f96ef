/*
 * Selects the attribute child of a type declaration term by its constructor and fails for any
 * other term. Two-child forms (editor_2._consType_2, _consAbstractType_2) give child 1, and
 * three-child forms (_consSubType_3, _consAbstractSubType_3, _consType_3, _consAbstractType_3)
 * give child 2. A returned term means success and null means failure. This matches type$Super_0_0,
 * which reads child 1 of the three-child forms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm t_1_0 = term;
    // The constructor is read once, here. A term that is not a constructor application is compared
    // as null, so it reaches the failure path at the end.
    IStrategoConstructor c_1_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // The chain is tested from the top, and the first constructor that matches picks the child.
    // For example, a _consSubType_3 term with children (n, s, a) returns a, and a _consType_2 term
    // with children (n, a) also returns a.
    if(c_1_0 == editor_2._consType_2)
    { IStrategoTerm t_2_0 = null;
      t_2_0 = term.getSubterm(1);
      term = t_2_0;
    }
    else
    { if(c_1_0 == editor_2._consSubType_3)
      { IStrategoTerm t_2_1 = null;
        t_2_1 = term.getSubterm(2);
        term = t_2_1;
      }
      else
      { if(c_1_0 == editor_2._consAbstractType_2)
        { IStrategoTerm t_2_2 = null;
          t_2_2 = term.getSubterm(1);
          term = t_2_2;
        }
        else
        { if(c_1_0 == editor_2._consAbstractSubType_3)
          { IStrategoTerm t_2_3 = null;
            t_2_3 = term.getSubterm(2);
            term = t_2_3;
          }
          else
          { if(c_1_0 == editor_2._consType_3)
            { IStrategoTerm t_2_6 = null;
              t_2_6 = term.getSubterm(2);
              term = t_2_6;
            }
            else
            { if(c_1_0 == editor_2._consAbstractType_3)
              { IStrategoTerm t_2_7 = null;
                t_2_7 = term.getSubterm(2);
                term = t_2_7;
              }
              else
              { term = t_1_0;
                IStrategoTerm t_2_8 = term;
                if(c_1_0 == editor_2._consType_2)
                { IStrategoTerm t_3_0 = null;
                  t_3_0 = term.getSubterm(1);
                  term = t_3_0;
                }
                else
                { if(c_1_0 == editor_2._consSubType_3)
                  { IStrategoTerm t_3_1 = null;
                    t_3_1 = term.getSubterm(2);
                    term = t_3_1;
                  }
                  else
                  { if(c_1_0 == editor_2._consAbstractType_2)
                    { IStrategoTerm t_3_2 = null;
                      t_3_2 = term.getSubterm(1);
                      term = t_3_2;
                    }
                    else
                    { term = t_2_8;
                      if(c_1_0 == editor_2._consAbstractSubType_3)
                      { IStrategoTerm t_3_3 = null;
                        t_3_3 = term.getSubterm(2);
                        term = t_3_3;
                      }
                      else
                      { term = t_1_0;
                        IStrategoTerm t_3_4 = term;
                        if(c_1_0 == editor_2._consType_2)
                        { IStrategoTerm t_4_0 = null;
                          t_4_0 = term.getSubterm(1);
                          term = t_4_0;
                        }
                        else
                        { if(c_1_0 == editor_2._consSubType_3)
                          { IStrategoTerm t_4_1 = null;
                            t_4_1 = term.getSubterm(2);
                            term = t_4_1;
                          }
                          else
                          { if(c_1_0 == editor_2._consAbstractType_2)
                            { IStrategoTerm t_4_2 = null;
                              t_4_2 = term.getSubterm(1);
                              term = t_4_2;
                            }
                            else
                            { term = t_3_4;
                              if(c_1_0 == editor_2._consAbstractSubType_3)
                              { IStrategoTerm t_4_3 = null;
                                t_4_3 = term.getSubterm(2);
                                term = t_4_3;
                              }
                              else
                              { context.push("typeAtts_0_0");context.popOnFailure();
                                return null;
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
        }
      }
    }
    // On success this is the selected child itself, taken straight from getSubterm.
    return term;
  }

}
