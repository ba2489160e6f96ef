/*
 * Tries a fixed sequence of rewrite rules on a Transformation term and stops at the first one that
 * succeeds. Each rule looks at the change (Addition, Removal, Substitution or Move) and at nodes
 * found near the transformation's location through b_574. It then runs a migration of a_574.value
 * between report$Start_0_1 and report$End_0_0. A rule that fails at any step restores the input
 * term before the next rule is tried, and some rules send a failed migration to
 * report_failure_1_0. When no rule applies, the same two references go to migrate_0_2_fragment_0,
 * and its result becomes the result here.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Strategy that takes no strategy or term arguments of its own. Its inputs come only through the
 * two reference fields, which must be set before invoke because every rule dereferences them.
 */
final class migrate_0_2_fragment_1 extends Strategy
{ 
  /**
   * Its value is the first argument to every location lookup (get$Location_0_1 and its parent
   * variants) and to get$Att$Of$Type_0_2, and a trailing argument to several migrations. A null
   * value makes each rule that needs it fail.
   */
  TermReference b_574;
  /**
   * Its value is the term every migration in this class is applied to. The incoming Transformation
   * term only selects the rule and supplies the lookup keys; it is never itself migrated.
   */
  TermReference a_574;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The factory is used only to build the comparison and index tuples and the message lists
    // below.
    ITermFactory termFactory = context.getFactory();
    // Kept so each rule can reset term after a failed attempt, because the helpers called below
    // overwrite term with their own results.
    final IStrategoTerm original = term;
    // Computed once for the first four rules. A non-APPL input yields null, so those rules are
    // skipped and matching resumes at the DeclType rules, which test the constructor themselves.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Rule for an Addition whose added term is an Inverse. It reports on the whole transformation
    // with const130, applies identity_migration_0_0 and returns the report$End_0_0 result.
    if(cons == editor_2._consTransformation_3)
    { IStrategoTerm transformation = null;
      // Subterm 1 holds the change in every rule; subterm 0, used from the next rule on, is the
      // location.
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      { IStrategoTerm added = change.getSubterm(0);
        if(added.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)added).getConstructor())
        { transformation = term;
          // The value returned by report$Start_0_1 is only tested for null; the next step starts
          // again from a_574.value.
          term = report$Start_0_1.instance.invoke(context, transformation, editor_2.const130);
          if(term != null)
          { if(a_574.value != null)
            { term = identity_migration_0_0.instance.invoke(context, a_574.value);
              if(term != null)
              { term = report$End_0_0.instance.invoke(context, term);
                if(term != null)
                  return term;
              }
            }
          }
        }
      }
      // Restores the input so the next rule sees the Transformation term and not a partial result
      // such as a report$Start_0_1 value.
      term = original;
    }
    // Rule for a Removal where the node get$Location_0_1 finds at the location is itself an
    // Inverse. That node becomes the report subject with const131, followed by the identity
    // migration.
    if(cons == editor_2._consTransformation_3)
    { IStrategoTerm location = null;
      IStrategoTerm removed = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // The null check on b_574.value sits in the same condition, so a missing value skips this
      // rule before any lookup is made.
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor() && b_574.value != null)
      { term = get$Location_0_1.instance.invoke(context, b_574.value, location);
        if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
        { removed = term;
          term = report$Start_0_1.instance.invoke(context, removed, editor_2.const131);
          if(term != null)
          { if(a_574.value != null)
            { term = identity_migration_0_0.instance.invoke(context, a_574.value);
              if(term != null)
              { term = report$End_0_0.instance.invoke(context, term);
                if(term != null)
                  return term;
              }
            }
          }
        }
      }
      term = original;
    }
    // Rule for a length that grows. The parent of the location must be Length(old), the new length
    // must exceed the old one, and the grand-grand-parent must be an Att with Name and PrimType
    // parts.
    if(cons == editor_2._consTransformation_3)
    { IStrategoTerm newLength = null;
      IStrategoTerm oldLength = null;
      IStrategoTerm location = null;
      IStrategoTerm newLengthInt = null;
      IStrategoTerm entityLocation = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      { newLength = change.getSubterm(0);
        if(b_574.value != null)
        { term = get$Parent$Location_0_1.instance.invoke(context, b_574.value, location);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consLength_1 == ((IStrategoAppl)term).getConstructor())
          { oldLength = term.getSubterm(0);
            // Both lengths go through make_int_0_0 before they are compared; if either conversion
            // fails, the rule is abandoned and the input is restored.
            term = make_int_0_0.instance.invoke(context, newLength);
            if(term != null)
            { newLengthInt = term;
              term = make_int_0_0.instance.invoke(context, oldLength);
              if(term != null)
              { term = termFactory.makeTuple(new IStrategoTerm[]{newLengthInt, term});
                // gt_0_0 succeeds on the tuple (new, old) only when new is greater. Example: new
                // 255 and old 100 passes, while new 50 or new 100 against old 100 fails, and the
                // remaining rules are tried.
                term = gt_0_0.instance.invoke(context, term);
                if(term != null && b_574.value != null)
                { term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, location);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  { IStrategoTerm attName = term.getSubterm(0);
                    if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                    { IStrategoTerm attType = term.getSubterm(1);
                      if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor() && b_574.value != null)
                      { term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, location);
                        if(term != null)
                        { entityLocation = term;
                          term = report$Start_0_1.instance.invoke(context, entityLocation, editor_2.const132);
                          if(term != null)
                          { if(a_574.value != null)
                            { term = identity_migration_0_0.instance.invoke(context, a_574.value);
                              if(term != null)
                              { term = report$End_0_0.instance.invoke(context, term);
                                if(term != null)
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
        }
      }
      term = original;
    }
    // Rule for a changed primitive type. The parent must be Name(old), and the grand-grand-parent
    // must be an Att whose PrimType name equals old, which ties the substitution to that
    // attribute's type.
    if(cons == editor_2._consTransformation_3)
    { IStrategoTerm location = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm oldType = null;
      IStrategoTerm newType = null;
      IStrategoTerm entityLocation = null;
      IStrategoTerm migrated = null;
      IStrategoTerm restore = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      fail0:
      { if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        { newType = change.getSubterm(0);
          if(b_574.value != null)
          { term = get$Parent$Location_0_1.instance.invoke(context, b_574.value, location);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            { oldType = term.getSubterm(0);
              if(b_574.value != null)
              { term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, location);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                { IStrategoTerm attName = term.getSubterm(0);
                  if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                  { attributeName = attName.getSubterm(0);
                    IStrategoTerm attType = term.getSubterm(1);
                    if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                    { IStrategoTerm primTypeName = attType.getSubterm(0);
                      // Terms are compared first by identity and then by match, the same test used
                      // for every equality check in this class.
                      if(primTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primTypeName).getConstructor()
                         && (primTypeName.getSubterm(0) == oldType || oldType.match(primTypeName.getSubterm(0))) && b_574.value != null)
                      { term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, location);
                        if(term != null)
                        { entityLocation = term;
                          // restore, beforeReport and reportSubject all hold the entity location
                          // found here; beforeReport is the term the failure path reports.
                          restore = term;
                          IStrategoTerm beforeReport = term;
                          IStrategoTerm reportSubject = null;
                          reportSubject = term;
                          term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const116);
                          // Success leaves this block with migrated set. Any null on the way,
                          // including a failed report$Start_0_1, falls through to the failure
                          // reporting after the if.
                          success0:
                          { if(term != null && a_574.value != null)
                            { term = attribute_type_change_migration_0_5.instance.invoke(context, a_574.value, attributeName, oldType, newType, entityLocation, b_574.value);
                              if(term != null)
                              { migrated = term;
                                term = report$End_0_0.instance.invoke(context, term);
                                if(term != null)
                                  break success0;
                              }
                            }
                            term = beforeReport;
                            // report the failed migration together with the current stack frames
                            TermReference failed = new TermReference();
                            if(failed.value == null)
                              failed.value = term;
                            else if(failed.value != term && !failed.value.match(term)) 
                              break fail0;
                            // The runtime primitive's current stack frame names become the term
                            // handed to report_failure_1_0. If the primitive fails, the rule
                            // leaves through fail0.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null)
                              break fail0;
                            lifted891 reportFailed = new lifted891();
                            reportFailed.b_299 = failed;
                            term = report_failure_1_0.instance.invoke(context, term, reportFailed);
                            // A null from report_failure_1_0 leaves through fail0 and the input is
                            // restored. Otherwise control continues below, where nothing is
                            // returned unless migrated was set.
                            if(term == null)
                              break fail0;
                          }
                          // Only a migration that succeeded ends the rule. Its own value, not the
                          // report$End_0_0 result, is returned.
                          term = restore;
                          if(migrated != null)
                          { term = migrated;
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
      term = original;
    }
    // Rule for a DeclType substitution on an attribute; it checks term's constructor itself
    // instead of using cons. The new declared type is found with get$Type_0_1, and the first
    // result lifted892 gives through getfirst_1_0 supplies the target attribute name.
    final IStrategoTerm original1 = term;
    IStrategoTerm location1 = null;
    IStrategoTerm typeName1 = null;
    IStrategoTerm attributeTypeName1 = null;
    // These are references rather than plain locals because the conveyor below reads them through
    // its fields. Each one binds on its first assignment, and any later value must match the
    // first.
    TermReference newType1 = new TermReference();
    TermReference targetAttributeName1 = new TermReference();
    IStrategoTerm entityLocation1 = null;
    TermReference attributeName1 = new TermReference();
    IStrategoTerm conveyed1 = null;
    IStrategoTerm locations1 = null;
    IStrategoTerm parentLookupLocations1 = null;
    IStrategoTerm typeLookupLocations1 = null;
    IStrategoTerm newTypeName1 = null;
    IStrategoTerm entityName1 = null;
    IStrategoTerm newTypeNameCopy1 = null;
    IStrategoTerm started1 = null;
    fail1:
    { if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      { location1 = term.getSubterm(0);
        IStrategoTerm change1 = term.getSubterm(1);
        if(change1.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change1).getConstructor())
        { IStrategoTerm declType1 = change1.getSubterm(0);
          if(declType1.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType1).getConstructor())
          { IStrategoTerm declTypeName1 = declType1.getSubterm(0);
            if(declTypeName1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeName1).getConstructor())
            { typeName1 = declTypeName1.getSubterm(0);
              if(b_574.value != null)
              { term = b_574.value;
                // locations1, parentLookupLocations1 and typeLookupLocations1 all hold the same
                // b_574 value; assigning them back to term only resets the current term between
                // lookups.
                locations1 = b_574.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, location1);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                { IStrategoTerm attName1 = term.getSubterm(0);
                  if(attName1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName1).getConstructor())
                  { if(attributeName1.value == null)
                      attributeName1.value = attName1.getSubterm(0);
                    else if(attributeName1.value != attName1.getSubterm(0) && !attributeName1.value.match(attName1.getSubterm(0))) 
                      break fail1;
                    IStrategoTerm attType1 = term.getSubterm(1);
                    if(attType1.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType1).getConstructor())
                    { IStrategoTerm primTypeName1 = attType1.getSubterm(0);
                      if(primTypeName1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primTypeName1).getConstructor())
                      { attributeTypeName1 = primTypeName1.getSubterm(0);
                        term = locations1;
                        parentLookupLocations1 = locations1;
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location1);
                        if(term != null)
                        { entityLocation1 = term;
                          term = parentLookupLocations1;
                          typeLookupLocations1 = parentLookupLocations1;
                          term = get$Type_0_1.instance.invoke(context, term, typeName1);
                          if(term != null)
                          { if(newType1.value == null)
                              newType1.value = term;
                            else if(newType1.value != term && !newType1.value.match(term)) 
                              break fail1;
                            term = typeLookupLocations1;
                            if(newType1.value != null)
                            { term = get$Att$Of$Type_0_2.instance.invoke(context, newType1.value, attributeTypeName1, b_574.value);
                              if(term != null)
                              { term = getfirst_1_0.instance.invoke(context, term, lifted892.instance);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                { IStrategoTerm targetName1 = term.getSubterm(0);
                                  if(targetName1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetName1).getConstructor())
                                  { if(targetAttributeName1.value == null)
                                      targetAttributeName1.value = targetName1.getSubterm(0);
                                    else if(targetAttributeName1.value != targetName1.getSubterm(0) && !targetAttributeName1.value.match(targetName1.getSubterm(0))) 
                                      break fail1;
                                    if(newType1.value != null)
                                    { term = type$Name_0_0.instance.invoke(context, newType1.value);
                                      if(term != null)
                                      { newTypeName1 = term;
                                        newTypeNameCopy1 = term;
                                        term = type$Name_0_0.instance.invoke(context, entityLocation1);
                                        if(term != null)
                                        { entityName1 = term;
                                          term = newTypeNameCopy1;
                                          if(attributeName1.value != null)
                                          { term = termFactory.makeListCons(editor_2.const122, termFactory.makeListCons(entityName1, termFactory.makeListCons(editor_2.const121, termFactory.makeListCons(attributeName1.value, (IStrategoList)editor_2.constCons17))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null)
                                            { term = report$Start_0_1.instance.invoke(context, newTypeName1, term);
                                              if(term != null)
                                              { started1 = term;
                                                // Remembered so the failure path reports the
                                                // report$Start_0_1 result.
                                                IStrategoTerm beforeConvey1 = term;
                                                success1:
                                                { if(a_574.value != null)
                                                  { term = a_574.value;
                                                    // The conveyor gets the four reference objects
                                                    // themselves, not copies of their values, so it sees
                                                    // the bindings made above.
                                                    lifted893 conveyor1 = new lifted893();
                                                    conveyor1.l_guard = newType1;
                                                    conveyor1.l_holder = targetAttributeName1;
                                                    conveyor1.l_model = attributeName1;
                                                    conveyor1.l_bound = b_574;
                                                    // Strategies passed: the conveyor, _Id,
                                                    // flush$Update$Cache_0_0 and _Id. Terms passed:
                                                    // a_574.value, the entity location, the b_574 value
                                                    // and the attribute name.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, conveyor1, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, a_574.value, entityLocation1, b_574.value, attributeName1.value);
                                                    if(term != null)
                                                    { conveyed1 = term;
                                                      break success1;
                                                    }
                                                  }
                                                  term = beforeConvey1;
                                                  // report the failed migration together with the current stack frames
                                                  TermReference failed1 = new TermReference();
                                                  if(failed1.value == null)
                                                    failed1.value = term;
                                                  else if(failed1.value != term && !failed1.value.match(term)) 
                                                    break fail1;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null)
                                                    break fail1;
                                                  lifted899 reportFailed1 = new lifted899();
                                                  reportFailed1.v_297 = failed1;
                                                  term = report_failure_1_0.instance.invoke(context, term, reportFailed1);
                                                  if(term == null)
                                                    break fail1;
                                                }
                                                // Only a successful conveyor run ends the rule.
                                                // report$End_0_0 is applied to its result, and a
                                                // failing end report falls through to the next rule.
                                                term = started1;
                                                if(conveyed1 != null)
                                                { term = report$End_0_0.instance.invoke(context, conveyed1);
                                                  if(term != null)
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
    // Resets to the input before the second DeclType rule.
    term = original1;
    // Same pattern as the previous rule with its own state. It differs only in the getfirst_1_0
    // strategy (lifted900), the message head const123 and the conveyor class lifted901, and it is
    // reached only when the previous rule did not return.
    final IStrategoTerm original2 = term;
    IStrategoTerm location2 = null;
    IStrategoTerm typeName2 = null;
    IStrategoTerm attributeTypeName2 = null;
    TermReference newType2 = new TermReference();
    TermReference targetAttributeName2 = new TermReference();
    IStrategoTerm entityLocation2 = null;
    TermReference attributeName2 = new TermReference();
    IStrategoTerm conveyed2 = null;
    IStrategoTerm locations2 = null;
    IStrategoTerm parentLookupLocations2 = null;
    IStrategoTerm typeLookupLocations2 = null;
    IStrategoTerm newTypeName2 = null;
    IStrategoTerm entityName2 = null;
    IStrategoTerm newTypeNameCopy2 = null;
    IStrategoTerm started2 = null;
    fail2:
    { if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      { location2 = term.getSubterm(0);
        IStrategoTerm change2 = term.getSubterm(1);
        if(change2.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change2).getConstructor())
        { IStrategoTerm declType2 = change2.getSubterm(0);
          if(declType2.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType2).getConstructor())
          { IStrategoTerm declTypeName2 = declType2.getSubterm(0);
            if(declTypeName2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeName2).getConstructor())
            { typeName2 = declTypeName2.getSubterm(0);
              if(b_574.value != null)
              { term = b_574.value;
                locations2 = b_574.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, location2);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                { IStrategoTerm attName2 = term.getSubterm(0);
                  if(attName2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName2).getConstructor())
                  { if(attributeName2.value == null)
                      attributeName2.value = attName2.getSubterm(0);
                    else if(attributeName2.value != attName2.getSubterm(0) && !attributeName2.value.match(attName2.getSubterm(0))) 
                      break fail2;
                    IStrategoTerm attType2 = term.getSubterm(1);
                    if(attType2.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType2).getConstructor())
                    { IStrategoTerm primTypeName2 = attType2.getSubterm(0);
                      if(primTypeName2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primTypeName2).getConstructor())
                      { attributeTypeName2 = primTypeName2.getSubterm(0);
                        term = locations2;
                        parentLookupLocations2 = locations2;
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location2);
                        if(term != null)
                        { entityLocation2 = term;
                          term = parentLookupLocations2;
                          typeLookupLocations2 = parentLookupLocations2;
                          term = get$Type_0_1.instance.invoke(context, term, typeName2);
                          if(term != null)
                          { if(newType2.value == null)
                              newType2.value = term;
                            else if(newType2.value != term && !newType2.value.match(term)) 
                              break fail2;
                            term = typeLookupLocations2;
                            if(newType2.value != null)
                            { term = get$Att$Of$Type_0_2.instance.invoke(context, newType2.value, attributeTypeName2, b_574.value);
                              if(term != null)
                              { term = getfirst_1_0.instance.invoke(context, term, lifted900.instance);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                { IStrategoTerm targetName2 = term.getSubterm(0);
                                  if(targetName2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetName2).getConstructor())
                                  { if(targetAttributeName2.value == null)
                                      targetAttributeName2.value = targetName2.getSubterm(0);
                                    else if(targetAttributeName2.value != targetName2.getSubterm(0) && !targetAttributeName2.value.match(targetName2.getSubterm(0))) 
                                      break fail2;
                                    if(newType2.value != null)
                                    { term = type$Name_0_0.instance.invoke(context, newType2.value);
                                      if(term != null)
                                      { newTypeName2 = term;
                                        newTypeNameCopy2 = term;
                                        term = type$Name_0_0.instance.invoke(context, entityLocation2);
                                        if(term != null)
                                        { entityName2 = term;
                                          term = newTypeNameCopy2;
                                          if(attributeName2.value != null)
                                          { term = termFactory.makeListCons(editor_2.const123, termFactory.makeListCons(entityName2, termFactory.makeListCons(editor_2.const121, termFactory.makeListCons(attributeName2.value, (IStrategoList)editor_2.constCons17))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null)
                                            { term = report$Start_0_1.instance.invoke(context, newTypeName2, term);
                                              if(term != null)
                                              { started2 = term;
                                                IStrategoTerm beforeConvey2 = term;
                                                success2:
                                                { if(a_574.value != null)
                                                  { term = a_574.value;
                                                    // lifted901 receives the same four references as the
                                                    // previous conveyor, under different field names.
                                                    lifted901 conveyor2 = new lifted901();
                                                    conveyor2.name = newType2;
                                                    conveyor2.value = targetAttributeName2;
                                                    conveyor2.attribute = attributeName2;
                                                    conveyor2.model = b_574;
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, conveyor2, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, a_574.value, entityLocation2, b_574.value, attributeName2.value);
                                                    if(term != null)
                                                    { conveyed2 = term;
                                                      break success2;
                                                    }
                                                  }
                                                  term = beforeConvey2;
                                                  // report the failed migration together with the current stack frames
                                                  TermReference failed2 = new TermReference();
                                                  if(failed2.value == null)
                                                    failed2.value = term;
                                                  else if(failed2.value != term && !failed2.value.match(term)) 
                                                    break fail2;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null)
                                                    break fail2;
                                                  // The captured term reaches report_failure_1_0
                                                  // through lifted906's message field.
                                                  lifted906 reportFailed2 = new lifted906();
                                                  reportFailed2.message = failed2;
                                                  term = report_failure_1_0.instance.invoke(context, term, reportFailed2);
                                                  if(term == null)
                                                    break fail2;
                                                }
                                                term = started2;
                                                if(conveyed2 != null)
                                                { term = report$End_0_0.instance.invoke(context, conveyed2);
                                                  if(term != null)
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
    // original1, original2 and original3 all equal the input, because each rule resets term before
    // the next one starts.
    term = original2;
    final IStrategoTerm original3 = term;
    // Constructor recomputed for the last three rules. As with cons, a non-APPL input skips them
    // and goes straight to the fallback.
    IStrategoConstructor cons0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Rule for removing an attribute. The node at the location must be an Att with a Name, and its
    // grand-parent is taken as the entity location for remove_attribute_migration_0_3.
    if(cons0 == editor_2._consTransformation_3)
    { IStrategoTerm location = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm entityLocation = null;
      IStrategoTerm migrated = null;
      IStrategoTerm restore = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      fail3:
      { if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor() && b_574.value != null)
        { term = get$Location_0_1.instance.invoke(context, b_574.value, location);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          { IStrategoTerm attName = term.getSubterm(0);
            if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
            { attributeName = attName.getSubterm(0);
              if(b_574.value != null)
              { term = get$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, location);
                if(term != null)
                { entityLocation = term;
                  restore = term;
                  IStrategoTerm beforeReport = term;
                  IStrategoTerm reportSubject = null;
                  reportSubject = term;
                  // A failed report$Start_0_1 with const133 also lands in the failure reporting
                  // inside the block.
                  term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const133);
                  success3:
                  { if(term != null && a_574.value != null)
                    { term = remove_attribute_migration_0_3.instance.invoke(context, a_574.value, attributeName, entityLocation, b_574.value);
                      if(term != null)
                      { migrated = term;
                        term = report$End_0_0.instance.invoke(context, term);
                        if(term != null)
                          break success3;
                      }
                    }
                    term = beforeReport;
                    // report the failed migration together with the current stack frames
                    TermReference failed = new TermReference();
                    if(failed.value == null)
                      failed.value = term;
                    else if(failed.value != term && !failed.value.match(term)) 
                      break fail3;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break fail3;
                    // The captured term reaches report_failure_1_0 through lifted907's message
                    // field.
                    lifted907 reportFailed = new lifted907();
                    reportFailed.message = failed;
                    term = report_failure_1_0.instance.invoke(context, term, reportFailed);
                    if(term == null)
                      break fail3;
                  }
                  term = restore;
                  if(migrated != null)
                  { term = migrated;
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = original3;
    }
    // Rule for renaming an attribute. It needs a Substitution whose parent is Name(old) and whose
    // grand-parent is an Att named old, and it takes the entity location from
    // get$Grand$Grand$Grand$Parent$Location_0_1.
    if(cons0 == editor_2._consTransformation_3)
    { IStrategoTerm location = null;
      IStrategoTerm oldName = null;
      IStrategoTerm newName = null;
      IStrategoTerm entityLocation = null;
      IStrategoTerm migrated = null;
      IStrategoTerm restore = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      fail4:
      { if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        { newName = change.getSubterm(0);
          if(b_574.value != null)
          { term = get$Parent$Location_0_1.instance.invoke(context, b_574.value, location);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            { oldName = term.getSubterm(0);
              if(b_574.value != null)
              { term = get$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, location);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                { IStrategoTerm attName = term.getSubterm(0);
                  if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()
                     && (attName.getSubterm(0) == oldName || oldName.match(attName.getSubterm(0))) && b_574.value != null)
                  { term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, location);
                    if(term != null)
                    { entityLocation = term;
                      restore = term;
                      IStrategoTerm beforeReport = term;
                      IStrategoTerm reportSubject = null;
                      reportSubject = term;
                      term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const134);
                      success4:
                      { if(term != null && a_574.value != null)
                        { term = rename_attribute_migration_0_4.instance.invoke(context, a_574.value, oldName, newName, entityLocation, b_574.value);
                          if(term != null)
                          { migrated = term;
                            term = report$End_0_0.instance.invoke(context, term);
                            if(term != null)
                              break success4;
                          }
                        }
                        term = beforeReport;
                        // report the failed migration together with the current stack frames
                        TermReference failed = new TermReference();
                        if(failed.value == null)
                          failed.value = term;
                        else if(failed.value != term && !failed.value.match(term)) 
                          break fail4;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null)
                          break fail4;
                        // The captured term reaches report_failure_1_0 through lifted908's message
                        // field.
                        lifted908 reportFailed = new lifted908();
                        reportFailed.message = failed;
                        term = report_failure_1_0.instance.invoke(context, term, reportFailed);
                        if(term == null)
                          break fail4;
                      }
                      term = restore;
                      if(migrated != null)
                      { term = migrated;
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
      term = original3;
    }
    // Rule for a Move. The target's node must be an Att, and the pair (location, target) goes to
    // last$Index$Difference_0_0. That result becomes the report subject with const135, followed by
    // the identity migration.
    if(cons0 == editor_2._consTransformation_3)
    { IStrategoTerm location = null;
      IStrategoTerm target = null;
      IStrategoTerm indexDifference = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)change).getConstructor())
      { target = change.getSubterm(0);
        if(b_574.value != null)
        { term = get$Location_0_1.instance.invoke(context, b_574.value, target);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          { term = termFactory.makeTuple(new IStrategoTerm[]{location, target});
            term = last$Index$Difference_0_0.instance.invoke(context, term);
            if(term != null)
            { indexDifference = term;
              term = report$Start_0_1.instance.invoke(context, indexDifference, editor_2.const135);
              if(term != null)
              { if(a_574.value != null)
                { term = identity_migration_0_0.instance.invoke(context, a_574.value);
                  if(term != null)
                  { term = report$End_0_0.instance.invoke(context, term);
                    if(term != null)
                      return term;
                  }
                }
              }
            }
          }
        }
      }
      // Reset before the fallback, so it receives the original Transformation term.
      term = original3;
    }
    // none of the rules above applied; try the remaining ones
    migrate_0_2_fragment_0 rest = new migrate_0_2_fragment_0();
    rest.b_574 = b_574;
    rest.a_574 = a_574;
    term = rest.invoke(context, term);
    // Returns null, which means strategy failure, when neither these rules nor the fallback apply.
    if(term == null)
      return null;
    return term;
  }
}
