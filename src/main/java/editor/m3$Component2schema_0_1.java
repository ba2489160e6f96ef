/*
 * Tries two alternatives in order and returns a list; any failure in the first restarts the second
 * from the original input. For an MM application, it maps lifted1046 over the components, flattens
 * the results and appends two strings joined from constant lists. Otherwise it expects
 * Type(Name(n), constraints): lifted1048 turns each constraint into a pair, and the first parts,
 * filtered and joined, become a field list inside one string. That string heads the flattened
 * second parts. keyDefinitions and the matched type term are shared with the lifted strategies
 * through TermReference fields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class m3$Component2schema_0_1 extends Strategy 
{ 
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

  /**
   * A null result means failure, and each return pops the frame pushed by context.push below so
   * the trace stack stays balanced.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm keyDefinitionsArg) {
    ITermFactory factory = context.getFactory();
    // Wrapping the argument lets lifted1046 and lifted1048 read the same value through their b_576
    // fields.
    TermReference keyDefinitions = new TermReference(keyDefinitionsArg);
    context.push("m3Component2schema_0_1");
    IStrategoTerm var_originalTerm = term;
    IStrategoTerm components = null;
    IStrategoTerm schemaParts = null;
    IStrategoTerm suffix1 = null;
    IStrategoTerm suffix2 = null;
    IStrategoTerm mmTerm = null;
  checkpoint0:
    {
      // Only an MM application takes this branch; any other input goes straight to the Type
      // alternative.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor()) {
        components = term.getSubterm(0);
        mmTerm = term;
        IStrategoTerm beforeMap = term;
        term = components;
        lifted1046 mapComponent = new lifted1046();
        mapComponent.b_576 = keyDefinitions;
        // map_1_0 fails as a whole if lifted1046 fails on any component.
        term = map_1_0.instance.invoke(context, term, mapComponent);
      checkpoint1:
        {
          if(term != null) {
            // Flattens one level, e.g. [[a],[b,c]] becomes [a,b,c].
            term = concat_0_0.instance.invoke(context, term);
            if(term != null) {
              schemaParts = term;
              // Each constant list is joined into one string on every call.
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons41);
              if(term != null) {
                suffix1 = term;
                term = concat_strings_0_0.instance.invoke(context, editor_2.constCons44);
                if(term != null) {
                  suffix2 = term;
                  break checkpoint1;
                }
              }
            }
          }
          // report the failing term together with the current stack frames
          term = beforeMap;
          // Failure path: the term from before the map is recorded and handed to
          // report_failure_1_0 through lifted1047.v_365.
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null) {
            failedTerm.value = term;
          } else if(failedTerm.value != term && !failedTerm.value.match(term)) {
            break checkpoint0;
          }
          // The names of all frames on the context stack become the input of report_failure_1_0.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) {
            break checkpoint0;
          }
          lifted1047 reportFailure = new lifted1047();
          reportFailure.v_365 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);
          // A failed report leaves the first alternative and moves on to the Type alternative, not
          // out of the strategy.
          if(term == null) {
            break checkpoint0;
          }
        }
        term = mmTerm;
        // If reporting returned normally, some of these are still null, so this alternative ends
        // here and the Type alternative is tried.
        if(schemaParts != null && suffix1 != null && suffix2 != null) {
          // Builds [schemaParts, [suffix1], [suffix2]] and flattens it, e.g. schemaParts [s1,s2]
          // gives [s1,s2,suffix1,suffix2].
          term = factory.makeListCons(schemaParts, 
  				 factory.makeListCons(factory.makeListCons(suffix1, (IStrategoList) editor_2.constNil0), 
  				 factory.makeListCons(factory.makeListCons(suffix2, (IStrategoList) editor_2.constNil0), 
  				 (IStrategoList) editor_2.constNil0)));
          term = concat_0_0.instance.invoke(context, term);
          if(term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
  
    // Second alternative: restart from the input as it was before the MM attempt.
    term = var_originalTerm;
    IStrategoTerm typeName = null;
    IStrategoTerm constraints = null;
    IStrategoTerm fieldList = null;
    TermReference typeTerm = new TermReference();
    IStrategoTerm keyDefinitionsSql = null;
    IStrategoTerm pairs = null;
    IStrategoTerm extraStatements = null;
    IStrategoTerm savedTerm = null;
    IStrategoTerm statement = null;
    IStrategoTerm resultBase = null;
    // typeTerm is fresh, so it is bound to the input here and then passed to lifted1048 through
    // z_364.
    if(typeTerm.value == null) {
      typeTerm.value = term;
    } else if(typeTerm.value != term && !typeTerm.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    // Requires Type with a Name first subterm; any other shape fails the whole strategy.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_2 != ((IStrategoAppl)term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    typeName = nameTerm.getSubterm(0);
    constraints = term.getSubterm(1);
    savedTerm = term;
    IStrategoTerm beforeFields = term;
    IStrategoTerm fieldNames = null;
    term = constraints;
    lifted1048 mapConstraint = new lifted1048();
    mapConstraint.b_576 = keyDefinitions;
    mapConstraint.z_364 = typeTerm;
    // Each constraint yields a pair: the first part feeds the field list and the second is a list
    // of extra items.
    term = map_1_0.instance.invoke(context, term, mapConstraint);
  checkpoint2:
    {
      if(term != null) {
        pairs = term;
        term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
        if(term != null) {
          // Only the first parts accepted by lifted1050 stay in the field list.
          term = filter_1_0.instance.invoke(context, term, lifted1050.instance);
          if(term != null) {
            fieldNames = term;
            // interleave_0_1 combines the names with const206, and concat_strings_0_0 then joins
            // the result into one string.
            term = interleave_0_1.instance.invoke(context, fieldNames, editor_2.const206);
            if(term != null) {
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) {
                fieldList = term;
                if(typeTerm.value != null) {
                  // The key part is derived from the matched type term and the shared key
                  // definitions.
                  term = get$Key$Definitions_0_1.instance.invoke(context, typeTerm.value, keyDefinitions.value);
                  if(term != null) {
                    keyDefinitionsSql = term;
                    // The second parts of all pairs are flattened into the list that follows the
                    // main string.
                    term = map_1_0.instance.invoke(context, pairs, snd_0_0.instance);
                    if(term != null) {
                      term = concat_0_0.instance.invoke(context, term);
                      if(term != null) {
                        extraStatements = term;
                        break checkpoint2;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // report the failing term together with the current stack frames
      term = beforeFields;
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
      lifted1052 reportFailure = new lifted1052();
      reportFailure.d_365 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reportFailure);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = savedTerm;
    resultBase = savedTerm;
    // Either value being null means the chain failed and reporting returned normally, so the
    // strategy fails.
    if(fieldList == null || keyDefinitionsSql == null) {
      context.popOnFailure();
      return null;
    }
    // Joined in this order: const209, the type name, const208, the field list, const206, the key
    // part, then the elements of constCons45.
    term = factory.makeListCons(editor_2.const209, 
  			   factory.makeListCons(typeName, 
  			   factory.makeListCons(editor_2.const208, 
  			   factory.makeListCons(fieldList, 
  			   factory.makeListCons(editor_2.const206, 
  			   factory.makeListCons(keyDefinitionsSql, (IStrategoList) editor_2.constCons45))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    statement = term;
    term = resultBase;
    IStrategoList extraList;
    // The extras must form a proper list; the result is [statement | extras].
    if(extraStatements == null || (extraList = Term.checkListTail(extraStatements)) == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(statement, extraList);
    context.popOnSuccess();
    return term;
  }
}
