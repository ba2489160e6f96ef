/*
 * Builds a column name string from an attribute term Att whose first argument is Name(n), joining
 * string terms with concat_strings. Three cases are tried in order on the same input: a primitive
 * type named "Image", any other primitive type, and a declared type. In the declared-type case a
 * prefix is looked up on the attribute or taken from the defaultPrefix argument. A case that does
 * not match restores the input and hands control to the next, and a failure in the last case fails
 * the strategy.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Column$Name_0_1 extends Strategy 
{ 
  public static get$Column$Name_0_1 instance = new get$Column$Name_0_1();

  /**
   * defaultPrefix is used only in the declared-type case, and only when get$Att$Ann$Value_0_1
   * finds no value for const168.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm defaultPrefix)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getColumnName_0_1");

    IStrategoTerm input = term;
    // Any term that is not a constructor application leaves the constructor null, skips both Att
    // cases and fails at the last check.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // Att(Name(n), PrimType(Name("Image")))
    if (constructor == editor_2._consAtt_3) {
      IStrategoTerm imageAttName = null;
      // Only the first two arguments of Att are inspected; any further arguments are ignored.
      IStrategoTerm nameArg = term.getSubterm(0);
      if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameArg).getConstructor()) {
        imageAttName = nameArg.getSubterm(0);
        IStrategoTerm typeArg = term.getSubterm(1);
        if (typeArg.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) typeArg).getConstructor()) {
          IStrategoTerm typeNameArg = typeArg.getSubterm(0);
          if (typeNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeNameArg).getConstructor()) {
            IStrategoTerm typeName = typeNameArg.getSubterm(0);
            // The type name must be exactly "Image" for this case to apply.
            if (typeName.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString) typeName).stringValue())) {
              // The list holds const148, then n, then the elements of constCons25, all joined into
              // one string.
              term = termFactory.makeListCons(editor_2.const148,
                  termFactory.makeListCons(imageAttName, (IStrategoList) editor_2.constCons25));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Restoring the input lets the next case see the original attribute if any check here
      // failed.
      term = input;
    }

    // Att(Name(n), PrimType(Name(t))) with t other than "Image"
    if (constructor == editor_2._consAtt_3) {
      IStrategoTerm primAttName = null;
      IStrategoTerm primTypeName = null;
      IStrategoTerm nameArg = term.getSubterm(0);
      if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameArg).getConstructor()) {
        primAttName = nameArg.getSubterm(0);
        IStrategoTerm typeArg = term.getSubterm(1);
        if (typeArg.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) typeArg).getConstructor()) {
          IStrategoTerm typeNameArg = typeArg.getSubterm(0);
          if (typeNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeNameArg).getConstructor()) {
            primTypeName = typeNameArg.getSubterm(0);
            term = primTypeName;
            IStrategoTerm typeNameTerm = term;
            // This test excludes "Image", so an Image attribute whose first case failed only in
            // concat_strings also fails here and moves on to the DeclType check.
            if (term.getTermType() != IStrategoTerm.STRING || !"Image".equals(((IStrategoString) term).stringValue())) {
              term = typeNameTerm;
              // Only const148 and n are joined here, so an attribute named title yields const148's
              // string followed by "title".
              term = termFactory.makeListCons(editor_2.const148,
                  termFactory.makeListCons(primAttName, (IStrategoList) editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = input;
    }

    // Att(Name(n), DeclType(_)): prefixed with the attribute annotation or the default prefix
    if (constructor != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = null;
    IStrategoTerm prefix = null;
    IStrategoTerm nameArg = term.getSubterm(0);
    if (nameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameArg).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    attName = nameArg.getSubterm(0);
    IStrategoTerm typeArg = term.getSubterm(1);
    if (typeArg.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) typeArg).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm att = term;
    // The lookup runs on the whole attribute, and its failure is absorbed by falling back to
    // defaultPrefix.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const168);
    if (term == null) {
      term = defaultPrefix;
    }
    prefix = term;
    term = att;
    // prefix is null only when the lookup failed and the caller passed null as defaultPrefix.
    if (prefix == null) {
      context.popOnFailure();
      return null;
    }
    // The prefix comes first, then const148, then n; for example, prefix p and name title are
    // joined in the order p, const148, title.
    term = termFactory.makeListCons(prefix,
        termFactory.makeListCons(editor_2.const148,
        termFactory.makeListCons(attName, (IStrategoList) editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
