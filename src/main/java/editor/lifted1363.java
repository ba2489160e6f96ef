package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Traversal step of k_814: applies k_814 with the bound strategy to a child, so the traversal goes
 * on below it.
 */
final class lifted1363 extends Strategy 
{ 
  Strategy m_814; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term becomes the subject of k_814, and m_814 is handed on unchanged.
    return k_814.instance.invoke(context, term, m_814);
  }
}
