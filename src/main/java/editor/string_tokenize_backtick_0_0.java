/*
 * Splits a list of character codes into a list of tokens, where twelve consecutive 96 codes act as
 * a separator. invoke recurses on the rest of the list. The empty list yields
 * editor_2.constCons26. Twelve leading 96s yield editor_2.constNil0 consed in front of the tokens
 * of the rest. Any other head is consed onto the first token of the tokenized tail. Labeled block
 * l1 tries these cases and treats a failed recursive call as a fall-through, and the code after it
 * repeats the same cases, returning null to the caller on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class string_tokenize_backtick_0_0 extends Strategy 
{ 
  
  /**
   * Shared instance; the class has no other fields, so every call, recursive ones included, keeps
   * its state in locals.
   */
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

  /**
   * Stack depth grows by one frame per ordinary element and per twelve-backtick group, so a very
   * long list needs a correspondingly deep Java stack.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    // The named frame pushed here must be popped exactly once on every exit: popOnSuccess before
    // returning a term, popOnFailure before returning null.
    context.push("string_tokenize_backtick_0_0");
    // The original list is kept because the backtick checks overwrite term while stepping down the
    // tail; each later case restarts from input.
    IStrategoTerm input = term;
    // Base case of the recursion: tokenizing the tail of the last element lands here, so
    // constCons26 is what the last character is combined with.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()) {
      term = editor_2.constCons26;
    } else {
      // Block l1 is the first attempt; a break, or falling off its end, continues at the repeated
      // attempt after it.
      l1: {
        // Twelve backticks (96) in a row separate tokens: the rest is tokenized and an empty token goes in front
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
            && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
            && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
          // Each level requires a non-empty list whose head is an int equal to 96, then steps to
          // the tail. If any of the twelve levels fails, the nested ifs end and the general case
          // runs from input. So eleven 96s followed by 97 are all ordinary characters.
          term = ((IStrategoList) term).tail();
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
              && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
              && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
            term = ((IStrategoList) term).tail();
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
              term = ((IStrategoList) term).tail();
              if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                  && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                  && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                term = ((IStrategoList) term).tail();
                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                    && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                    && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                  term = ((IStrategoList) term).tail();
                  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                      && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                      && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                    term = ((IStrategoList) term).tail();
                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                        && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                        && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                      term = ((IStrategoList) term).tail();
                      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                          && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                          && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                        term = ((IStrategoList) term).tail();
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                            && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                            && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                          term = ((IStrategoList) term).tail();
                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                              && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                              && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                            term = ((IStrategoList) term).tail();
                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                                && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                                && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                              term = ((IStrategoList) term).tail();
                              if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                                  && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                                  && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                                // The remainder is taken only after the twelfth match; for twelve
                                // 96s followed by 97, rest is the one-element list [97], and a
                                // thirteenth 96 would become an ordinary character of the next
                                // token.
                                IStrategoTerm rest = ((IStrategoList) term).tail();
                                term = invoke(context, rest);
                                // A failed recursion does not fall back to the general case: break
                                // leaves l1 entirely, and the retry below makes the same recursive
                                // call again.
                                if (term == null) {
                                  break l1;
                                }
                                // The recursive result must be a list for the separator to be
                                // consed onto it; if checkListTail gives null, this attempt is
                                // abandoned the same way.
                                IStrategoList tokens = Term.checkListTail(term);
                                if (tokens == null) {
                                  break l1;
                                }
                                // Twenty-four consecutive 96s therefore give two constNil0 entries
                                // in front, one per recursion level.
                                term = termFactory.makeListCons(editor_2.constNil0, tokens);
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
            }
          }
        }
        // Any other character is put in front of the first token of the tokenized rest
        term = input;
        // Reached for a non-empty list whose first twelve elements are not all 96. A non-list
        // input skips this branch and leaves l1, so it ends in the failure at the retry below.
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
          IStrategoTerm head = ((IStrategoList) term).head();
          IStrategoTerm tail = ((IStrategoList) term).tail();
          // The head is set aside while the tail is tokenized; if that call returns null, l1 is
          // left and the retry runs.
          term = invoke(context, tail);
          if (term != null) {
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
              IStrategoTerm firstToken = ((IStrategoList) term).head();
              IStrategoTerm otherTokens = ((IStrategoList) term).tail();
              // The annotations of the recursive result are kept and put back on the rebuilt outer
              // list.
              IStrategoList annotations = term.getAnnotations();
              // The head joins the first token only if that token is itself a list; e.g. when the
              // tail [98] tokenizes to [[98]], input [97, 98] becomes [[97, 98]].
              IStrategoList firstTokenList = Term.checkListTail(firstToken);
              if (firstTokenList != null) {
                IStrategoTerm extendedToken = termFactory.makeListCons(head, firstTokenList);
                IStrategoList otherTokenList = Term.checkListTail(otherTokens);
                if (otherTokenList != null) {
                  // The remaining tokens follow the extended first token unchanged.
                  term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, otherTokenList),
                      Term.checkListAnnos(termFactory, annotations));
                  context.popOnSuccess();
                  return term;
                }
              }
            }
            // Used when the tail's result is empty, or its first token or remaining tokens are not
            // lists: head consed onto constNil0 becomes the only token, over constNil0, and
            // whatever the tail produced is dropped.
            term = termFactory.makeListCons(termFactory.makeListCons(head,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Reached only when the input is not a list, or a recursive call inside l1 failed or gave
      // the separator case a non-list. The same cases run again, now returning null on failure.
      term = input;
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty()) {
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
            && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
            && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
          // Same twelve-level check as inside l1; a mismatch at any level leads on to the general
          // case below.
          term = ((IStrategoList) term).tail();
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
              && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
              && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
            term = ((IStrategoList) term).tail();
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
              term = ((IStrategoList) term).tail();
              if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                  && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                  && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                term = ((IStrategoList) term).tail();
                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                    && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                    && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                  term = ((IStrategoList) term).tail();
                  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                      && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                      && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                    term = ((IStrategoList) term).tail();
                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                        && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                        && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                      term = ((IStrategoList) term).tail();
                      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                          && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                          && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                        term = ((IStrategoList) term).tail();
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                            && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                            && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                          term = ((IStrategoList) term).tail();
                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                              && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                              && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                            term = ((IStrategoList) term).tail();
                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                                && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                                && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                              term = ((IStrategoList) term).tail();
                              if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                                  && ((IStrategoList) term).head().getTermType() == IStrategoTerm.INT
                                  && 96 == ((IStrategoInt) ((IStrategoList) term).head()).intValue()) {
                                IStrategoTerm rest = ((IStrategoList) term).tail();
                                // Repeats the recursive call made inside l1; a null or non-list
                                // result now fails the whole strategy instead of being retried.
                                term = invoke(context, rest);
                                if (term == null) {
                                  context.popOnFailure();
                                  return null;
                                }
                                IStrategoList tokens = Term.checkListTail(term);
                                if (tokens == null) {
                                  context.popOnFailure();
                                  return null;
                                }
                                term = termFactory.makeListCons(editor_2.constNil0, tokens);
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
            }
          }
        }
        term = input;
        // A non-list input fails here, with popOnFailure balancing the push.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        // A failed tokenization of the tail fails the whole call; no further alternative is tried.
        term = invoke(context, tail);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
          IStrategoTerm firstToken = ((IStrategoList) term).head();
          IStrategoTerm otherTokens = ((IStrategoList) term).tail();
          IStrategoList annotations = term.getAnnotations();
          IStrategoList firstTokenList = Term.checkListTail(firstToken);
          if (firstTokenList != null) {
            IStrategoTerm extendedToken = termFactory.makeListCons(head, firstTokenList);
            IStrategoList otherTokenList = Term.checkListTail(otherTokens);
            if (otherTokenList != null) {
              // Same result as the success path inside l1, but it reaches the shared popOnSuccess
              // at the end instead of returning directly.
              term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, otherTokenList),
                  Term.checkListAnnos(termFactory, annotations));
            } else {
              // Each shape mismatch in the tail's result falls back to head alone in one token
              // over constNil0, as inside l1.
              term = termFactory.makeListCons(termFactory.makeListCons(head,
                  (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
            }
          } else {
            term = termFactory.makeListCons(termFactory.makeListCons(head,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
          }
        } else {
          term = termFactory.makeListCons(termFactory.makeListCons(head, (IStrategoList) editor_2.constNil0),
              (IStrategoList) editor_2.constNil0);
        }
      } else {
        term = editor_2.constCons26;
      }
    }
    // Shared exit for the empty-list result and for every success path of the retry.
    context.popOnSuccess();
    return term;
  }
}
