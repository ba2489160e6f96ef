/*
 * Decides whether the first element of a (supertype, type) pair is the second element itself or
 * one of its ancestors in the model. It returns the input pair on success and null on failure. The
 * method calls itself through invoke, replacing the type with the type its parent name resolves to
 * through get$Type, until both sides match. The same group of four alternatives (by-name lookup,
 * identity, SubType, AbstractSubType) appears three times in a row, each copy with its own matcher
 * objects. A successful alternative leaves the labelled block success, and a failing one restarts
 * from input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("isSuper_0_1");
    IStrategoTerm input = term;
    // These references are handed to the lifted860 and lifted861 matchers before the _2_0 call,
    // and their values are then read as the names to look up.
    TermReference superName1 = new TermReference();
    TermReference subName1 = new TermReference();
    IStrategoTerm superType1 = null;
    IStrategoTerm subType1 = null;
    IStrategoTerm pair1 = null;
    lifted861 subMatcher1 = new lifted861();
    lifted860 superMatcher1 = new lifted860();
    subMatcher1.v_268 = subName1;
    superMatcher1.u_268 = superName1;
    // _2_0 receives the pair with superMatcher1 first and subMatcher1 second. Only if it succeeds
    // are the bound names resolved to types below.
    term = _2_0.instance.invoke(context, term, superMatcher1, subMatcher1);
    // Each successful alternative breaks out of this block with term set to the pair to return,
    // and the success pop and return follow the block.
    success:
    {
      // Leaving byName1 means this by-name alternative failed, and control moves on to the
      // identity test.
      byName1:
      {
        if(term != null)
          {
            pair1 = term;
            // Both names must resolve through get$Type in the model. If either lookup fails, the
            // pair is reported instead of being used for a recursive check.
            term = get$Type_0_1.instance.invoke(context, model, superName1.value);
            typesFound1:
            {
              if(term != null)
                {
                  superType1 = term;
                  term = get$Type_0_1.instance.invoke(context, model, subName1.value);
                  if(term != null)
                    {
                      subType1 = term;
                      break typesFound1;
                    }
                }
              // A name that cannot be resolved to a type is reported as a failure
              term = pair1;
              // failed1 binds the unresolved pair so that reporter1 can include it in the failure
              // report.
              TermReference failed1 = new TermReference();
              if(failed1.value == null)
                failed1.value = term;
              else if(failed1.value != term && !failed1.value.match(term))
                break byName1;
              // The current trace frame names are fetched and handed to report_failure together
              // with reporter1. A null at any reporting step abandons this alternative.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
                break byName1;
              lifted862 reporter1 = new lifted862();
              reporter1.i_269 = failed1;
              term = report_failure_1_0.instance.invoke(context, term, reporter1);
              if(term == null)
                break byName1;
            }
            term = pair1;
            // The recursive check runs only when both types were found. After a report, or when
            // only the super name resolved, control falls through to the identity test.
            if(superType1 != null && subType1 != null)
              {
                term = termFactory.makeTuple(superType1, subType1);
                // Recursive check on the resolved (superType, subType) pair. On success the
                // original name pair is returned, not the resolved types.
                term = invoke(context, term, model);
                if(term != null)
                  {
                    term = pair1;
                    break success;
                  }
              }
          }
      }
      // Identity alternative: a 2-tuple whose components are the same object, or match
      // structurally, is accepted. This is where the climb up the parent chain stops successfully.
      term = input;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm superType = term.getSubterm(0);
          if(term.getSubterm(1) == superType || superType.match(term.getSubterm(1)))
            break success;
        }
      term = input;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm superType = term.getSubterm(0);
          IStrategoTerm type = term.getSubterm(1);
          // SubType alternative: for SubType(Name(n), Name(parent), _), the parent name is
          // resolved with get$Type and the check recurses on (superType, parentType). For example,
          // with types C under B under A, checking (A, C) recurses to (A, B) and then to (A, A),
          // where the identity test succeeds.
          if(type.getTermType() == IStrategoTerm.APPL && editor_2._consSubType_3 == ((IStrategoAppl)type).getConstructor())
            {
              IStrategoTerm typeName = type.getSubterm(0);
              if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
                {
                  IStrategoTerm parentName = type.getSubterm(1);
                  if(parentName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
                    {
                      IStrategoTerm pair = term;
                      // An unresolvable parent name makes this alternative fail without any
                      // report.
                      term = get$Type_0_1.instance.invoke(context, model, parentName.getSubterm(0));
                      if(term != null)
                        {
                          term = termFactory.makeTuple(superType, term);
                          term = invoke(context, term, model);
                          if(term != null)
                            {
                              // The original input pair is returned, not the result of the
                              // recursive call.
                              term = pair;
                              break success;
                            }
                        }
                    }
                }
            }
        }
      term = input;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm superType = term.getSubterm(0);
          IStrategoTerm type = term.getSubterm(1);
          // AbstractSubType is handled the same way as SubType: it climbs to the type named by its
          // second subterm.
          if(type.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractSubType_3 == ((IStrategoAppl)type).getConstructor())
            {
              IStrategoTerm typeName = type.getSubterm(0);
              if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
                {
                  IStrategoTerm parentName = type.getSubterm(1);
                  if(parentName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
                    {
                      IStrategoTerm pair = term;
                      term = get$Type_0_1.instance.invoke(context, model, parentName.getSubterm(0));
                      if(term != null)
                        {
                          term = termFactory.makeTuple(superType, term);
                          term = invoke(context, term, model);
                          if(term != null)
                            {
                              term = pair;
                              break success;
                            }
                        }
                    }
                }
            }
        }
      // Second copy of the four alternatives, with fresh references and the matcher objects
      // lifted863 and lifted864. It runs only after every alternative of the first copy has
      // failed.
      term = input;
      TermReference superName2 = new TermReference();
      TermReference subName2 = new TermReference();
      IStrategoTerm superType2 = null;
      IStrategoTerm subType2 = null;
      IStrategoTerm pair2 = null;
      lifted864 subMatcher2 = new lifted864();
      lifted863 superMatcher2 = new lifted863();
      subMatcher2.l_267 = subName2;
      superMatcher2.k_267 = superName2;
      // Same by-name step as before: the bound names are read from superName2 and subName2
      // afterwards.
      term = _2_0.instance.invoke(context, term, superMatcher2, subMatcher2);
      byName2:
      {
        if(term != null)
          {
            pair2 = term;
            term = get$Type_0_1.instance.invoke(context, model, superName2.value);
            typesFound2:
            {
              if(term != null)
                {
                  superType2 = term;
                  term = get$Type_0_1.instance.invoke(context, model, subName2.value);
                  if(term != null)
                    {
                      subType2 = term;
                      break typesFound2;
                    }
                }
              term = pair2;
              TermReference failed2 = new TermReference();
              if(failed2.value == null)
                failed2.value = term;
              else if(failed2.value != term && !failed2.value.match(term))
                break byName2;
              // Reporting follows the same steps as in the first copy, with reporter2 holding the
              // unresolved pair.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
                break byName2;
              lifted865 reporter2 = new lifted865();
              reporter2.r_267 = failed2;
              term = report_failure_1_0.instance.invoke(context, term, reporter2);
              if(term == null)
                break byName2;
            }
            term = pair2;
            if(superType2 != null && subType2 != null)
              {
                term = termFactory.makeTuple(superType2, subType2);
                // As before, recursion happens only when both types resolved, and success returns
                // pair2.
                term = invoke(context, term, model);
                if(term != null)
                  {
                    term = pair2;
                    break success;
                  }
              }
          }
      }
      // Identity test repeated for the second copy.
      term = input;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm superType = term.getSubterm(0);
          if(term.getSubterm(1) == superType || superType.match(term.getSubterm(1)))
            break success;
        }
      term = input;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm superType = term.getSubterm(0);
          IStrategoTerm type = term.getSubterm(1);
          // SubType climb repeated for the second copy, recursing on the super type and the
          // resolved parent.
          if(type.getTermType() == IStrategoTerm.APPL && editor_2._consSubType_3 == ((IStrategoAppl)type).getConstructor())
            {
              IStrategoTerm typeName = type.getSubterm(0);
              if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
                {
                  IStrategoTerm parentName = type.getSubterm(1);
                  if(parentName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
                    {
                      IStrategoTerm pair = term;
                      term = get$Type_0_1.instance.invoke(context, model, parentName.getSubterm(0));
                      if(term != null)
                        {
                          term = termFactory.makeTuple(superType, term);
                          term = invoke(context, term, model);
                          if(term != null)
                            {
                              term = pair;
                              break success;
                            }
                        }
                    }
                }
            }
        }
      term = input;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm superType = term.getSubterm(0);
          IStrategoTerm type = term.getSubterm(1);
          // AbstractSubType climb repeated for the second copy.
          if(type.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractSubType_3 == ((IStrategoAppl)type).getConstructor())
            {
              IStrategoTerm typeName = type.getSubterm(0);
              if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
                {
                  IStrategoTerm parentName = type.getSubterm(1);
                  if(parentName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
                    {
                      IStrategoTerm pair = term;
                      term = get$Type_0_1.instance.invoke(context, model, parentName.getSubterm(0));
                      if(term != null)
                        {
                          term = termFactory.makeTuple(superType, term);
                          term = invoke(context, term, model);
                          if(term != null)
                            {
                              term = pair;
                              break success;
                            }
                        }
                    }
                }
            }
        }
      // Third copy begins here, with its own references and the matchers lifted866 and lifted867.
      term = input;
      TermReference superName3 = new TermReference();
      TermReference subName3 = new TermReference();
      IStrategoTerm superType3 = null;
      IStrategoTerm subType3 = null;
      IStrategoTerm pair3 = null;
      lifted867 subMatcher3 = new lifted867();
      lifted866 superMatcher3 = new lifted866();
      subMatcher3.f_266 = subName3;
      superMatcher3.e_266 = superName3;
      term = _2_0.instance.invoke(context, term, superMatcher3, subMatcher3);
      byName3:
      {
        if(term != null)
          {
            pair3 = term;
            term = get$Type_0_1.instance.invoke(context, model, superName3.value);
            typesFound3:
            {
              if(term != null)
                {
                  superType3 = term;
                  term = get$Type_0_1.instance.invoke(context, model, subName3.value);
                  if(term != null)
                    {
                      subType3 = term;
                      break typesFound3;
                    }
                }
              term = pair3;
              TermReference failed3 = new TermReference();
              if(failed3.value == null)
                failed3.value = term;
              else if(failed3.value != term && !failed3.value.match(term))
                break byName3;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
                break byName3;
              lifted868 reporter3 = new lifted868();
              reporter3.j_266 = failed3;
              // reporter3 carries the unresolved pair into report_failure, as in the earlier
              // copies.
              term = report_failure_1_0.instance.invoke(context, term, reporter3);
              if(term == null)
                break byName3;
            }
            term = pair3;
            if(superType3 != null && subType3 != null)
              {
                term = termFactory.makeTuple(superType3, subType3);
                term = invoke(context, term, model);
                if(term != null)
                  {
                    term = pair3;
                    break success;
                  }
              }
          }
      }
      term = input;
      // Identity test for the third copy.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm superType = term.getSubterm(0);
          if(term.getSubterm(1) == superType || superType.match(term.getSubterm(1)))
            break success;
        }
      term = input;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm superType = term.getSubterm(0);
          IStrategoTerm type = term.getSubterm(1);
          // SubType climb for the third copy.
          if(type.getTermType() == IStrategoTerm.APPL && editor_2._consSubType_3 == ((IStrategoAppl)type).getConstructor())
            {
              IStrategoTerm typeName = type.getSubterm(0);
              if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
                {
                  IStrategoTerm parentName = type.getSubterm(1);
                  if(parentName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
                    {
                      IStrategoTerm pair = term;
                      term = get$Type_0_1.instance.invoke(context, model, parentName.getSubterm(0));
                      if(term != null)
                        {
                          term = termFactory.makeTuple(superType, term);
                          term = invoke(context, term, model);
                          if(term != null)
                            {
                              term = pair;
                              break success;
                            }
                        }
                    }
                }
            }
        }
      // The final AbstractSubType alternative returns null directly at each failed check, because
      // no alternative remains after it.
      term = input;
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        {
          context.popOnFailure();
          return null;
        }
      IStrategoTerm superType = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      // Only AbstractSubType(Name(n), Name(parent), _) passes; SubType and other shapes fail here.
      if(type.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractSubType_3 != ((IStrategoAppl)type).getConstructor())
        {
          context.popOnFailure();
          return null;
        }
      IStrategoTerm typeName = type.getSubterm(0);
      if(typeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeName).getConstructor())
        {
          context.popOnFailure();
          return null;
        }
      IStrategoTerm parentName = type.getSubterm(1);
      if(parentName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)parentName).getConstructor())
        {
          context.popOnFailure();
          return null;
        }
      // pair keeps the input so that it can be returned after the recursive check succeeds.
      IStrategoTerm pair = term;
      term = get$Type_0_1.instance.invoke(context, model, parentName.getSubterm(0));
      if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      // The super type is paired with the resolved parent type for one more recursive step.
      term = termFactory.makeTuple(superType, term);
      term = invoke(context, term, model);
      if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      term = pair;
    }
    // Reached by breaking out of success or by completing the last alternative, with term holding
    // the pair to return.
    context.popOnSuccess();
    return term;
  }
}
