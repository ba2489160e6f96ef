/*
 * Turns an Att attribute into a tuple holding a string and a list, trying two alternatives in
 * order. When the const119 annotation converts to an integer equal to const1, it joins
 * col$Name_0_1's column name and m3$Type2schema_0_2's type into a string and returns (string, []).
 * Otherwise it needs Att(Name(a), DeclType(Name(t)), annotations) with that integer greater than
 * const1 or equal to const192. Table name, column names, key type and optional inverse parts are
 * then joined into one string, returned as (const3, [string]). A failure in the first alternative
 * always falls through to the second.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class m3$Component2schema_0_2 extends Strategy 
{ 
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  /**
   * Both alternatives share the frame pushed below, and every exit pops it; null means failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm entity) {
    ITermFactory factory = context.getFactory();
    context.push("m3Component2schema_0_2");
    IStrategoTerm var_originalTerm = term;
    // cons is null for non-application terms, which makes both alternatives fail.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // attribute with multiplicity 1: a single column
    if(cons == editor_2._consAtt_3) {
      IStrategoTerm multiplicity = null;
      IStrategoTerm attribute = null;
      IStrategoTerm columnName = null;
      IStrategoTerm annotations = null;
      IStrategoTerm type = null;
      IStrategoTerm columnType = null;
      IStrategoTerm attributeCopy = null;
      IStrategoTerm annotationsCopy = null;
      IStrategoTerm resultBase = null;
      attribute = term;
      type = term.getSubterm(1);
      annotations = term.getSubterm(2);
      attributeCopy = term;
      annotationsCopy = annotations;
      // The multiplicity is the value stored under key const119 in the attribute's annotation
      // list.
      term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsCopy, editor_2.const119);
    checkpoint0:
      {
        if(term != null) {
          multiplicity = term;
          // Converts the value to an integer and pairs it with const1; eq_0_0 succeeds only if
          // both are equal, otherwise control drops to the second alternative.
          term = make_int_0_0.instance.invoke(context, multiplicity);
          if(term != null) {
            term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
            term = eq_0_0.instance.invoke(context, term);
            if(term != null) {
              term = attributeCopy;
              resultBase = attributeCopy;
              IStrategoTerm beforeColumn = term;
              // The column name comes from the whole attribute and the model.
              term = col$Name_0_1.instance.invoke(context, attribute, model);
            checkpoint1:
              {
                if(term != null) {
                  columnName = term;
                  // The column type uses the declared type together with the attribute's
                  // annotations, so length and collation annotations affect it.
                  term = m3$Type2schema_0_2.instance.invoke(context, type, model, annotations);
                  if(term != null) {
                    columnType = term;
                    break checkpoint1;
                  }
                }
                // report the failing term together with the current stack frames
                term = beforeColumn;
                // Failure path: the attribute is recorded and passed to report_failure_1_0 through
                // lifted1067.z_371.
                TermReference failedTerm = new TermReference();
                if(failedTerm.value == null) {
                  failedTerm.value = term;
                } else if(failedTerm.value != term && !failedTerm.value.match(term)) {
                  // Any failure while reporting abandons the first alternative, and the second one
                  // is tried.
                  break checkpoint0;
                }
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null) {
                  break checkpoint0;
                }
                lifted1067 reportFailure = new lifted1067();
                reportFailure.z_371 = failedTerm;
                term = report_failure_1_0.instance.invoke(context, term, reportFailure);
                if(term == null) {
                  break checkpoint0;
                }
              }
              term = resultBase;
              // A null here means reporting returned normally; the first alternative then ends and
              // the second is tried.
              if(columnName != null && columnType != null) {
                // Joins const211, the column name, const220 and the column type, and pairs the
                // string with the empty list.
                term = factory.makeListCons(editor_2.const211, 
  				     factory.makeListCons(columnName, 
  				     factory.makeListCons(editor_2.const220, 
  				     factory.makeListCons(columnType, (IStrategoList) editor_2.constNil0))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null) {
                  term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constNil0});
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      // Restores the input so the second alternative matches the original attribute.
      term = var_originalTerm;
    }
    // Only Att terms reach the second alternative; anything else fails here.
    if(cons != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    }
  
    // attribute with a larger multiplicity: a separate table
    IStrategoTerm multiplicityValue = null;
    IStrategoTerm targetName = null;
    IStrategoTerm ownerTypeName = null;
    IStrategoTerm attribute = null;
    IStrategoTerm attributeValue = null;
    IStrategoTerm joinName = null;
    IStrategoTerm attributeName = null;
    IStrategoTerm keyType = null;
    IStrategoTerm tableName = null;
    IStrategoTerm valueColumn = null;
    IStrategoTerm ownerColumn = null;
    IStrategoTerm inversePart1 = null;
    IStrategoTerm inversePart2 = null;
    IStrategoTerm inversePart3 = null;
    IStrategoTerm keyPart = null;
    IStrategoTerm annotations = null;
    IStrategoTerm statement = null;
    IStrategoTerm attributeCopy = null;
    IStrategoTerm annotationsCopy = null;
    IStrategoTerm resultBase = null;
    attribute = term;
    // The second alternative requires Name for the first subterm and DeclType(Name(...)) for the
    // second; an attribute with a primitive type fails here.
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    attributeName = nameTerm.getSubterm(0);
    IStrategoTerm declTypeTerm = term.getSubterm(1);
    if(declTypeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declTypeTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declTypeNameTerm = declTypeTerm.getSubterm(0);
    if(declTypeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declTypeNameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    targetName = declTypeNameTerm.getSubterm(0);
    annotations = term.getSubterm(2);
    attributeCopy = term;
    annotationsCopy = annotations;
    // Unlike the first alternative, a missing multiplicity annotation makes the whole strategy
    // fail here.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsCopy, editor_2.const119);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    multiplicityValue = term;
    term = make_int_0_0.instance.invoke(context, multiplicityValue);
  checkpoint2:
    {
      // Accepts an integer greater than const1; if that test fails, it converts again and requires
      // equality with const192. For example, a value equal to const1 fails both tests, so the
      // strategy fails.
      if(term != null) {
        term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
        term = gt_0_0.instance.invoke(context, term);
        if(term != null) {
          break checkpoint2;
        }
      }
      term = make_int_0_0.instance.invoke(context, multiplicityValue);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const192});
      term = eq_0_0.instance.invoke(context, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = attributeCopy;
    resultBase = attributeCopy;
    IStrategoTerm beforeTable = term;
    IStrategoTerm attributeForValue = null;
    // The table name depends on the attribute, the model and the owning entity.
    term = table$Name_0_2.instance.invoke(context, attribute, model, entity);
  checkpoint3:
    {
    checkpoint4:
      {
        if(term != null) {
          tableName = term;
          // The owner's type name is used only in the default owner column below.
          term = type$Name_0_0.instance.invoke(context, entity);
          if(term != null) {
            ownerTypeName = term;
            attributeForValue = attribute;
            // This lookup gets the whole attribute term rather than its annotation list.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, attributeForValue, editor_2.const221);
            if(term != null) {
              attributeValue = term;
              IStrategoTerm savedValue = null;
              savedValue = term;
              term = annotations;
              IStrategoTerm annotationsForCheck = term;
              IStrategoTerm annotationsCopy2 = null;
              annotationsCopy2 = term;
              // Column choice: if const193 is present, or const161 is present and has$Inverse_0_1
              // succeeds, the owner column is attributeValue plus constCons47 and the value column
              // is the target name plus constCons48. Otherwise const148 is joined with the owner
              // type name and with the attribute name, each followed by constCons25.
              term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy2, editor_2.const193);
            checkpoint5:
              {
                if(term == null) {
                  term = annotationsForCheck;
                  IStrategoTerm annotationsCopy3 = null;
                  annotationsCopy3 = term;
                  term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy3, editor_2.const161);
                  if(term == null
                      || (term = has$Inverse_0_1.instance.invoke(context, attribute, model)) == null) {
                    term = factory.makeListCons(editor_2.const148, 
  					 factory.makeListCons(ownerTypeName, (IStrategoList) editor_2.constCons25));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null) {
                      break checkpoint4;
                    }
                    ownerColumn = term;
                    term = factory.makeListCons(editor_2.const148, 
  					 factory.makeListCons(attributeName, (IStrategoList) editor_2.constCons25));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null) {
                      break checkpoint4;
                    }
                    valueColumn = term;
                    // Skips the annotation-based column branch below, because the default columns
                    // are set.
                    break checkpoint5;
                  }
                }
                term = savedValue;
                term = factory.makeListCons(attributeValue, (IStrategoList) editor_2.constCons47);
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null) {
                  break checkpoint4;
                }
                ownerColumn = term;
                term = factory.makeListCons(targetName, (IStrategoList) editor_2.constCons48);
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null) {
                  break checkpoint4;
                }
                valueColumn = term;
              }
              term = attribute;
              IStrategoTerm beforeKeyType = term;
              IStrategoTerm attributeForKeyType = null;
              attributeForKeyType = term;
              // Key type: a const217 value v on the attribute gives const47, v and constCons17
              // joined. If that lookup or join fails, att$Type_0_0 of the attribute is passed to
              // suitable$Key$Length$Braced_0_0 instead.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, attributeForKeyType, editor_2.const217);
            checkpoint6:
              {
                if(term != null) {
                  term = factory.makeListCons(editor_2.const47, 
  				       factory.makeListCons(term, (IStrategoList) editor_2.constCons17));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null) {
                    break checkpoint6;
                  }
                }
                term = att$Type_0_0.instance.invoke(context, beforeKeyType);
                if(term == null) {
                  break checkpoint4;
                }
                term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                if(term == null) {
                  break checkpoint4;
                }
              }
              keyType = term;
              IStrategoTerm savedKeyType = null;
              IStrategoTerm annotationsForInverse = null;
              savedKeyType = term;
              annotationsForInverse = annotations;
              // Without a const161 annotation, all three inverse parts are const3.
              term = get$Att$Ann_0_1.instance.invoke(context, annotationsForInverse, editor_2.const161);
              if(term == null) {
                inversePart1 = editor_2.const3;
                inversePart2 = editor_2.const3;
                term = editor_2.const3;
                inversePart3 = editor_2.const3;
              } else {
                term = savedKeyType;
                // joinName is attributeValue, the attribute name and the elements of constCons49
                // joined together; it is reused by the next two parts.
                term = factory.makeListCons(attributeValue, 
  				     factory.makeListCons(attributeName, (IStrategoList) editor_2.constCons49));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null) {
                  break checkpoint4;
                }
                joinName = term;
                term = factory.makeListCons(editor_2.const226, 
  				     factory.makeListCons(term, (IStrategoList) editor_2.constCons50));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null) {
                  break checkpoint4;
                }
                inversePart1 = term;
                // The second inverse part joins const229, the owner column, const228, joinName and
                // constCons51.
                term = factory.makeListCons(editor_2.const229, 
  				     factory.makeListCons(ownerColumn, 
  				     factory.makeListCons(editor_2.const228, 
  				     factory.makeListCons(joinName, (IStrategoList) editor_2.constCons51))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null) {
                  break checkpoint4;
                }
                inversePart2 = term;
                // The third inverse part repeats the attribute name, owner column and key type,
                // then ends with joinName.
                term = factory.makeListCons(editor_2.const232, 
  				     factory.makeListCons(attributeName, 
  				     factory.makeListCons(editor_2.const231, 
  				     factory.makeListCons(ownerColumn, 
  				     factory.makeListCons(editor_2.const211, 
  				     factory.makeListCons(keyType, 
  				     factory.makeListCons(editor_2.const230, 
  				     factory.makeListCons(joinName, (IStrategoList) editor_2.constCons51))))))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null) {
                  break checkpoint4;
                }
                inversePart3 = term;
              }
              // keyPart joins const233, the attribute name, const231, the owner column, const211,
              // the key type and constCons17.
              term = factory.makeListCons(editor_2.const233, 
  				   factory.makeListCons(attributeName, 
  				   factory.makeListCons(editor_2.const231, 
  				   factory.makeListCons(ownerColumn, 
  				   factory.makeListCons(editor_2.const211, 
  				   factory.makeListCons(keyType, (IStrategoList) editor_2.constCons17))))));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) {
                keyPart = term;
                term = annotations;
                IStrategoTerm savedAnnotations = null;
                IStrategoTerm annotationsForKey = null;
                savedAnnotations = term;
                annotationsForKey = term;
                // This const217 test reads the annotation list, while the key-type test above read
                // the attribute. Only when it succeeds do inversePart3 and keyPart fill the slot
                // before the tail; otherwise the slot is const3.
                term = get$Att$Ann_0_1.instance.invoke(context, annotationsForKey, editor_2.const217);
                if(term == null) {
                  term = editor_2.const3;
                } else {
                  term = savedAnnotations;
                  term = factory.makeListCons(inversePart3, 
  				       factory.makeListCons(keyPart, (IStrategoList) editor_2.constNil0));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term == null) {
                    break checkpoint4;
                  }
                }
                // The final string places the table name, owner and value columns, the owner
                // column again, both inverse parts, the optional key slot and constCons45, with
                // constants in between.
                term = factory.makeListCons(editor_2.const238, 
  				     factory.makeListCons(tableName, 
  				     factory.makeListCons(editor_2.const237, 
  				     factory.makeListCons(editor_2.const211, 
  				     factory.makeListCons(ownerColumn, 
  				     factory.makeListCons(editor_2.const236, 
  				     factory.makeListCons(editor_2.const211, 
  				     factory.makeListCons(valueColumn, 
  				     factory.makeListCons(editor_2.const236, 
  				     factory.makeListCons(editor_2.const235, 
  				     factory.makeListCons(ownerColumn, 
  				     factory.makeListCons(editor_2.const234, 
  				     factory.makeListCons(inversePart1, 
  				     factory.makeListCons(inversePart2, 
  				     factory.makeListCons(term, (IStrategoList) editor_2.constCons45)))))))))))))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null) {
                  statement = term;
                  break checkpoint3;
                }
              }
            }
          }
        }
      }
      // report the failing term together with the current stack frames
      term = beforeTable;
      // Every break out of checkpoint4 lands here; the attribute is recorded and passed through
      // lifted1068.n_370.
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null) {
        failedTerm.value = term;
      } else if(failedTerm.value != term && !failedTerm.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      lifted1068 reportFailure = new lifted1068();
      reportFailure.n_370 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reportFailure);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = resultBase;
    // A null statement means reporting returned normally, so the strategy fails instead of
    // returning a partial result.
    if(statement == null) {
      context.popOnFailure();
      return null;
    }
    // Returns (const3, [statement]), a different tuple shape from the first alternative's (string,
    // []).
    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const3, 
  						   factory.makeListCons(statement, (IStrategoList) editor_2.constNil0)});
    context.popOnSuccess();
    return term;
  }
}
