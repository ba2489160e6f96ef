package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * wrap-Attribute-Value(|name, type, target, model) on (value, (object, objects)): puts value into
 * a new object of the type as its attribute target, and makes the object refer to that new
 * object through its attribute name instead of holding value. Gives (object', objects').
 */
public class wrap$Attribute$Value_0_4 extends Strategy
{
  public static wrap$Attribute$Value_0_4 instance = new wrap$Attribute$Value_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm type, IStrategoTerm target, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("wrapAttributeValue_0_4");
    // The input must be (value, (object, objects)); any other shape fails and changes nothing.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && term.getSubterm(1).getTermType() == IStrategoTerm.TUPLE && term.getSubterm(1).getSubtermCount() == 2)
    {
      IStrategoTerm value = term.getSubterm(0);
      IStrategoTerm object = term.getSubterm(1).getSubterm(0);
      IStrategoTerm objects = term.getSubterm(1).getSubterm(1);
      // the new object holds [target(value)]; new-Object gives (new object, objects')
      term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{target, factory.makeListCons(value, (IStrategoList)editor_2.constNil0)});
      if(term != null)
        term = new$Object_0_3.instance.invoke(context, objects, type, factory.makeListCons(term, (IStrategoList)editor_2.constNil0), model);
      // The objects returned here, not the ones passed in, go into the result, so the new object
      // is part of it.
      if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        objects = term.getSubterm(1);
        term = get$Object$Id_0_0.instance.invoke(context, term.getSubterm(0));
        if(term != null)
          term = set$Att_0_3.instance.invoke(context, object, name, value, term);
        if(term != null)
        {
          term = factory.makeTuple(term, objects);
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Every failing step ends here, so the pushed frame is popped exactly once.
    context.popOnFailure();
    return null;
  }
}
