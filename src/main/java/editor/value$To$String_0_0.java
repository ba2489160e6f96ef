/*
 * Converts a (value, type) pair into a string term by trying cases in a fixed order inside the
 * labelled Success block, and the first case that yields a non-null term wins. Each PrimType case
 * checks for a two-element tuple whose type is PrimType(Name(s)) for one literal s. Plain string
 * values and DeclType values go through string$To$S$Q$L$String_0_0, and int values go through
 * make_string_0_0. Bool values map to one of two editor_2 constants, while several other named
 * types are retyped to editor_2.constPrimType0 and run through this same invoke again. When no
 * case applies the context frame is popped on failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * Holds no fields besides the shared instance, so one object serves every call, including the
 * recursive ones made through invoke on this.
 */
public class value$To$String_0_0 extends Strategy 
{
  
  /**
   * Shared instance through which value$To$String_0_1 reaches this strategy.
   */
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  /**
   * Expects a non-null term, since getTermType is called on it directly; returns the converted
   * term, or null when no case applies, which callers treat as failure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    
    final ITermFactory termFactory = context.getFactory();

    // Names the frame for stack traces; every exit pops it exactly once, popOnSuccess after the
    // Success block or popOnFailure in the final DeclType case, so any new return path must do the
    // same.
    context.push("valueToString_0_0");

    // Each case keeps the term it started from, because a partial match overwrites term with a
    // callee's null result and the next case must start again from the input tuple.
    IStrategoTerm beforeString = term;
    IStrategoTerm stringValue = null;
    // Any case that produces a non-null term breaks out of this block to the success exit; falling
    // through every case reaches the DeclType check at the end.
    Success: {
      // case (str, PrimType(Name("string")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        stringValue = term.getSubterm(0);
        IStrategoTerm stringType = term.getSubterm(1);
        // The type must be PrimType wrapping Name wrapping the string "string"; the same
        // three-level check repeats in each case below with only the name literal changed.
        if (stringType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) stringType).getConstructor()) {
          IStrategoTerm stringName = stringType.getSubterm(0);
          if (stringName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) stringName).getConstructor()) {
            IStrategoTerm stringTypeName = stringName.getSubterm(0);
            if (stringTypeName.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) stringTypeName).stringValue())) {
              // Only the value part is converted; if the callee fails, term is null and control
              // drops to the restore below.
              term = string$To$S$Q$L$String_0_0.instance.invoke(context, stringValue);
              if (term != null) {
                break Success;
              }
            }
          }
        }
      }
      // Restoring term here undoes the callee's null result; without it the next getTermType call
      // would throw on null.
      term = beforeString;
      IStrategoTerm beforeDate = term;
      IStrategoTerm dateValue = null;
      // case (str, PrimType(Name("date"))): rendered as a string value
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        dateValue = term.getSubterm(0);
        IStrategoTerm dateType = term.getSubterm(1);
        if (dateType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) dateType).getConstructor()) {
          IStrategoTerm dateName = dateType.getSubterm(0);
          if (dateName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) dateName).getConstructor()) {
            IStrategoTerm dateTypeName = dateName.getSubterm(0);
            if (dateTypeName.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) dateTypeName).stringValue())) {
              // Date values are not converted here: the pair is rebuilt with
              // editor_2.constPrimType0 as the type and run through this same invoke, so the
              // outcome is whatever case that type matches.
              term = termFactory.makeTuple(new IStrategoTerm[]{dateValue, editor_2.constPrimType0});
              // If the rebuilt pair matches no case, the recursive call returns null and matching
              // resumes with the text case on the original input.
              term = invoke(context, term);
              if (term != null) {
                break Success;
              }
            }
          }
        }
      }
      term = beforeDate;
      IStrategoTerm beforeText = term;
      IStrategoTerm textValue = null;
      // case (txt, PrimType(Name("text")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        textValue = term.getSubterm(0);
        IStrategoTerm textType = term.getSubterm(1);
        if (textType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) textType).getConstructor()) {
          IStrategoTerm textName = textType.getSubterm(0);
          if (textName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) textName).getConstructor()) {
            IStrategoTerm textTypeName = textName.getSubterm(0);
            if (textTypeName.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) textTypeName).stringValue())) {
              // Same rewrite as the date case, for text values.
              term = termFactory.makeTuple(new IStrategoTerm[]{textValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break Success;
              }
            }
          }
        }
      }
      term = beforeText;
      IStrategoTerm beforeUrl = term;
      IStrategoTerm urlValue = null;
      // case (s, PrimType(Name("url")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        urlValue = term.getSubterm(0);
        IStrategoTerm urlType = term.getSubterm(1);
        if (urlType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) urlType).getConstructor()) {
          IStrategoTerm urlName = urlType.getSubterm(0);
          if (urlName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) urlName).getConstructor()) {
            IStrategoTerm urlTypeName = urlName.getSubterm(0);
            if (urlTypeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) urlTypeName).stringValue())) {
              // URL values take the same rewrite to editor_2.constPrimType0.
              term = termFactory.makeTuple(new IStrategoTerm[]{urlValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break Success;
              }
            }
          }
        }
      }
      term = beforeUrl;
      // The wikitext, email, datetime and secret cases below each repeat the date-case rewrite,
      // differing only in the matched name.
      IStrategoTerm beforeWikitext = term;
      IStrategoTerm wikitextValue = null;
      // case (wikitext, PrimType(Name("wikitext")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        wikitextValue = term.getSubterm(0);
        IStrategoTerm wikitextType = term.getSubterm(1);
        if (wikitextType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) wikitextType).getConstructor()) {
          IStrategoTerm wikitextName = wikitextType.getSubterm(0);
          if (wikitextName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) wikitextName).getConstructor()) {
            IStrategoTerm wikitextTypeName = wikitextName.getSubterm(0);
            if (wikitextTypeName.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString) wikitextTypeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{wikitextValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break Success;
              }
            }
          }
        }
      }
      term = beforeWikitext;
      IStrategoTerm beforeEmail = term;
      IStrategoTerm emailValue = null;
      // case (email, PrimType(Name("email")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        emailValue = term.getSubterm(0);
        IStrategoTerm emailType = term.getSubterm(1);
        if (emailType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) emailType).getConstructor()) {
          IStrategoTerm emailName = emailType.getSubterm(0);
          if (emailName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) emailName).getConstructor()) {
            IStrategoTerm emailTypeName = emailName.getSubterm(0);
            if (emailTypeName.getTermType() == IStrategoTerm.STRING && "email".equals(((IStrategoString) emailTypeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{emailValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break Success;
              }
            }
          }
        }
      }
      term = beforeEmail;
      IStrategoTerm beforeDatetime = term;
      IStrategoTerm datetimeValue = null;
      // case (ts, PrimType(Name("datetime")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        datetimeValue = term.getSubterm(0);
        IStrategoTerm datetimeType = term.getSubterm(1);
        if (datetimeType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) datetimeType).getConstructor()) {
          IStrategoTerm datetimeName = datetimeType.getSubterm(0);
          if (datetimeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) datetimeName).getConstructor()) {
            IStrategoTerm datetimeTypeName = datetimeName.getSubterm(0);
            if (datetimeTypeName.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString) datetimeTypeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{datetimeValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break Success;
              }
            }
          }
        }
      }
      term = beforeDatetime;
      IStrategoTerm beforeSecret = term;
      IStrategoTerm secretValue = null;
      // case (sec, PrimType(Name("secret")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        secretValue = term.getSubterm(0);
        IStrategoTerm secretType = term.getSubterm(1);
        if (secretType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) secretType).getConstructor()) {
          IStrategoTerm secretName = secretType.getSubterm(0);
          if (secretName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) secretName).getConstructor()) {
            IStrategoTerm secretTypeName = secretName.getSubterm(0);
            if (secretTypeName.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString) secretTypeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{secretValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break Success;
              }
            }
          }
        }
      }
      term = beforeSecret;
      IStrategoTerm beforeSecondUrl = term;
      // This case tests exactly what the url case above tests, so it runs only after that case's
      // recursive call returned null, and then it makes the same call again with the same input.
      IStrategoTerm secondUrlValue = null;
      // case (s, PrimType(Name("url")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        secondUrlValue = term.getSubterm(0);
        IStrategoTerm secondUrlType = term.getSubterm(1);
        if (secondUrlType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) secondUrlType).getConstructor()) {
          IStrategoTerm secondUrlName = secondUrlType.getSubterm(0);
          if (secondUrlName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) secondUrlName).getConstructor()) {
            IStrategoTerm secondUrlTypeName = secondUrlName.getSubterm(0);
            if (secondUrlTypeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) secondUrlTypeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{secondUrlValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break Success;
              }
            }
          }
        }
      }
      term = beforeSecondUrl;
      IStrategoTerm beforeInt = term;
      IStrategoTerm intValue = null;
      // case (i, PrimType(Name("int")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        intValue = term.getSubterm(0);
        IStrategoTerm intType = term.getSubterm(1);
        if (intType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) intType).getConstructor()) {
          IStrategoTerm intName = intType.getSubterm(0);
          if (intName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) intName).getConstructor()) {
            IStrategoTerm intTypeName = intName.getSubterm(0);
            if (intTypeName.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) intTypeName).stringValue())) {
              // Int values go straight to make_string_0_0; for an input like (42,
              // PrimType(Name("int"))) only 42 is passed on.
              term = make_string_0_0.instance.invoke(context, intValue);
              if (term != null) {
                break Success;
              }
            }
          }
        }
      }
      term = beforeInt;
      IStrategoTerm beforeBool = term;
      IStrategoTerm boolValue = null;
      // Each branch stores its chosen bool constant here so that a single assignment after the
      // branches sets the result.
      IStrategoTerm boolResult = null;
      // case (str, PrimType(Name("bool"))): "0" and "false" (any case) map to const159, anything else to const160
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        boolValue = term.getSubterm(0);
        IStrategoTerm boolType = term.getSubterm(1);
        if (boolType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) boolType).getConstructor()) {
          IStrategoTerm boolName = boolType.getSubterm(0);
          if (boolName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) boolName).getConstructor()) {
            IStrategoTerm boolTypeName = boolName.getSubterm(0);
            if (boolTypeName.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString) boolTypeName).stringValue())) {
              IStrategoTerm boolTuple = null;
              boolTuple = term;
              term = boolValue;
              IStrategoTerm boolInput = term;
              // A string "0" maps to editor_2.const159 directly without lower-casing; any other
              // value, including a non-string, is lower-cased first.
              if (term.getTermType() != IStrategoTerm.STRING || !"0".equals(((IStrategoString) term).stringValue())) {
                term = lower_case_0_0.instance.invoke(context, boolInput);
                // A failed lower_case also counts as not "false". Traces: "FALSE" lowers to
                // "false" and gives const159; "1" or "yes" give const160.
                if (term == null || term.getTermType() != IStrategoTerm.STRING
                        || !"false".equals(((IStrategoString) term).stringValue())) {
                  term = editor_2.const160;
                  boolResult = editor_2.const160;
                } else {
                  term = boolTuple;
                  term = editor_2.const159;
                  boolResult = editor_2.const159;
                }
              } else {
                term = boolTuple;
                term = editor_2.const159;
                boolResult = editor_2.const159;
              }
              term = boolResult;
              // Once the type name is "bool" this case always succeeds, so later cases never see
              // bool values.
              break Success;
            }
          }
        }
      }
      term = beforeBool;
      IStrategoTerm beforeUpper = term;
      IStrategoTerm upperValue = null;
      IStrategoTerm upperTypeName = null;
      // case (opt, PrimType(Name(t))) where t has upper case: retry with the lower-cased type name
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        upperValue = term.getSubterm(0);
        IStrategoTerm upperType = term.getSubterm(1);
        if (upperType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) upperType).getConstructor()) {
          IStrategoTerm upperName = upperType.getSubterm(0);
          if (upperName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) upperName).getConstructor()) {
            upperTypeName = upperName.getSubterm(0);
            // has$Upper_0_0 is used only as a test here: a null result skips the case, and its
            // non-null result is discarded.
            term = has$Upper_0_0.instance.invoke(context, upperTypeName);
            if (term != null) {
              term = lower_case_0_0.instance.invoke(context, upperTypeName);
              if (term != null) {
                // The type is rebuilt as PrimType(Name(lowered)) with fresh factory terms and the
                // whole pair is re-run; for example (v, PrimType(Name("Int"))) becomes (v,
                // PrimType(Name("int"))) and reaches the int case.
                term = termFactory.makeTuple(new IStrategoTerm[]{upperValue,
                        termFactory.makeAppl(editor_2._consPrimType_1,
                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                        new IStrategoTerm[]{term})})});
                term = invoke(context, term);
                if (term != null) {
                  break Success;
                }
              }
            }
          }
        }
      }
      // Last case; unlike the others, its failure ends the strategy, so it pops the frame itself
      // before returning null.
      term = beforeUpper;
      IStrategoTerm declValue = null;
      // case (str, DeclType(_))
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
        context.popOnFailure();
        return null;
      }
      declValue = term.getSubterm(0);
      IStrategoTerm declType = term.getSubterm(1);
      // The DeclType argument is not inspected; the value is converted through the same callee as
      // the string case, assigned inside the condition so that a null result fails the whole
      // strategy.
      if (declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) declType).getConstructor()
              || (term = string$To$S$Q$L$String_0_0.instance.invoke(context, declValue)) == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached only through break Success, with term holding the converted result of whichever case
    // matched.
    context.popOnSuccess();
    return term;
  }
}
