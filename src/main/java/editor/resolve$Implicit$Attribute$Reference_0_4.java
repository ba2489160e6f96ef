/*
 * Resolves an implicit attribute reference on a pair (n, (o, s)). It looks up an object in s
 * through find$Object$With$Attribute, keyed by the e argument and n. It reuses the first element
 * of the list that lookup returns, or, when that list has no element, creates a new object from a
 * term with constructor e and sole argument n. The chosen object's id is passed with c and n to
 * set$Att on o, and the pair (set$Att result, scope) is returned. Three alternatives with the same
 * steps run in turn from the saved input, and the first success wins; otherwise the call returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Kept as a shared singleton in instance; it has no per-call fields, so one object serves every
 * call.
 */
public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy 
{
  
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();

  
  

  
  /**
   * c goes only to set$Att; e is the lookup key and the constructor for SSL_mkterm; d goes to the
   * lookup, to new$Object and to the lifted strategy; f goes to the lookup and to new$Object. A
   * null result means the strategy failed.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c_0_0, IStrategoTerm d_0_0, IStrategoTerm e_0_0, IStrategoTerm f_0_0)
  {
    final ITermFactory termFactory = context.getFactory();
    // Wrapped in TermReference so the lifted strategy objects below read these values through the
    // same reference objects.
    final TermReference d_1 = new TermReference(d_0_0);
    final TermReference e_1 = new TermReference(e_0_0);
    // Pushes the strategy name on the context's trace stack; every exit below pairs it with
    // popOnSuccess or popOnFailure.
    context.push("resolveImplicitAttributeReference_0_4");
    // term is overwritten while matching, so the input is kept to restart the next alternative
    // from it.
    IStrategoTerm saved1 = term;
    IStrategoTerm z2 = null, a1 = null, b1 = null, c1 = null, e1 = null, f1 = null, t1 = null;
    TermReference d1 = new TermReference();
    do
    {
      // Only the shape (n, (o, s)) is accepted; any other shape falls through to the next
      // alternative.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if (d1.value == null)
        {
          // Binds n, the first component, which the lookup, the new term and set$Att all use.
          d1.value = term.getSubterm(0);
        }
        else if (d1.value != term.getSubterm(0) && !d1.value.match(term.getSubterm(0)))
        {
          break;
        }
        IStrategoTerm arg1 = term.getSubterm(1);
        if (arg1.getTermType() == IStrategoTerm.TUPLE && arg1.getSubtermCount() == 2)
        {
          f1 = arg1.getSubterm(0);
          z2 = arg1.getSubterm(1);
          
          // Searches scope s with e, n, d and f; the result must be a pair (list, scope') or this
          // alternative fails.
          term = find$Object$With$Attribute_0_4.instance.invoke(context, z2, e_1.value, d1.value, d_1.value, f_0_0);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            a1 = term.getSubterm(0);
            b1 = term.getSubterm(1);
            
            IStrategoTerm h1 = null;
            h1 = term;
            do
            {
              // getfirst with the identity strategy yields the list's first element, so it fails
              // only when there is none, which leads to creating a new object.
              term = getfirst_1_0.instance.invoke(context, a1, _Id.instance);
              if (term == null)
              {
                IStrategoTerm o1 = null;
                term = b1;
                o1 = b1;
                // SSL_mkterm needs both the constructor e and the argument n, so a null in either
                // ends this alternative.
                if (e_1.value == null || d1.value == null)
                {
                  break;
                }
                // Builds a term with constructor e and the one argument n; for example e = "Ref"
                // and n = "a" give Ref("a"), which is then wrapped as the list [Ref("a")].
                IStrategoTerm mkterm1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {e_1.value, termFactory.makeListCons(d1.value, (IStrategoList)editor_2.constNil0)});
                if (mkterm1 == null)
                {
                  break;
                }
                term = termFactory.makeListCons(mkterm1, (IStrategoList)editor_2.constNil0);
                // Creates the object from scope' (o1), d, that one-element list and f; a null
                // result ends this alternative.
                term = new$Object_0_3.instance.invoke(context, o1, d_1.value, term, f_0_0);
                if (term == null)
                {
                  break;
                }
                // The lifted strategy is given e, n and d by reference, and _2_0 runs it together
                // with identity on the new$Object result.
                lifted927 lifted1 = new lifted927();
                lifted1.keyRef = e_1;
                lifted1.valueRef = d1;
                lifted1.contextRef = d_1;
                term = _2_0.instance.invoke(context, term, lifted1, _Id.instance);
                // The outcome must be a pair: its first component is used as the object and its
                // second as the new scope.
                if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
                {
                  break;
                }
                e1 = term.getSubterm(0);
                c1 = term.getSubterm(1);
              }
              else
              {
                // An existing object is reused and the scope from the lookup is kept as it is.
                e1 = term;
                term = h1;
                term = b1;
                c1 = b1;
              }
              t1 = f1;
              
              // The chosen object's id is what set$Att receives as its last argument; if either
              // call fails, this alternative fails.
              term = get$Object$Id_0_0.instance.invoke(context, e1);
              if (term != null)
              {
                term = set$Att_0_3.instance.invoke(context, t1, c_0_0, d1.value, term);
                if (term != null)
                {
                  // The result pairs the term set$Att returned with the scope chosen above.
                  term = termFactory.makeTuple(new IStrategoTerm[] {term, c1});
                  context.popOnSuccess();
                  return term;
                }
              }
            } while(false);
          }
        }
      }
    } while(false);
    // The first alternative failed, so the input is restored and the second runs the same steps
    // with its own variables.
    term = saved1;
    IStrategoTerm saved2 = term;
    IStrategoTerm x3 = null, y3 = null, z3 = null, a2 = null, f2 = null, h2 = null, t2 = null;
    TermReference b2 = new TermReference();
    do
    {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if (b2.value == null)
        {
          b2.value = term.getSubterm(0);
        }
        else if (b2.value != term.getSubterm(0) && !b2.value.match(term.getSubterm(0)))
        {
          break;
        }
        IStrategoTerm arg2 = term.getSubterm(1);
        if (arg2.getTermType() == IStrategoTerm.TUPLE && arg2.getSubtermCount() == 2)
        {
          h2 = arg2.getSubterm(0);
          x3 = arg2.getSubterm(1);
          
          // Same lookup as the first alternative, on the s of the restored input.
          term = find$Object$With$Attribute_0_4.instance.invoke(context, x3, e_1.value, b2.value, d_1.value, f_0_0);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            y3 = term.getSubterm(0);
            z3 = term.getSubterm(1);
            
            IStrategoTerm m2 = null;
            m2 = term;
            do
            {
              term = getfirst_1_0.instance.invoke(context, y3, _Id.instance);
              if (term == null)
              {
                IStrategoTerm q2 = null;
                term = z3;
                q2 = z3;
                if (e_1.value == null || b2.value == null)
                {
                  break;
                }
                IStrategoTerm mkterm2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {e_1.value, termFactory.makeListCons(b2.value, (IStrategoList)editor_2.constNil0)});
                if (mkterm2 == null)
                {
                  break;
                }
                term = termFactory.makeListCons(mkterm2, (IStrategoList)editor_2.constNil0);
                term = new$Object_0_3.instance.invoke(context, q2, d_1.value, term, f_0_0);
                if (term == null)
                {
                  break;
                }
                lifted930 lifted2 = new lifted930();
                lifted2.keyRef = e_1;
                lifted2.valueRef = b2;
                lifted2.contextRef = d_1;
                term = _2_0.instance.invoke(context, term, lifted2, _Id.instance);
                if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
                {
                  break;
                }
                f2 = term.getSubterm(0);
                a2 = term.getSubterm(1);
              }
              else
              {
                f2 = term;
                term = m2;
                term = z3;
                a2 = z3;
              }
              t2 = h2;
              
              term = get$Object$Id_0_0.instance.invoke(context, f2);
              if (term != null)
              {
                term = set$Att_0_3.instance.invoke(context, t2, c_0_0, b2.value, term);
                if (term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[] {term, a2});
                  context.popOnSuccess();
                  return term;
                }
              }
            } while(false);
          }
        }
      }
    } while(false);
    // The second alternative failed too; the third repeats the steps once more from the restored
    // input.
    term = saved2;
    IStrategoTerm f3 = null, g3 = null, h3 = null, i3 = null, k3 = null, l3 = null, s3 = null;
    TermReference j3 = new TermReference();
    do
    {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if (j3.value == null)
        {
          j3.value = term.getSubterm(0);
        }
        else if (j3.value != term.getSubterm(0) && !j3.value.match(term.getSubterm(0)))
        {
          break;
        }
        IStrategoTerm arg3 = term.getSubterm(1);
        if (arg3.getTermType() == IStrategoTerm.TUPLE && arg3.getSubtermCount() == 2)
        {
          l3 = arg3.getSubterm(0);
          f3 = arg3.getSubterm(1);
          
          term = find$Object$With$Attribute_0_4.instance.invoke(context, f3, e_1.value, j3.value, d_1.value, f_0_0);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            g3 = term.getSubterm(0);
            h3 = term.getSubterm(1);
            
            IStrategoTerm n3 = null;
            n3 = term;
            do
            {
              term = getfirst_1_0.instance.invoke(context, g3, _Id.instance);
              if (term == null)
              {
                IStrategoTerm q3 = null;
                term = h3;
                q3 = h3;
                if (e_1.value == null || j3.value == null)
                {
                  break;
                }
                IStrategoTerm mkterm3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {e_1.value, termFactory.makeListCons(j3.value, (IStrategoList)editor_2.constNil0)});
                if (mkterm3 == null)
                {
                  break;
                }
                term = termFactory.makeListCons(mkterm3, (IStrategoList)editor_2.constNil0);
                term = new$Object_0_3.instance.invoke(context, q3, d_1.value, term, f_0_0);
                if (term == null)
                {
                  break;
                }
                lifted933 lifted3 = new lifted933();
                lifted3.keyRef = e_1;
                lifted3.valueRef = j3;
                lifted3.contextRef = d_1;
                term = _2_0.instance.invoke(context, term, lifted3, _Id.instance);
                if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
                {
                  break;
                }
                k3 = term.getSubterm(0);
                i3 = term.getSubterm(1);
              }
              else
              {
                k3 = term;
                term = n3;
                term = h3;
                i3 = h3;
              }
              s3 = l3;
              
              term = get$Object$Id_0_0.instance.invoke(context, k3);
              if (term != null)
              {
                term = set$Att_0_3.instance.invoke(context, s3, c_0_0, j3.value, term);
                if (term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[] {term, i3});
                  context.popOnSuccess();
                  return term;
                }
              }
            } while(false);
          }
        }
      }
    } while(false);
    // All three alternatives failed, so the trace entry is popped and null signals failure.
    context.popOnFailure();
    return null;
  }

}
