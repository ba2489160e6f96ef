/*
 * Turns one transformation term, or a list of them, into a migration term by trying a fixed order
 * of rewrite rules and returning from the first that succeeds. Each rule matches a
 * Transformation(path, change) shape, looks up nearby locations in b_574.value, builds a migration
 * from a_574.value through a helper strategy, and brackets that work with report$Start and
 * report$End calls. A rule that fails part-way resets term to the original input so that the next
 * rule sees the same term. Lists are folded one element at a time, and a_574 and b_574 carry the
 * migration and locations that each step hands to the next. Returning null means the whole
 * strategy failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Stratego strategy whose two TermReference fields must be filled by the caller before invoke
 * runs. Every rule reads a_574 and b_574 through their value fields and fails, by falling through,
 * when a value it needs is null.
 */
final class migrate_0_2_fragment_0 extends Strategy 
{ 
  /**
   * Supplies the location model that every get$...Location, get$Type and get$Att$Of$Type lookup
   * searches and that transform_0_1 advances. Its value is also handed unchanged to nested calls
   * of migrate_0_2.
   */
  TermReference b_574; 
  /**
   * Holds the migration built so far. An empty list returns it unchanged, and the identity,
   * impossible and conveyor rules use it as their starting point.
   */
  TermReference a_574; 

  /**
   * Returns the new migration, or null when no rule applies, which the Stratego runtime treats as
   * failure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Needed only to build the comparison tuple in the third rule and the message lists in the two
    // conveyor rules.
    ITermFactory factory = context.getFactory();
    // Kept because almost every call below overwrites term, and each rule must start again from
    // the untouched input.
    IStrategoTerm original = term;
    // Computed once from the original term, so the first four rules can test the constructor
    // without repeating the APPL type check.
    IStrategoConstructor cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Addition of an attribute with a primitive type and a minimum cardinality
    if(cons1 == editor_2._consTransformation_3)
    {
      // Only the path is needed for the location lookups; the transformation is then checked to be
      // Addition(Att(Name(name), PrimType(_), annotations)).
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm transformation = term.getSubterm(1);

      // Any break out of this block abandons the rule and lands on the reset of term just after
      // it.
      addPrimitive:
      {
        if(transformation.getTermType() == IStrategoTerm.APPL && 
           editor_2._consAddition_1 == ((IStrategoAppl)transformation).getConstructor())
        {
          IStrategoTerm att = transformation.getSubterm(0);
          if(att.getTermType() == IStrategoTerm.APPL && 
             editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          {
            IStrategoTerm attName = att.getSubterm(0);
            if(attName.getTermType() == IStrategoTerm.APPL && 
               editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
            {
              IStrategoTerm name = attName.getSubterm(0);
              IStrategoTerm type = att.getSubterm(1);
              if(type.getTermType() == IStrategoTerm.APPL && 
                 editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
              {
                IStrategoTerm annotations = att.getSubterm(2);
                // Looks up one annotation in the attribute's annotation list, keyed by
                // editor_2.const118. The rule continues only if the lookup returns a MinCard
                // application, and the argument of that application becomes minCard.
                term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const118);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && 
                   editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm minCard = term.getSubterm(0);
                  // A null location model makes the rule fail silently, because no parent location
                  // could be computed.
                  if(b_574.value != null)
                  {
                    // Asks for the location two levels above path. A null result abandons the rule
                    // before anything is reported.
                    term = get$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, path);
                    if(term != null)
                    {
                      IStrategoTerm grandParent = term;
                      IStrategoTerm scope;

                      // a list as grand parent means the parent is the scope
                      term = is_list_0_0.instance.invoke(context, grandParent);
                      // is_list returns null for a non-list, and in that case the grand parent
                      // itself becomes the scope. Only a list grand parent triggers the second
                      // lookup below.
                      if(term == null)
                      {
                        term = grandParent;
                        scope = grandParent;
                      }
                      else
                      {
                        term = grandParent;
                        // Rechecks the location model before the parent lookup, so that both
                        // lookups see the same non-null value.
                        if(b_574.value == null)
                          break addPrimitive;

                        // Replaces the list grand parent with the location one level above path.
                        // If this lookup fails, the rule is left without any report.
                        term = get$Parent$Location_0_1.instance.invoke(context, b_574.value, path);
                        if(term == null)
                          break addPrimitive;

                        scope = term;
                      }

                      // Stays null unless the default-attribute step and report$End both succeed,
                      // and that is what decides at the end whether the rule returns.
                      IStrategoTerm result = null;
                      // Opens a report for the scope, with editor_2.const136 as its message. If
                      // this fails, or no migration is set, control goes straight to the failure
                      // report.
                      term = report$Start_0_1.instance.invoke(context, scope, editor_2.const136);

                      reported:
                      {
                        if(term != null && a_574.value != null)
                        {
                          IStrategoTerm migration = a_574.value;
                          // The third term argument below is the result of make_int on minCard,
                          // not minCard itself. If make_int fails, the failure report runs.
                          term = make_int_0_0.instance.invoke(context, minCard);
                          if(term != null)
                          {
                            // Arguments, in order: the migration, the scope, the converted
                            // cardinality, the attribute name, its PrimType and the location
                            // model.
                            term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, migration, scope, term, name, type, b_574.value);
                            if(term != null)
                            {
                              result = term;
                              // result is set before report$End runs, but the rule returns only
                              // when report$End also succeeds. Otherwise the failure report runs
                              // and the rule falls through.
                              term = report$End_0_0.instance.invoke(context, term);
                              if(term != null)
                                break reported;
                            }
                          }
                        }

                        // report the failure together with the current stack trace
                        term = scope;
                        // A fresh reference always has a null value, so it simply captures scope.
                        // lifted909 reads scope through its message field when report_failure
                        // needs a message.
                        TermReference failedTerm = new TermReference();
                        if(failedTerm.value == null)
                          failedTerm.value = term;
                        else if(failedTerm.value != term && !failedTerm.value.match(term))
                          break addPrimitive;

                        // Collects the names of the current strategy stack frames, and
                        // report_failure receives that list as its term.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null)
                          break addPrimitive;

                        // Any null from these reporting steps abandons the rule.
                        lifted909 failure = new lifted909();
                        failure.message = failedTerm;
                        term = report_failure_1_0.instance.invoke(context, term, failure);
                        if(term == null)
                          break addPrimitive;
                      }

                      term = scope;
                      // If report_failure returned a term, result is still null here, so the rule
                      // falls through to the next one instead of returning.
                      if(result != null)
                      {
                        term = result;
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
      // Undoes the overwrites made by the lookups, so the next rule's getSubterm calls act on the
      // original Transformation.
      term = original;
    }

    // Addition of an attribute with a declared type and minimum cardinality 0
    if(cons1 == editor_2._consTransformation_3)
    {
      // Unlike the first rule, this one does not need the path, because the result does not depend
      // on any location.
      IStrategoTerm transformation = term.getSubterm(1);
      if(transformation.getTermType() == IStrategoTerm.APPL && 
         editor_2._consAddition_1 == ((IStrategoAppl)transformation).getConstructor())
      {
        IStrategoTerm att = transformation.getSubterm(0);
        if(att.getTermType() == IStrategoTerm.APPL && 
           editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
        {
          IStrategoTerm attName = att.getSubterm(0);
          if(attName.getTermType() == IStrategoTerm.APPL && 
             editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
          {
            IStrategoTerm type = att.getSubterm(1);
            if(type.getTermType() == IStrategoTerm.APPL && 
               editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor())
            {
              IStrategoTerm annotations = att.getSubterm(2);
              term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const118);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && 
                 editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm minCard = term.getSubterm(0);
                // Only an integer term equal to 0 qualifies. A non-integer cardinality, or any
                // other number, leaves the term for the next rule.
                if(minCard.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)minCard).intValue())
                {
                  IStrategoTerm minCardAnnotation = term;
                  // The report is opened on the MinCard annotation itself, with message
                  // editor_2.const137.
                  term = report$Start_0_1.instance.invoke(context, minCardAnnotation, editor_2.const137);
                  if(term != null && a_574.value != null)
                  {
                    // The migration is passed through identity_migration, so adding an attribute
                    // with a declared type and no required values changes nothing in existing
                    // data.
                    term = identity_migration_0_0.instance.invoke(context, a_574.value);
                    if(term != null)
                    {
                      // The rule returns whatever report$End returns; a null there makes this rule
                      // fall through.
                      term = report$End_0_0.instance.invoke(context, term);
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
      term = original;
    }

    // Addition of an attribute with a declared type and a minimum cardinality of at least 1
    if(cons1 == editor_2._consTransformation_3)
    {
      IStrategoTerm transformation = term.getSubterm(1);
      if(transformation.getTermType() == IStrategoTerm.APPL && 
         editor_2._consAddition_1 == ((IStrategoAppl)transformation).getConstructor())
      {
        IStrategoTerm att = transformation.getSubterm(0);
        if(att.getTermType() == IStrategoTerm.APPL && 
           editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
        {
          IStrategoTerm attName = att.getSubterm(0);
          if(attName.getTermType() == IStrategoTerm.APPL && 
             editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
          {
            IStrategoTerm type = att.getSubterm(1);
            if(type.getTermType() == IStrategoTerm.APPL && 
               editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor())
            {
              IStrategoTerm annotations = att.getSubterm(2);
              // The whole Transformation term is saved here, because the report below is opened on
              // it rather than on the annotation.
              IStrategoTerm current = term;
              term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const118);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && 
                 editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm minCard = term.getSubterm(0);
                // Builds the pair (minCard, editor_2.const1). geq succeeds when the first element
                // is at least the second and returns null otherwise, which abandons this rule.
                term = factory.makeTuple(new IStrategoTerm[]{minCard, editor_2.const1});
                term = geq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  // Shares message editor_2.const137 with the zero-cardinality rule, but reports
                  // on the saved Transformation term.
                  term = report$Start_0_1.instance.invoke(context, current, editor_2.const137);
                  if(term != null && a_574.value != null)
                  {
                    IStrategoTerm migration = a_574.value;
                    // impossible_migration is called with editor_2.const138 and only has to
                    // succeed; its result goes to report$End.
                    term = impossible_migration_0_1.instance.invoke(context, migration, editor_2.const138);
                    if(term != null)
                    {
                      term = report$End_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        // The value returned is a_574.value, the incoming migration, not the
                        // result of impossible_migration.
                        term = current;
                        if(a_574.value != null)
                        {
                          term = a_574.value;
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
      term = original;
    }

    // Substitution of the primitive type of an attribute
    if(cons1 == editor_2._consTransformation_3)
    {
      // The path here points at the type name inside the attribute, so the lookups below climb a
      // different number of levels than in the addition rules.
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);

      changeType:
      {
        if(substitution.getTermType() == IStrategoTerm.APPL && 
           editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
        {
          // The replacement type is taken as it is. Its shape is not checked here, so it may be a
          // DeclType that the conveyor rules would also match.
          IStrategoTerm newType = substitution.getSubterm(0);
          if(b_574.value != null)
          {
            // The direct parent of path must be Name(typeName), which is the old type name being
            // substituted.
            term = get$Parent$Location_0_1.instance.invoke(context, b_574.value, path);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && 
               editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              IStrategoTerm typeName = term.getSubterm(0);
              if(b_574.value != null)
              {
                // Three levels up must be the attribute itself, Att(Name(name), PrimType(...), _).
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, path);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && 
                   editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attName = term.getSubterm(0);
                  if(attName.getTermType() == IStrategoTerm.APPL && 
                     editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                  {
                    IStrategoTerm name = attName.getSubterm(0);
                    IStrategoTerm type = term.getSubterm(1);
                    if(type.getTermType() == IStrategoTerm.APPL && 
                       editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
                    {
                      IStrategoTerm primName = type.getSubterm(0);
                      // Checks that the attribute's primitive type name equals the parent name
                      // found through path, either by identity or by structural match. For
                      // example, with a parent Name("int") and PrimType(Name("int")), the rule
                      // continues; with PrimType(Name("string")), it does not.
                      if(primName.getTermType() == IStrategoTerm.APPL && 
                         editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor() &&
                         (primName.getSubterm(0) == typeName || typeName.match(primName.getSubterm(0))) &&
                         b_574.value != null)
                      {
                        // The scope for this rule is the location five levels above path.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, b_574.value, path);
                        if(term != null)
                        {
                          IStrategoTerm scope = term;
                          IStrategoTerm result = null;
                          // Opens the report on the scope, with message editor_2.const116.
                          term = report$Start_0_1.instance.invoke(context, scope, editor_2.const116);

                          reported:
                          {
                            if(term != null && a_574.value != null)
                            {
                              // Passes the migration, the attribute name, the old type name, the
                              // new type, the scope and the location model to
                              // attribute_type_change_migration.
                              term = attribute_type_change_migration_0_5.instance.invoke(context, a_574.value, name, typeName, newType, scope, b_574.value);
                              if(term != null)
                              {
                                result = term;
                                term = report$End_0_0.instance.invoke(context, term);
                                if(term != null)
                                  break reported;
                              }
                            }

                            // report the failure together with the current stack trace
                            term = scope;
                            // As in the first rule, this reference only wraps scope so that
                            // lifted910 can read it as the message.
                            TermReference failedTerm = new TermReference();
                            if(failedTerm.value == null)
                              failedTerm.value = term;
                            else if(failedTerm.value != term && !failedTerm.value.match(term))
                              break changeType;

                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null)
                              break changeType;

                            // If report_failure returns, result is still null, so the rule falls
                            // through.
                            lifted910 failure = new lifted910();
                            failure.message = failedTerm;
                            term = report_failure_1_0.instance.invoke(context, term, failure);
                            if(term == null)
                              break changeType;
                          }

                          term = scope;
                          if(result != null)
                          {
                            term = result;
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
      // Restores the input before the two conveyor rules, which each test the constructor again.
      term = original;
    }

    // Substitution of a primitive type by a declared type, using the conveyor
    TermReference declaredType = new TermReference();
    TermReference attributeName = new TermReference();
    TermReference parentName = new TermReference();

    firstConveyor:
    {
      // This rule handles Transformation(path, Substitution(DeclType(Name(newTypeName)))) where
      // the parent of path is an attribute with a primitive type.
      if(term.getTermType() == IStrategoTerm.APPL && 
         editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm path = term.getSubterm(0);
        IStrategoTerm substitution = term.getSubterm(1);
        if(substitution.getTermType() == IStrategoTerm.APPL && 
           editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
        {
          IStrategoTerm declType = substitution.getSubterm(0);
          if(declType.getTermType() == IStrategoTerm.APPL && 
             editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          {
            IStrategoTerm declName = declType.getSubterm(0);
            if(declName.getTermType() == IStrategoTerm.APPL && 
               editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
            {
              IStrategoTerm newTypeName = declName.getSubterm(0);
              if(b_574.value != null)
              {
                IStrategoTerm locations = b_574.value;
                // The direct parent of path must be the attribute itself, not its name as in the
                // primitive-type substitution rule.
                term = get$Parent$Location_0_1.instance.invoke(context, locations, path);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && 
                   editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attName = term.getSubterm(0);
                  if(attName.getTermType() == IStrategoTerm.APPL && 
                     editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                  {
                    // Binds the attribute's name so that the message text and the conveyor can use
                    // it later.
                    if(parentName.value == null)
                      parentName.value = attName.getSubterm(0);
                    else if(parentName.value != attName.getSubterm(0) && !parentName.value.match(attName.getSubterm(0)))
                      break firstConveyor;

                    IStrategoTerm type = term.getSubterm(1);
                    if(type.getTermType() == IStrategoTerm.APPL && 
                       editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
                    {
                      IStrategoTerm primName = type.getSubterm(0);
                      if(primName.getTermType() == IStrategoTerm.APPL && 
                         editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
                      {
                        IStrategoTerm oldTypeName = primName.getSubterm(0);
                        // Three levels up from path gives the scope, the location whose type name
                        // goes into the message.
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, locations, path);
                        if(term != null)
                        {
                          IStrategoTerm scope = term;
                          // Looks up the declared type named by the substitution in the location
                          // model. If the lookup fails, the rule fails.
                          term = get$Type_0_1.instance.invoke(context, locations, newTypeName);
                          if(term != null)
                          {
                            if(declaredType.value == null)
                              declaredType.value = term;
                            else if(declaredType.value != term && !declaredType.value.match(term))
                              break firstConveyor;

                            if(declaredType.value != null)
                            {
                              // Lists the attributes of the declared type that relate to the old
                              // primitive type name, using the location model.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, declaredType.value, oldTypeName, b_574.value);
                              if(term != null)
                              {
                                // getfirst returns the first list element for which lifted911
                                // succeeds. That element must be an Att with a Name, and its name
                                // is bound to attributeName.
                                term = getfirst_1_0.instance.invoke(context, term, lifted911.instance);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && 
                                   editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                {
                                  IStrategoTerm firstAttName = term.getSubterm(0);
                                  if(firstAttName.getTermType() == IStrategoTerm.APPL && 
                                     editor_2._consName_1 == ((IStrategoAppl)firstAttName).getConstructor())
                                  {
                                    if(attributeName.value == null)
                                      attributeName.value = firstAttName.getSubterm(0);
                                    else if(attributeName.value != firstAttName.getSubterm(0) && !attributeName.value.match(firstAttName.getSubterm(0)))
                                      break firstConveyor;

                                    if(declaredType.value != null)
                                    {
                                      // Both type names must resolve. The declared type's name
                                      // becomes the report subject, and the scope's name goes into
                                      // the message.
                                      term = type$Name_0_0.instance.invoke(context, declaredType.value);
                                      if(term != null)
                                      {
                                        IStrategoTerm typeName = term;
                                        term = type$Name_0_0.instance.invoke(context, scope);
                                        if(term != null)
                                        {
                                          IStrategoTerm scopeName = term;
                                          if(parentName.value != null)
                                          {
                                            // Builds the list [const122, scopeName, const121,
                                            // parentName] followed by the elements of constCons17.
                                            // concat_strings then joins them into one string, so
                                            // the message names both the scope type and the
                                            // attribute.
                                            term = factory.makeListCons(editor_2.const122,
                                                   factory.makeListCons(scopeName,
                                                   factory.makeListCons(editor_2.const121,
                                                   factory.makeListCons(parentName.value, (IStrategoList)editor_2.constCons17))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null)
                                            {
                                              // The report is opened on the declared type's name
                                              // with the joined message, and its result is kept
                                              // for the failure path.
                                              term = report$Start_0_1.instance.invoke(context, typeName, term);
                                              if(term != null)
                                              {
                                                IStrategoTerm reportedTerm = term;
                                                IStrategoTerm result = null;

                                                reported:
                                                {
                                                  if(a_574.value != null)
                                                  {
                                                    term = a_574.value;
                                                    // Hands the three bound references and the location
                                                    // model to lifted912 by reference, so it sees the
                                                    // same bindings as this block.
                                                    lifted912 migration = new lifted912();
                                                    migration.name = declaredType;
                                                    migration.value = attributeName;
                                                    migration.attribute = parentName;
                                                    migration.model = b_574;
                                                    // Runs object$Conveyor with the current migration as
                                                    // the term. Its four strategy arguments are
                                                    // lifted912, identity, flush$Update$Cache and
                                                    // identity. Its four term arguments are the
                                                    // migration, the scope, the location model and the
                                                    // attribute name.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, migration, _Id.instance,
                                                           flush$Update$Cache_0_0.instance, _Id.instance, a_574.value, scope,
                                                           b_574.value, parentName.value);
                                                    if(term != null)
                                                    {
                                                      result = term;
                                                      break reported;
                                                    }
                                                  }

                                                  // report the failure together with the current stack trace
                                                  term = reportedTerm;
                                                  // The message for lifted918 is the term returned by
                                                  // report$Start, not the scope as in the earlier
                                                  // rules.
                                                  TermReference failedTerm = new TermReference();
                                                  if(failedTerm.value == null)
                                                    failedTerm.value = term;
                                                  else if(failedTerm.value != term && !failedTerm.value.match(term))
                                                    break firstConveyor;

                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null)
                                                    break firstConveyor;

                                                  lifted918 failure = new lifted918();
                                                  failure.f_279 = failedTerm;
                                                  term = report_failure_1_0.instance.invoke(context, term, failure);
                                                  if(term == null)
                                                    break firstConveyor;
                                                }

                                                // Unlike the earlier rules, report$End runs only
                                                // after the conveyor has succeeded, and this rule
                                                // returns what report$End returns.
                                                term = reportedTerm;
                                                if(result != null)
                                                {
                                                  term = report$End_0_0.instance.invoke(context, result);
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
    // Restores the input so that the second conveyor block can match it from scratch.
    term = original;

    // These are fresh bindings, so nothing bound by the first conveyor block carries over into the
    // second.
    TermReference otherDeclaredType = new TermReference();
    TermReference otherAttributeName = new TermReference();
    TermReference otherParentName = new TermReference();

    // Repeats the first conveyor rule with lifted919 as the getfirst test, editor_2.const123 as
    // the message prefix, and lifted920 and lifted925 as the conveyor and failure strategies. It
    // runs only when the first block did not return.
    secondConveyor:
    {
      if(term.getTermType() == IStrategoTerm.APPL && 
         editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm path = term.getSubterm(0);
        IStrategoTerm substitution = term.getSubterm(1);
        if(substitution.getTermType() == IStrategoTerm.APPL && 
           editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
        {
          IStrategoTerm declType = substitution.getSubterm(0);
          if(declType.getTermType() == IStrategoTerm.APPL && 
             editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          {
            IStrategoTerm declName = declType.getSubterm(0);
            if(declName.getTermType() == IStrategoTerm.APPL && 
               editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
            {
              IStrategoTerm newTypeName = declName.getSubterm(0);
              if(b_574.value != null)
              {
                IStrategoTerm locations = b_574.value;
                term = get$Parent$Location_0_1.instance.invoke(context, locations, path);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && 
                   editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attName = term.getSubterm(0);
                  if(attName.getTermType() == IStrategoTerm.APPL && 
                     editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                  {
                    if(otherParentName.value == null)
                      otherParentName.value = attName.getSubterm(0);
                    else if(otherParentName.value != attName.getSubterm(0) && !otherParentName.value.match(attName.getSubterm(0)))
                      break secondConveyor;

                    IStrategoTerm type = term.getSubterm(1);
                    if(type.getTermType() == IStrategoTerm.APPL && 
                       editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
                    {
                      IStrategoTerm primName = type.getSubterm(0);
                      if(primName.getTermType() == IStrategoTerm.APPL && 
                         editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
                      {
                        IStrategoTerm oldTypeName = primName.getSubterm(0);
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, locations, path);
                        if(term != null)
                        {
                          IStrategoTerm scope = term;
                          term = get$Type_0_1.instance.invoke(context, locations, newTypeName);
                          if(term != null)
                          {
                            if(otherDeclaredType.value == null)
                              otherDeclaredType.value = term;
                            else if(otherDeclaredType.value != term && !otherDeclaredType.value.match(term))
                              break secondConveyor;

                            if(otherDeclaredType.value != null)
                            {
                              term = get$Att$Of$Type_0_2.instance.invoke(context, otherDeclaredType.value, oldTypeName, b_574.value);
                              if(term != null)
                              {
                                // Because the selection test differs from lifted911, this block
                                // can pick a different attribute of the declared type than the
                                // first block did.
                                term = getfirst_1_0.instance.invoke(context, term, lifted919.instance);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && 
                                   editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                {
                                  IStrategoTerm firstAttName = term.getSubterm(0);
                                  if(firstAttName.getTermType() == IStrategoTerm.APPL && 
                                     editor_2._consName_1 == ((IStrategoAppl)firstAttName).getConstructor())
                                  {
                                    if(otherAttributeName.value == null)
                                      otherAttributeName.value = firstAttName.getSubterm(0);
                                    else if(otherAttributeName.value != firstAttName.getSubterm(0) && !otherAttributeName.value.match(firstAttName.getSubterm(0)))
                                      break secondConveyor;

                                    if(otherDeclaredType.value != null)
                                    {
                                      term = type$Name_0_0.instance.invoke(context, otherDeclaredType.value);
                                      if(term != null)
                                      {
                                        IStrategoTerm typeName = term;
                                        term = type$Name_0_0.instance.invoke(context, scope);
                                        if(term != null)
                                        {
                                          IStrategoTerm scopeName = term;
                                          if(otherParentName.value != null)
                                          {
                                            // The message differs from the first conveyor only in
                                            // its leading constant; the scope name, the separator
                                            // and the attribute name are the same.
                                            term = factory.makeListCons(editor_2.const123,
                                                   factory.makeListCons(scopeName,
                                                   factory.makeListCons(editor_2.const121,
                                                   factory.makeListCons(otherParentName.value, (IStrategoList)editor_2.constCons17))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null)
                                            {
                                              term = report$Start_0_1.instance.invoke(context, typeName, term);
                                              if(term != null)
                                              {
                                                IStrategoTerm reportedTerm = term;
                                                IStrategoTerm result = null;

                                                reported:
                                                {
                                                  if(a_574.value != null)
                                                  {
                                                    term = a_574.value;
                                                    // lifted920 receives the bindings through its s_276,
                                                    // t_276 and v_276 fields, together with the location
                                                    // reference.
                                                    lifted920 migration = new lifted920();
                                                    migration.s_276 = otherDeclaredType;
                                                    migration.t_276 = otherAttributeName;
                                                    migration.v_276 = otherParentName;
                                                    migration.b_574 = b_574;
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, migration, _Id.instance,
                                                           flush$Update$Cache_0_0.instance, _Id.instance, a_574.value, scope,
                                                           b_574.value, otherParentName.value);
                                                    if(term != null)
                                                    {
                                                      result = term;
                                                      break reported;
                                                    }
                                                  }

                                                  // report the failure together with the current stack trace
                                                  term = reportedTerm;
                                                  TermReference failedTerm = new TermReference();
                                                  if(failedTerm.value == null)
                                                    failedTerm.value = term;
                                                  else if(failedTerm.value != term && !failedTerm.value.match(term))
                                                    break secondConveyor;

                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null)
                                                    break secondConveyor;

                                                  // The failure message again comes from the
                                                  // report$Start result, passed to lifted925 through
                                                  // f_277.
                                                  lifted925 failure = new lifted925();
                                                  failure.f_277 = failedTerm;
                                                  term = report_failure_1_0.instance.invoke(context, term, failure);
                                                  if(term == null)
                                                    break secondConveyor;
                                                }

                                                term = reportedTerm;
                                                if(result != null)
                                                {
                                                  // The same ordering applies as in the first
                                                  // conveyor: the result is returned only if
                                                  // report$End succeeds.
                                                  term = report$End_0_0.instance.invoke(context, result);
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
    // Resets term before the list-handling rules, which look at the original term's shape.
    term = original;

    if(term.getTermType() == IStrategoTerm.APPL && 
       editor_2._consTransformationList_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm transformations = term.getSubterm(0);
      // A TransformationList wrapper is unwrapped and its inner list migrated with the same
      // migration and locations. If that fails, the remaining rules are tried on the wrapper.
      term = migrate_0_2.instance.invoke(context, transformations, a_574.value, b_574.value);
      if(term != null)
        return term;
    }
    // Restores the wrapper in case the nested call above failed.
    term = original;

    // an empty list leaves the migration as it is
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty() || a_574.value == null)
    {
      sequence:
      {
        // A list is folded from the head. For example, [t1, t2] with migration m0 and locations L0
        // gives m1 from t1 and L1 from transform(t1, L0). The recursion on [t2] with m1 and L1
        // then gives m2 and L2, and [] returns m2.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList)term).head();
          IStrategoTerm tail = ((IStrategoList)term).tail();

          // A head that cannot be migrated is passed to errf with editor_2.const139. Only a
          // non-null errf result lets the fold continue, and that result becomes the migration.
          term = migrate_0_2.instance.invoke(context, head, a_574.value, b_574.value);
          if(term == null)
          {
            term = errf_0_1.instance.invoke(context, head, editor_2.const139);
            if(term == null)
              break sequence;
          }
          IStrategoTerm migration = term;

          // The locations for the tail are derived from the head and the current location model.
          // This keeps each later element's lookups in step with the earlier changes.
          term = transform_0_1.instance.invoke(context, head, b_574.value);
          if(term == null)
          {
            term = errf_0_1.instance.invoke(context, head, editor_2.const140);
            if(term == null)
              break sequence;
          }

          // The recursion carries the new migration and locations as the tail's a_574 and b_574.
          // If it fails, the identity rule below is tried on the whole list, which cannot match a
          // list.
          term = migrate_0_2.instance.invoke(context, tail, migration, term);
          if(term != null)
            return term;
        }
      }
      // Restores the input, because a failed fold leaves term pointing at an intermediate value.
      term = original;

      // identity transformation at the root
      if(term.getTermType() == IStrategoTerm.APPL && 
         editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm path = term.getSubterm(0);
        if(path.getTermType() == IStrategoTerm.APPL && 
           editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor())
        {
          // Only a path built as APath(RootPath()) qualifies, so an Identity transformation deeper
          // in the tree matches nothing here.
          IStrategoTerm root = path.getSubterm(0);
          if(root.getTermType() == IStrategoTerm.APPL && 
             editor_2._consRootPath_0 == ((IStrategoAppl)root).getConstructor())
          {
            IStrategoTerm transformation = term.getSubterm(1);
            if(transformation.getTermType() == IStrategoTerm.APPL && 
               editor_2._consIdentity_0 == ((IStrategoAppl)transformation).getConstructor() &&
               a_574.value != null)
            {
              // Here the migration is built before the report starts, and report$Start is given
              // that migration with message editor_2.const141.
              term = identity_migration_0_0.instance.invoke(context, a_574.value);
              if(term != null)
              {
                IStrategoTerm identity = term;
                term = report$Start_0_1.instance.invoke(context, identity, editor_2.const141);
                if(term != null)
                {
                  term = report$End_0_0.instance.invoke(context, term);
                  if(term != null)
                    return term;
                }
              }
            }
          }
        }
      }
      // No rule matched, or every matching rule failed, so the strategy fails.
      return null;
    }
    // Only an empty list with a migration present reaches this line, and it leaves the migration
    // as it is.
    term = a_574.value;
    return term;
  }
}
