/*
 * Builds a name string for an Att attribute from an annotation value, the attribute name and its
 * type name. The annotation is fetched with get$Att$Ann$Value_0_1 using editor_2.const221, and the
 * list annValue, const148, attName, const148, typeName is joined by concat_strings_0_0. Attributes
 * of DeclType are tried first inside a labeled block; if that fails, the input is restored and the
 * PrimType case runs. Both cases require the shape Att(Name(a), T(Name(t)), _).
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
import org.strategoxt.stratego_lib.report_failure_1_0;

public class table$Name_0_2 extends Strategy 
{ 
  public static table$Name_0_2 instance = new table$Name_0_2();

  /**
   * Returns the concatenated string, or null when the term is not a suitable Att or no annotation
   * value is found.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm keyFunction)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("tableName_0_2");
    // Needed so that a failed DeclType attempt hands the unmodified term to the PrimType case.
    IStrategoTerm original = term;
    IStrategoConstructor cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // attribute with a declared (entity) type
    if (cons1 == editor_2._consAtt_3) {
      IStrategoTerm attName = null;
      IStrategoTerm typeName = null;
      IStrategoTerm annValue = null;
      IStrategoTerm att = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      // Each break attempt leaves the DeclType case early and falls through to the restore and the
      // PrimType case.
      attempt: {
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          attName = nameTerm.getSubterm(0);
          IStrategoTerm typeTerm = term.getSubterm(1);
          if (typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor()) {
            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if (typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()) {
              typeName = typeNameTerm.getSubterm(0);
              att = term;
              IStrategoTerm beforeLookup = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const221);
              if (term == null) {
                // no annotation value: report the failure together with the stack trace
                term = beforeLookup;
                // failed starts empty, so it records the attribute term, which reaches lifted1072
                // through its field h_375.
                TermReference failed = new TermReference();
                if (failed.value == null) {
                  failed.value = term;
                } 
                else if (failed.value != term && !failed.value.match(term)) {
                  break attempt;
                } 
                // The primitive replaces term with the names of all frames currently on the
                // context's stack trace, which become the input of report_failure_1_0.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) {
                  break attempt;
                } 
                lifted1072 addr1 = new lifted1072();
                addr1.h_375 = failed;
                // Even if report_failure_1_0 returns, annValue stays null, so this case produces
                // no result and control falls to the PrimType case, which then fails on the
                // DeclType.
                term = report_failure_1_0.instance.invoke(context, term, addr1);
                if (term == null) {
                  break attempt;
                } 
              } 
              else {
                annValue = term;
              } 
              term = att;
              if (annValue != null) {
                // With annValue "A", attName "b" and typeName "C", the list is ["A", const148,
                // "b", const148, "C"]; concat_strings_0_0 fails unless every element is a string.
                term = termFactory.makeListCons(annValue, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(typeName, (IStrategoList)editor_2.constNil0)))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  context.popOnSuccess();
                  return term;
                } 
              } 
            } 
          } 
        } 
      } 
      term = original;
    } 
    // attribute with a primitive type
    if (cons1 != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm annValue = null;
    IStrategoTerm att = null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    } 
    attName = nameTerm.getSubterm(0);
    IStrategoTerm typeTerm = term.getSubterm(1);
    // A DeclType attribute whose DeclType case failed is rejected here as well.
    if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
    if (typeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeNameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    } 
    typeName = typeNameTerm.getSubterm(0);
    att = term;
    IStrategoTerm beforeLookup = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const221);
    if (term == null) {
      // no annotation value: report the failure together with the stack trace
      term = beforeLookup;
      TermReference failed = new TermReference();
      if (failed.value == null) {
        failed.value = term;
      } 
      else if (failed.value != term && !failed.value.match(term)) {
        context.popOnFailure();
        return null;
      } 
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      } 
      lifted1073 addr2 = new lifted1073();
      addr2.r_374 = failed;
      // lifted1073 receives the same recorded term through r_374, mirroring the DeclType case.
      term = report_failure_1_0.instance.invoke(context, term, addr2);
      if (term == null) {
        context.popOnFailure();
        return null;
      } 
    } 
    else {
      annValue = term;
    } 
    term = att;
    // After a missing annotation, even a successful report ends in failure, because no value is
    // available to build the name.
    if (annValue == null) {
      context.popOnFailure();
      return null;
    } 
    term = termFactory.makeListCons(annValue, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(typeName, (IStrategoList)editor_2.constNil0)))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  } 
}
