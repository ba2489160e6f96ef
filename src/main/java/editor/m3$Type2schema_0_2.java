/*
 * Maps a type term to a string by trying cases in order; the first case that succeeds is the
 * result. For PrimType(Name("String")) it joins a length (taken from the const239 annotation, or
 * const240) and a collation from m3$Collation2schema_0_0. "Text" gets only a collation. "Bool",
 * "DateTime", "Date", "Int" and "Image" map to fixed constants. "Email", "Secret", "URL" and
 * "WikiText" re-invoke this strategy with constPrimType2 or constPrimType3. Any DeclType gives
 * const252, and any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy 
{ 
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  /**
   * model is used only in the recursive calls; annotations feed the length and collation lookups.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm annotations) {
    ITermFactory factory = context.getFactory();
    context.push("m3Type2schema_0_2");
    IStrategoTerm var_originalTerm = term;
    // cons is null for non-application terms, so every case fails and the strategy returns null.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  // A successful case breaks out to the shared success exit, while a failed case restores the
  // original input before the next case runs.
  checkpoint0:
    {
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm length = null;
        IStrategoTerm collation = null;
        IStrategoTerm typeTerm = null;
        IStrategoTerm lengthString = null;
        IStrategoTerm typeTermCopy = null;
        IStrategoTerm nameTerm = term.getSubterm(0);
      checkpoint1:
        {
          if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
            IStrategoTerm name = nameTerm.getSubterm(0);
            // The name must be a string term equal to "String", compared exactly, with case
            // mattering.
            if(name.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)name).stringValue())) {
              typeTerm = term;
              IStrategoTerm beforeCollation = term;
              term = annotations;
              IStrategoTerm annotationsCopy = null;
              annotationsCopy = term;
              // The length is the const239 value from the annotation list.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsCopy, editor_2.const239);
              if(term == null) {
                // no length given: fall back to a default
                term = editor_2.const240;
              }
              length = term;
              // Because m3$Collation2schema_0_0 has its own fallback, null here means that
              // fallback failed too.
              term = m3$Collation2schema_0_0.instance.invoke(context, annotations);
              if(term == null) {
                // report the failing term together with the current stack frames
                term = beforeCollation;
                // Failure path: the type term is recorded and passed to report_failure_1_0 through
                // lifted1069.v_373.
                TermReference failedTerm = new TermReference();
                if(failedTerm.value == null) {
                  failedTerm.value = term;
                } else if(failedTerm.value != term && !failedTerm.value.match(term)) {
                  break checkpoint1;
                }
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null) {
                  break checkpoint1;
                }
                lifted1069 reportFailure = new lifted1069();
                reportFailure.v_373 = failedTerm;
                term = report_failure_1_0.instance.invoke(context, term, reportFailure);
                if(term == null) {
                  break checkpoint1;
                }
              } else {
                collation = term;
              }
              term = typeTerm;
              typeTermCopy = typeTerm;
              if(length != null) {
                // try_1_0 turns an integer into its decimal string, e.g. 255 becomes "255", and
                // leaves any other value unchanged.
                term = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
                if(term != null) {
                  lengthString = term;
                  term = typeTermCopy;
                  // If reporting returned normally, collation is null, so this case fails; no
                  // later case matches "String", and the strategy fails at the DeclType test.
                  if(collation != null) {
                    // Joined in this order: const244, the length string, const243, the collation,
                    // then the elements of constCons52.
                    term = factory.makeListCons(editor_2.const244, 
  					 factory.makeListCons(lengthString, 
  					 factory.makeListCons(editor_2.const243, 
  					 factory.makeListCons(collation, (IStrategoList) editor_2.constCons52))));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null) {
                      break checkpoint0;
                    }
                  }
                }
              }
            }
          }
        }
        term = var_originalTerm;
      }
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)name).stringValue())) {
            // The recursion replaces the input with constPrimType2, keeping the model and
            // annotations, so the result is whatever this strategy returns for that constant.
            term = invoke(context, editor_2.constPrimType2, model, annotations);
            if(term != null) {
              break checkpoint0;
            }
          }
        }
        term = var_originalTerm;
      }
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)name).stringValue())) {
            term = invoke(context, editor_2.constPrimType2, model, annotations);
            if(term != null) {
              break checkpoint0;
            }
          }
        }
        term = var_originalTerm;
      }
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)name).stringValue())) {
            term = invoke(context, editor_2.constPrimType2, model, annotations);
            if(term != null) {
              break checkpoint0;
            }
          }
        }
        term = var_originalTerm;
      }
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)name).stringValue())) {
            // A fixed constant; the annotations are ignored for this name.
            term = editor_2.const245;
            break checkpoint0;
          }
        }
        term = var_originalTerm;
      }
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm collation = null;
        IStrategoTerm typeTerm = null;
        IStrategoTerm nameTerm = term.getSubterm(0);
      checkpoint2:
        {
          if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
            IStrategoTerm name = nameTerm.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)name).stringValue())) {
              typeTerm = term;
              IStrategoTerm beforeCollation = term;
              // "Text" takes a collation but no length, unlike "String".
              term = m3$Collation2schema_0_0.instance.invoke(context, annotations);
              if(term == null) {
                // report the failing term together with the current stack frames
                term = beforeCollation;
                TermReference failedTerm = new TermReference();
                if(failedTerm.value == null) {
                  failedTerm.value = term;
                } else if(failedTerm.value != term && !failedTerm.value.match(term)) {
                  break checkpoint2;
                }
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null) {
                  break checkpoint2;
                }
                lifted1071 reportFailure = new lifted1071();
                reportFailure.c_373 = failedTerm;
                term = report_failure_1_0.instance.invoke(context, term, reportFailure);
                if(term == null) {
                  break checkpoint2;
                }
              } else {
                collation = term;
              }
              term = typeTerm;
              if(collation != null) {
                // The result is const246 followed by the collation.
                term = factory.makeListCons(editor_2.const246, 
  				     factory.makeListCons(collation, (IStrategoList) editor_2.constNil0));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null) {
                  break checkpoint0;
                }
              }
            }
          }
        }
        term = var_originalTerm;
      }
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)name).stringValue())) {
            // "WikiText" recurses with constPrimType3, unlike the three names that use
            // constPrimType2.
            term = invoke(context, editor_2.constPrimType3, model, annotations);
            if(term != null) {
              break checkpoint0;
            }
          }
        }
        term = var_originalTerm;
      }
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)name).stringValue())) {
            term = editor_2.const248;
            break checkpoint0;
          }
        }
        term = var_originalTerm;
      }
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)name).stringValue())) {
            term = editor_2.const249;
            break checkpoint0;
          }
        }
        term = var_originalTerm;
      }
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)name).stringValue())) {
            term = editor_2.const250;
            break checkpoint0;
          }
        }
        term = var_originalTerm;
      }
      if(cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)name).stringValue())) {
            term = editor_2.const251;
            break checkpoint0;
          }
        }
        term = var_originalTerm;
      }
      // A PrimType whose name matches no case above, such as "Float", reaches this point and
      // fails, because only DeclType is accepted here.
      if(cons != editor_2._consDeclType_1) {
        context.popOnFailure();
        return null;
      }
      // Every DeclType gives the same constant, whatever its subterm.
      term = editor_2.const252;
    }
    // Every successful case ends here and pops the frame pushed on entry.
    context.popOnSuccess();
    return term;
  }
}
