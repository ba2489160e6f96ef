/*
 * Rewrites an APath term into a shorter path that starts from an entity name, resolving the path
 * against model to find where it points. Six alternatives are tried in a fixed order, each guarded
 * by the APath constructor check. Each alternative queries the location the path resolves to, or
 * one of its ancestors, through the get$...Location_0_1 strategies, checks their constructors and
 * builds a nested Step term. When an alternative fails, it restores the input term so the next one
 * sees it unchanged. The first alternative that completes returns at once, so it wins even if a
 * later alternative would also match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
  /**
   * Shared stateless singleton; callers go through instance rather than constructing the strategy.
   */
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  /**
   * Returns the rewritten path, or null when no alternative applies; model is passed as the first
   * argument to every location lookup.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  { 
    ITermFactory termFactory = context.getFactory();
    // Pushes a frame for stack traces; every return below pops it exactly once, with popOnSuccess
    // or popOnFailure.
    context.push("sugar_m3_apath_0_1");
    // Kept so a failed alternative can put the input back before the next one rebinds path from
    // term.
    IStrategoTerm original = term;
    // Computed once for all alternatives; a term that is not an application gives null, so every
    // guard fails and the method returns null.
    IStrategoConstructor cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // path located directly at an entity
    if (cons1 == editor_2._consAPath_1) {
      IStrategoTerm path = term;
      // The first alternative needs only a resolvable location whose type$Name_0_0 succeeds, so it
      // pre-empts the list, attribute and name cases whenever type$Name_0_0 accepts that location.
      term = get$Location_0_1.instance.invoke(context, model, path);
      if (term != null) {
        term = type$Name_0_0.instance.invoke(context, term);
        if (term != null) {
          // Builds APath(AbbrEntityStep(Name(n))), where n is the result of type$Name_0_0.
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { term }) }) });
          context.popOnSuccess();
          return term;
        }
      } 
      // Needed because term now holds a lookup result rather than the path.
      term = original;
    } 
    // path located at a list inside an entity
    if (cons1 == editor_2._consAPath_1) {
      IStrategoTerm path = term;
      IStrategoTerm entityName = null;
      IStrategoTerm location = null;
      // The stratego_lib debug strategy prints the term and passes it through; only its null check
      // matters here.
      term = debug_1_0.instance.invoke(context, term, lifted856.instance);
      if (term != null) {
        term = get$Location_0_1.instance.invoke(context, model, path);
        if (term != null) {
          location = term;
          // The entity name comes from the parent of the location, while the list test below
          // applies to the location itself.
          term = get$Parent$Location_0_1.instance.invoke(context, model, path);
          if (term != null) {
            term = type$Name_0_0.instance.invoke(context, term);
            if (term != null) {
              entityName = term;
              term = is_list_0_0.instance.invoke(context, location);
              if (term != null) {
                // Builds APath(Step(AbbrEntityStep(Name(entityName)), constAbbrFwdStep0)).
                term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { entityName }) }), editor_2.constAbbrFwdStep0 }) });
                context.popOnSuccess();
                return term;
              }
            } 
          } 
        } 
      } 
      term = original;
    } 
    // path located at an attribute
    if (cons1 == editor_2._consAPath_1) {
      IStrategoTerm path = term;
      IStrategoTerm location = null;
      IStrategoTerm attName = null;
      IStrategoTerm grandParent = null;
      term = get$Location_0_1.instance.invoke(context, model, path);
      if (term != null) {
        location = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term != null) {
          grandParent = term;
          term = location;
          // The location must be an Att application with three subterms; its first subterm becomes
          // attName unchanged, without being unwrapped.
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
            attName = term.getSubterm(0);
            // The entity name here is taken from the grandparent location, not the parent.
            term = type$Name_0_0.instance.invoke(context, grandParent);
            if (term != null) {
              term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { term }) }), termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[] { attName }) }) });
              context.popOnSuccess();
              return term;
            } 
          } 
        } 
      } 
      term = original;
    } 
    // path located at the name of an attribute
    if (cons1 == editor_2._consAPath_1) {
      IStrategoTerm path = term;
      IStrategoTerm parent = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm attName = null;
      IStrategoTerm entity = null;
      // All three ancestor lookups run before any constructor check, so a missing ancestor fails
      // this alternative even when the shapes would otherwise match.
      term = get$Parent$Location_0_1.instance.invoke(context, model, path);
      if (term != null) {
        parent = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term != null) {
          grandParent = term;
          term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
          if (term != null) {
            entity = term;
            term = parent;
            // Requires the parent to be a Name and the grandparent to be an Att.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
              term = grandParent;
              if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                attName = term.getSubterm(0);
                term = type$Name_0_0.instance.invoke(context, entity);
                if (term != null) {
                  // Builds APath(Step(AbbrEntityStep(Name(e)), Step(AbbrAttStep(attName),
                  // constAbbrNameStep0))).
                  term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { term }) }), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[] { attName }), editor_2.constAbbrNameStep0 }) }) });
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
    // path located at the type name of an attribute
    if (cons1 == editor_2._consAPath_1) {
      IStrategoTerm path = term;
      IStrategoTerm parent = null;
      IStrategoTerm type = null;
      IStrategoTerm att = null;
      IStrategoTerm attName = null;
      IStrategoTerm entity = null;
      IStrategoTerm entityName = null;
      term = get$Parent$Location_0_1.instance.invoke(context, model, path);
      if (term != null) {
        parent = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term != null) {
          type = term;
          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
          if (term != null) {
            att = term;
            // The entity comes from the deepest ancestor lookup, one level above the one used in
            // the attribute-name case.
            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
            if (term != null) {
              entity = term;
              term = parent;
              if (term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
                term = type;
                IStrategoConstructor cons2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
                // Both type constructors are accepted; they are distinguished later through the
                // constructor name.
                if (cons2 == editor_2._consPrimType_1 || cons2 == editor_2._consDeclType_1) {
                  term = att;
                  if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                    attName = term.getSubterm(0);
                    term = type$Name_0_0.instance.invoke(context, entity);
                    if (term != null) {
                      entityName = term;
                      // get_constructor_0_0 yields the constructor name of type as a string term,
                      // for example "PrimType" or "DeclType", which is then wrapped in a NameTest.
                      term = get_constructor_0_0.instance.invoke(context, type);
                      if (term != null) {
                        // Builds APath(Step(AbbrEntityStep(Name(e)), Step(AbbrAttStep(attName),
                        // Step(AbbrFwdStep(NameTest(c)), constAbbrNameStep0)))).
                        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { entityName }) }), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[] { attName }), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] { term }) }), editor_2.constAbbrNameStep0 }) }) }) });
                        context.popOnSuccess();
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
      term = original;
    } 
    // path two steps below an attribute: keep its last two steps
    if (cons1 == editor_2._consAPath_1) {
      IStrategoTerm path = term;
      IStrategoTerm shorterPath = null;
      IStrategoTerm attPath = null;
      IStrategoTerm secondLastStep = null;
      IStrategoTerm lastStep = null;
      IStrategoTerm location = null;
      IStrategoTerm attName = null;
      IStrategoTerm grandParent = null;
      // For steps a/b/c/d: shorterPath is a/b/c, attPath is a/b, secondLastStep is c and lastStep
      // is d.
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if (term != null) {
        shorterPath = term;
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if (term != null) {
          attPath = term;
          term = get$Last$Step_0_0.instance.invoke(context, shorterPath);
          if (term != null) {
            secondLastStep = term;
            term = get$Last$Step_0_0.instance.invoke(context, path);
            if (term != null) {
              lastStep = term;
              // The location lookups in this alternative use attPath, so the Att check applies two
              // steps above the original target.
              term = get$Location_0_1.instance.invoke(context, model, attPath);
              if (term != null) {
                location = term;
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, attPath);
                if (term != null) {
                  grandParent = term;
                  term = location;
                  if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                    attName = term.getSubterm(0);
                    term = type$Name_0_0.instance.invoke(context, grandParent);
                    if (term != null) {
                      // The two kept steps are reattached as Step(secondLastStep, lastStep) after
                      // the entity and attribute steps.
                      term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { term }) }), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[] { attName }), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { secondLastStep, lastStep }) }) }) });
                      context.popOnSuccess();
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
    // Reached only after every alternative has failed; the last alternative does not restore term
    // because null is returned here anyway.
    context.popOnFailure();
    return null;
  } 
}
