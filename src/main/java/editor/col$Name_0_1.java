/*
 * Derives a name string from an Att(Name(name), type, annotations) term by trying two rules in
 * turn: one for a PrimType(Name(primType)) type, then one for a DeclType type. In the first rule
 * the name is kept when it equals const146 or const145. Otherwise const148 is placed before it,
 * with constCons25 after it when primType equals const260. In the second rule the name is kept
 * when it equals const45; otherwise an annotation value looked up with const221, then const148,
 * are placed before it. When building the string fails, the failure is reported with the
 * stack-frame names.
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
import org.strategoxt.stratego_lib.report_failure_1_0;

public class col$Name_0_1 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke this strategy; the class keeps no other state.
   */
  public static col$Name_0_1 instance = new col$Name_0_1();

  /**
   * Returns the derived string or null. Every exit pairs the push below with popOnSuccess or
   * popOnFailure, so the context's frame stack stays balanced.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg)  { 
    ITermFactory termFactory = context.getFactory();
    context.push("colName_0_1");
    IStrategoTerm input = term;
    // A term that is not an application gets a null constructor, so it matches neither rule and
    // fails at the second rule's guard.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Att(Name(name), PrimType(Name(primType)), _)
    if(cons == editor_2._consAtt_3)
    {
      IStrategoTerm primType = null;
      IStrategoTerm name = null;
      IStrategoTerm result = null;
      IStrategoTerm att = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      // Leaving this block, by break or by falling through, resets term to the input so the
      // DeclType rule is tried next.
      primAttempt:
      {
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          name = nameTerm.getSubterm(0);
          IStrategoTerm typeTerm = term.getSubterm(1);
          if (typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor())
          {
            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if (typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
            {
              primType = typeNameTerm.getSubterm(0);
              att = term;
              // eq on a pair succeeds with a non-null term only when both parts are equal; null
              // means the next test is tried.
              term = termFactory.makeTuple(new IStrategoTerm[]{name, editor_2.const146});
              term = eq_0_0.instance.invoke(context, term);
              nameBuilt:
              {
                if (term == null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{name, editor_2.const145});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    // Reached only when the name matched neither const146 nor const145; the
                    // primitive type now picks what follows the name.
                    term = termFactory.makeTuple(new IStrategoTerm[]{primType, editor_2.const260});
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      // Concatenates the list [const148, name], so the result is const148's text
                      // directly followed by the name.
                      term = termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(name, (IStrategoList)editor_2.constNil0));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        result = term;
                        break nameBuilt;
                      }
                    }
                    else
                    {
                      // Same as the other branch, except the list ends with constCons25 instead of
                      // the empty list, so its elements follow the name in the result.
                      term = termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(name, (IStrategoList)editor_2.constCons25));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        result = term;
                        break nameBuilt;
                      }
                    }
                    // report the failure together with the current stack frames
                    term = att;
                    // frameTerm is created here, so its value starts null and is bound to att
                    // before it is handed to the report strategy.
                    TermReference frameTerm = new TermReference();
                    if (frameTerm.value == null)
                    {
                      frameTerm.value = term;
                    }
                    else if (frameTerm.value != term && !frameTerm.value.match(term))
                    {
                      break primAttempt;
                    }
                    // Fetches the names of all frames on the context stack, with att as the
                    // current term.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                      break primAttempt;
                    lifted1074 reportStrategy = new lifted1074();
                    reportStrategy.q_376 = frameTerm;
                    // Whatever the report returns, result is still null, so this rule does not
                    // succeed and control moves on to the DeclType rule.
                    term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
                    if (term == null)
                      break primAttempt;
                  }
                  else
                  {
                    result = name;
                  }
                }
                else
                {
                  result = name;
                }
              }
              // The attribute is restored before the check, and only a non-null result ends the
              // method successfully.
              term = att;
              if (result != null)
              {
                term = result;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = input;
    }

    // Att(Name(name), DeclType(_), _)
    if(cons != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name;
    IStrategoTerm result = null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    name = nameTerm.getSubterm(0);
    IStrategoTerm typeTerm = term.getSubterm(1);
    if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)typeTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm att = term;
    // A name equal to const45 is returned unchanged.
    term = termFactory.makeTuple(new IStrategoTerm[]{name, editor_2.const45});
    term = eq_0_0.instance.invoke(context, term);
    nameBuilt:
    {
      if (term == null)
      {
        // The annotation value found on att with const221 becomes the leading part of the string.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const221);
        if (term != null)
        {
          IStrategoTerm prefix = term;
          // Concatenates [prefix, const148, name] in that order.
          term = termFactory.makeListCons(prefix, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(name, (IStrategoList)editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null)
          {
            result = term;
            break nameBuilt;
          }
        }
        // report the failure together with the current stack frames
        term = att;
        // Same reporting path as in the first rule: frameTerm starts null and is bound to att.
        TermReference frameTerm = new TermReference();
        if (frameTerm.value == null)
        {
          frameTerm.value = term;
        }
        else if (frameTerm.value != term && !frameTerm.value.match(term))
        {
          context.popOnFailure();
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted1075 reportStrategy = new lifted1075();
        reportStrategy.x_375 = frameTerm;
        // Even when reporting succeeds, result stays null, so the method fails with null below.
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        result = name;
      }
    }
    term = att;
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    term = result;
    context.popOnSuccess();
    return term;
  } 
}
