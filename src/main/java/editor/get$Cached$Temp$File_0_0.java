/*
 * Returns a temp file term for the current process id. It first looks in the per-process cache
 * returned by $Temp$File$Cache_0_0 for an entry that lifted993 matches against the input.
 * Otherwise it takes a new file from get$Temp$File$Using$Pool_0_0 and registers it with
 * dr_set_rule_0_3, keyed by the pid. The same sequence runs twice: first inside block l1, then as
 * a fallback in which any failing step returns null. Every exit pairs the context.push at the
 * start with exactly one popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  // Looks up the temp file cached for the current process; otherwise takes one
  // from the pool and records it in the cache as a dynamic rule.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getCachedTempFile_0_0");

    IStrategoTerm input = term;
    IStrategoTerm pid = null;
    // The input is bound into a TermReference so that lifted993 can compare each cache entry
    // against it while getfirst walks the list.
    TermReference key = new TermReference();
    IStrategoTerm tempFile = null;
    IStrategoTerm cache = null;

    l1: {
      if (key.value == null) {
        key.value = term;
      } else if (key.value != term && !key.value.match(term)) {
        break l1;
      }
      // get_pid replaces the current term with the process id, which later becomes the key of the
      // dynamic rule.
      term = get_pid_0_0.instance.invoke(context, term);
      if (term != null) {
        pid = term;
        term = $Temp$File$Cache_0_0.instance.invoke(context, term);
        // A missing cache is treated as the empty list, so getfirst finds nothing and the pool
        // path runs instead of the whole attempt failing.
        if (term == null) {
          term = editor_2.constNil0;
        }
        cache = term;
        IStrategoTerm cacheTerm = term;
        lifted993 matchKey = new lifted993();
        matchKey.o_349 = key;
        term = getfirst_1_0.instance.invoke(context, term, matchKey);
        if (term != null) {
          // snd takes the second element of the matched entry, and that element is returned to the
          // caller as the cached file.
          term = snd_0_0.instance.invoke(context, term);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
        // The pool lookup works on the cache list, not on the pid or on whatever the failed lookup
        // left in term.
        term = cacheTerm;
        term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
        if (term != null) {
          tempFile = term;
          if (key.value != null) {
            // The rule value packs the input key, the new file and the cache list as it was read
            // before this file was obtained.
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const179, key.value, tempFile, cache});
            term = dr_set_rule_0_3.instance.invoke(context, tempFile, editor_2.const178, pid, term);
            if (term != null) {
              term = tempFile;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Each step of l1 is repeated here from the original input with fresh variables, but this time
    // any failing step makes the whole strategy fail.
    term = input;
    IStrategoTerm fallbackPid = null;
    TermReference fallbackKey = new TermReference();
    IStrategoTerm fallbackTempFile = null;
    IStrategoTerm fallbackCache = null;
    if (fallbackKey.value == null) {
      fallbackKey.value = term;
    } else if (fallbackKey.value != term && !fallbackKey.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    term = get_pid_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    fallbackPid = term;
    term = $Temp$File$Cache_0_0.instance.invoke(context, term);
    if (term == null) {
      term = editor_2.constNil0;
    }
    fallbackCache = term;
    IStrategoTerm fallbackCacheTerm = term;
    lifted994 fallbackMatchKey = new lifted994();
    fallbackMatchKey.c_349 = fallbackKey;
    term = getfirst_1_0.instance.invoke(context, term, fallbackMatchKey);
    // A failed search and a failed snd both fall through to the pool, mirroring the two nested
    // checks in l1.
    if (term == null || (term = snd_0_0.instance.invoke(context, term)) == null) {
      term = fallbackCacheTerm;
      term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      fallbackTempFile = term;
      if (fallbackKey.value == null) {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const179, fallbackKey.value, fallbackTempFile, fallbackCache});
      term = dr_set_rule_0_3.instance.invoke(context, fallbackTempFile, editor_2.const178, fallbackPid, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = fallbackTempFile;
    }
    context.popOnSuccess();
    return term;
  }
}
