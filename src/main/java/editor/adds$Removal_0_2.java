/*
 * Succeeds, returning the input unchanged, when it is a Transformation whose second child is
 * Addition of a term equal to added and last$Index$Difference_0_0 accepts the tuple (index, key);
 * otherwise it returns null. It thus works as a test, and the same check runs twice from the
 * original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy
{ 
 public static adds$Removal_0_2 instance = new adds$Removal_0_2();

@Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm index, IStrategoTerm added) { 
        ITermFactory factory = context.getFactory();
context.push("addsRemoval_0_2");
IStrategoTerm startTerm = term;
// constructor is null for non-application terms, so both constructor comparisons below reject them
// before any cast.
IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
if (constructor == editor_2._consTransformation_3)
{ 
  IStrategoTerm key1 = null;
  IStrategoTerm original1 = null;
  original1 = term;
  key1 = term.getSubterm(0);
  IStrategoTerm change1 = term.getSubterm(1);
  // matches Transformation(key, Addition(added), _) whose key differs in its last index
  if (change1.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change1).getConstructor()
      && (change1.getSubterm(0) == added || added.match(change1.getSubterm(0))))
  { 
    term = factory.makeTuple(new IStrategoTerm[]{index, key1});
    term = last$Index$Difference_0_0.instance.invoke(context, term);
    if (term != null)
    { 
      // The result of last$Index$Difference_0_0 is discarded; only its success matters, and
      // original1 is returned.
      term = original1;
      context.popOnSuccess();
      return term;
    }
  }
  term = startTerm;
}
// Second, identical check from the original term; each failing step here returns null after
// popping the frame.
if (constructor != editor_2._consTransformation_3)
{ 
  context.popOnFailure();
  return null;
}
IStrategoTerm key2 = null;
IStrategoTerm original2 = null;
original2 = term;
key2 = term.getSubterm(0);
IStrategoTerm change2 = term.getSubterm(1);
if (change2.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl) change2).getConstructor()
    || change2.getSubterm(0) != added && !added.match(change2.getSubterm(0)))
{ 
  context.popOnFailure();
  return null;
}
term = factory.makeTuple(new IStrategoTerm[]{index, key2});
term = last$Index$Difference_0_0.instance.invoke(context, term);
if (term == null)
{ 
  context.popOnFailure();
  return null;
}
term = original2;
context.popOnSuccess();
return term;
 }  
}
