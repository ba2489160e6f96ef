/*
 * Accepts or rejects a value for a pair of names. The input is a Stratego tuple ((a, b), value).
 * When a and b are structurally equal, or form one of eight case-sensitive string pairs, the value
 * comes back unchanged. Those pairs link "string" with "date", "int", "url" or "text", in either
 * direction. When neither holds and has$Upper_0_0 succeeds on a or on b, both names are lowercased
 * with the library lower_case strategy and the rebuilt tuple is passed back through invoke, so the
 * same rules see the lowercased names. Alternatives are tried in order, each from the original
 * input; the first success wins, and if none succeeds the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * Stateless Stratego strategy: all working data lives in locals of invoke, so one shared object
 * can serve every caller.
 */
public class prim$Value$Migration_0_0 extends Strategy 
{ 
	/**
	 * Shared singleton used by callers and by the recursive lowercase retries, which call invoke
	 * on this same object.
	 */
	public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

	/**
	 * Returns the second element of the input tuple, never a transformed copy, when an alternative
	 * accepts the name pair, and null on failure. Input that is not a 2-tuple whose first element
	 * is also a 2-tuple always fails.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm tuple0_0, tuple0_1, tuple1, tuple2, result;
		// Pushes a frame for Stratego stack traces; every exit must pop it exactly once, via
		// popOnSuccess after the block or popOnFailure before each null return, or the context
		// stack goes out of balance.
		context.push("primValueMigration_0_0");
		// has$Upper_0_0 overwrites term, so it is restored from here before the next alternative
		IStrategoTerm saved = term;
		// Every accepting alternative sets term to its result and breaks out of this block to the
		// single popOnSuccess at the end; falling past an alternative means it did not match.
		rules:
		{
		// The match conditions assign tuple1 and tuple2 while they are evaluated, so a failed
		// alternative can leave partial bindings; clearing them before each alternative keeps one
		// attempt from seeing another's leftovers.
		tuple0_0 = tuple0_1 = tuple1 = tuple2 = result = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2)
		{
			tuple0_0 = tuple1.getSubterm(0);
			// Equal names: the identity check is a cheap shortcut before the structural match, and
			// any term kind counts, not only strings. For example (("int","int"), v) gives v, and
			// so would two equal non-string terms.
			if (tuple1.getSubterm(1) == tuple0_0 || tuple0_0.match(tuple1.getSubterm(1)))
			{
				// The accepted result is the value element itself, unchanged; only the name pair
				// decides whether it passes.
				result = term.getSubterm(1);
				
				term = result;
		
				break rules;
			}
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = null;
		// The pair rules need both names to be STRING terms with exactly these values, compared
		// case-sensitively. So (("string","date"), v) gives v, while (("String","date"), v) fails
		// here and every other pair rule, reaching the lowercase retry below.
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = null;
		// Each direction of a pair is its own rule: ("date","string") is accepted here
		// independently of ("string","date") above.
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = tuple2 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = tuple2 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = tuple2 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = tuple2 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = tuple2 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = tuple2 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = tuple2 = result = null;
		// Lowercase retry. It runs only after equality and every listed pair have failed for the
		// names as given.
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2)
		{
			tuple0_0 = tuple1.getSubterm(0);
			
			tuple0_1 = tuple1.getSubterm(1);
			
			tuple2 = term.getSubterm(1);
			// The || only calls has$Upper_0_0 on the second name when it fails on the first. Its
			// result is stored in term purely as a success flag, which is why term must be
			// restored from saved before later alternatives.
			term = has$Upper_0_0.instance.invoke(context, tuple0_0);
			if (term != null || (term = has$Upper_0_0.instance.invoke(context, tuple0_1)) != null)
			{
				// Both names must lowercase; if lower_case_0_0 fails on either, this retry is
				// abandoned and control falls through to the restore below.
				result = lower_case_0_0.instance.invoke(context, tuple0_0);
				if (result != null)
				{
					tuple0_0 = result;
					
					result = lower_case_0_0.instance.invoke(context, tuple0_1);
					if (result != null)
					{
						tuple0_1 = result;
						
						// Rebuilds ((lower a, lower b), value), keeping the value untouched.
						// Trace: if has$Upper_0_0 succeeds on "String" in (("String","date"), v),
						// this builds (("string","date"), v).
						result = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{tuple0_0, tuple0_1}), tuple2});
						
						// The recursive call sends the rebuilt tuple through every rule again, so
						// the traced example is accepted by the ("string","date") rule and yields
						// v.
						result = invoke(context, result);
						if (result != null)
						{
							term = result;
	
							break rules;
						}
					}
				}
			}
		}
		// Undoes the overwrite from the has$Upper_0_0 call, so the following alternatives examine
		// the original input tuple again.
		term = saved;
		result = null;
		tuple0_0 = tuple1 = null;
		// With term restored, the equality rule and the listed pairs run again on the original
		// names, followed by another lowercase retry.
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2)
		{
			tuple0_0 = tuple1.getSubterm(0);
			if (tuple1.getSubterm(1) == tuple0_0 || tuple0_0.match(tuple1.getSubterm(1)))
			{
				result = term.getSubterm(1);
				
				term = result;
		
				break rules;
			}
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = tuple2 = result = null;
		// Second lowercase retry, built like the first; on failure term is again restored before
		// the last round of checks.
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2)
		{
			tuple0_0 = tuple1.getSubterm(0);
			
			tuple0_1 = tuple1.getSubterm(1);
			
			tuple2 = term.getSubterm(1);
			term = has$Upper_0_0.instance.invoke(context, tuple0_0);
			if (term != null || (term = has$Upper_0_0.instance.invoke(context, tuple0_1)) != null)
			{
				result = lower_case_0_0.instance.invoke(context, tuple0_0);
				if (result != null)
				{
					tuple0_0 = result;
					
					result = lower_case_0_0.instance.invoke(context, tuple0_1);
					if (result != null)
					{
						tuple0_1 = result;
						
						result = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{tuple0_0, tuple0_1}), tuple2});
						
						result = invoke(context, result);
						if (result != null)
						{
							term = result;
	
							break rules;
						}
					}
				}
			}
		}
		term = saved;
		result = null;
		tuple0_0 = tuple1 = null;
		// Final round of the equality rule and the listed pairs on the original input, before the
		// last lowercase attempt.
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2)
		{
			tuple0_0 = tuple1.getSubterm(0);
			if (tuple1.getSubterm(1) == tuple0_0 || tuple0_0.match(tuple1.getSubterm(1)))
			{
				result = term.getSubterm(1);
				
				term = result;
		
				break rules;
			}
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple1 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (tuple1 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && tuple1.getSubtermCount() == 2 && (tuple2 = tuple1.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)tuple2).stringValue()) && (tuple2 = tuple1.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)tuple2).stringValue()))
		{
			result = term.getSubterm(1);
			
			term = result;
	
			break rules;
		}
		result = null;
		tuple0_0 = tuple0_1 = tuple1 = tuple2 = result = null;
		// Last alternative, with no fallback after it: each failing step pops the frame and
		// returns null. For example, (("int","date"), v) fails here when has$Upper_0_0 fails on
		// both names.
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
		{
			{
	
		context.popOnFailure();
		return null;
	
			}
		}
		// Same shape check as the earlier alternatives, but here a mismatch fails the whole
		// strategy instead of moving on.
		tuple1 = term.getSubterm(0);
		if (tuple1.getTermType() != IStrategoTerm.TUPLE || tuple1.getSubtermCount() != 2)
		{
			{
	
		context.popOnFailure();
		return null;
	
			}
		}
		tuple0_0 = tuple1.getSubterm(0);
		tuple0_1 = tuple1.getSubterm(1);
		tuple2 = term.getSubterm(1);
		// As before, term only records whether has$Upper_0_0 succeeded on either name; its value
		// is not used afterwards.
		term = has$Upper_0_0.instance.invoke(context, tuple0_0);
		if (term != null || (term = has$Upper_0_0.instance.invoke(context, tuple0_1)) != null)
		{
			result = lower_case_0_0.instance.invoke(context, tuple0_0);
		}
		else
		{
			{
	
		context.popOnFailure();
		return null;
	
			}
		}
		// A null here means has$Upper_0_0 succeeded but lowercasing the first name failed.
		if (result == null)
		{
			{
	
		context.popOnFailure();
		return null;
	
			}
		}
		tuple0_0 = result;
		result = lower_case_0_0.instance.invoke(context, tuple0_1);
		if (result == null)
		{
			{
	
		context.popOnFailure();
		return null;
	
			}
		}
		tuple0_1 = result;
		result = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{tuple0_0, tuple0_1}), tuple2});
		// The outcome of the recursive call becomes the outcome of this call: a null from it fails
		// this strategy too.
		result = invoke(context, result);
		if (result == null)
		{
			{
	
		context.popOnFailure();
		return null;
	
			}
		}
		// term carries the recursive result to the shared success exit, the same way the earlier
		// alternatives leave through break.
		term = result;
		}
		// Single success exit: it balances the push made at entry and returns whatever the
		// accepting alternative put in term.
		context.popOnSuccess();
		return term;
	}
}
