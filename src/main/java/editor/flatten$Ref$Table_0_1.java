/*
 * Turns a reference column into a table-level update. The database is queried with a list built
 * around the column. The reply must be a pair: its first element needs at least two non-empty
 * rows, whose first cells become i_251 and e_251, and its second element is the database j_251
 * used afterwards. The column name is also split by string_tokenize_0_1 into exactly three tokens,
 * of which the first two are kept. $Super$Type_0_0 applied to the first token gives g_251, and all
 * of these values go into one update run on j_251.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

public class flatten$Ref$Table_0_1 extends Strategy 
{ 
  public static flatten$Ref$Table_0_1 instance = new flatten$Ref$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm column, IStrategoTerm database)
  {
    final ITermFactory terms = context.getFactory();

    context.push("flattenRefTable_0_1");
    
    IStrategoTerm c_251 = null;
    IStrategoTerm d_251 = null;
    IStrategoTerm e_251 = null;
    IStrategoTerm f_251 = null;
    IStrategoTerm g_251 = null;
    IStrategoTerm i_251 = null;
    IStrategoTerm j_251 = null;
    IStrategoTerm k_251 = null;
    IStrategoTerm n_251 = null;
    IStrategoTerm r_251 = null;
    IStrategoTerm z_251 = null;

    IStrategoTerm result = null;

    // f_251 and k_251 both hold the column. f_251 feeds the query, the tokenizer and the update,
    // while k_251 is only put back into result after the match block.
    f_251 = column;
    k_251 = column;
    n_251 = database;

    // Query the column and split its name into three parts.
    result = terms.makeListCons(editor_2.const85, terms.makeListCons(f_251, (IStrategoList) editor_2.constCons13));
    result = execute$Query$Flushed_0_1.instance.invoke(context, n_251, result);
    // The labelled block is left by break only when every nested shape check passes; any failed
    // check falls through to the failure report at the end of the block.
    matched:
    {
      if(result != null && (result.getTermType() == IStrategoTerm.TUPLE &&
         result.getSubtermCount() == 2))
      {
      IStrategoTerm temp_result_2 = result.getSubterm(0);
      if(temp_result_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList) temp_result_2).isEmpty())
      {
      IStrategoTerm temp_result_3 = ((IStrategoList) temp_result_2).head();
      if(temp_result_3.getTermType() == IStrategoTerm.LIST && !((IStrategoList) temp_result_3).isEmpty())
      {
      i_251 = ((IStrategoList) temp_result_3).head();
      IStrategoTerm temp_result_4 = ((IStrategoList) temp_result_2).tail();
      if(temp_result_4.getTermType() == IStrategoTerm.LIST && !((IStrategoList) temp_result_4).isEmpty())
      {
      IStrategoTerm temp_result_5 = ((IStrategoList) temp_result_4).head();
      if(temp_result_5.getTermType() == IStrategoTerm.LIST && !((IStrategoList) temp_result_5).isEmpty())
      {
      e_251 = ((IStrategoList) temp_result_5).head();
      j_251 = result.getSubterm(1);
      // Example: a name that tokenizes to [A, B, C] sets c_251 to A and d_251 to B, while a name
      // that yields two or four tokens fails the match.
      r_251 = f_251;

      result = string_tokenize_0_1.instance.invoke(context, r_251, editor_2.constCons21);
      if(result != null && result.getTermType() == IStrategoTerm.LIST && !((IStrategoList) result).isEmpty())
      {
      c_251 = ((IStrategoList) result).head();
      IStrategoTerm temp_result_6 = ((IStrategoList) result).tail();
      if(temp_result_6.getTermType() == IStrategoTerm.LIST && !((IStrategoList) temp_result_6).isEmpty())
      {
      d_251 = ((IStrategoList) temp_result_6).head();
      IStrategoTerm temp_result_7 = ((IStrategoList) temp_result_6).tail();
      if(temp_result_7.getTermType() == IStrategoTerm.LIST && !((IStrategoList) temp_result_7).isEmpty())
      {
      IStrategoTerm temp_result_8 = ((IStrategoList) temp_result_7).tail();
      // The tail after the third token must be empty, which pins the token count at exactly three.
      if(temp_result_8.getTermType() == IStrategoTerm.LIST && ((IStrategoList) temp_result_8).isEmpty())
      {
        break matched;
      }
      }
      }
      }
      }
      }
      }
      }
      }

      // The pattern did not match: report the failure with the stack trace.
      result = column;
      // The fresh reference binds to the column so that lifted830 can reach it while
      // report_failure_1_0 runs on the frame names returned by SSL_stacktrace_get_all_frame_names.
      TermReference l_251 = new TermReference();
      if (l_251.value == null) {
        l_251.value = result;
      } else if (l_251.value != result && !l_251.value.match(result)) {
        context.popOnFailure();
        return null;
      }
      
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (result == null) {
        context.popOnFailure();
        return null;
      }
      
      lifted830 lifted = new lifted830();
      lifted.l_251 = l_251;
      result = report_failure_1_0.instance.invoke(context, result, lifted);
      // If report_failure_1_0 returns a term, execution continues below with whatever variables
      // the partial match managed to bind.
      if (result == null) {
        context.popOnFailure();
        return null;
      }
    }

    result = k_251;
    // Each variable is checked separately because a failed match can leave some of them bound and
    // others null; the update is attempted only when all of them are bound.
    if(c_251 != null)
    {
    result = $Super$Type_0_0.instance.invoke(context, c_251);
    if(result != null)
    {
    g_251 = result;
    if(j_251 != null)
    {
    result = j_251;
    z_251 = j_251;
    if(d_251 != null && e_251 != null && i_251 != null)
    {

    // The update list begins and ends with i_251 and carries d_251, e_251, the column f_251 and
    // the super type g_251 in between, separated by fixed constants and closed by constCons22.
    result = terms.makeListCons(editor_2.const92, terms.makeListCons(editor_2.const101, terms.makeListCons(i_251, terms.makeListCons(editor_2.const100, terms.makeListCons(d_251, terms.makeListCons(editor_2.const90, terms.makeListCons(e_251, terms.makeListCons(editor_2.const89, terms.makeListCons(f_251, terms.makeListCons(editor_2.const99, terms.makeListCons(g_251, terms.makeListCons(editor_2.const53, terms.makeListCons(editor_2.const88, terms.makeListCons(i_251, (IStrategoList) editor_2.constCons22))))))))))))));
      
    result = execute$Update_0_1.instance.invoke(context, z_251, result);
    if(result != null)
    {
    context.popOnSuccess();
    return result;
    }
    }
    }
    }
    }

    // Done.
    if(j_251 != null)
    {
      context.popOnSuccess();
      return j_251;
    }
    context.popOnFailure();
    return null;
  }
}
