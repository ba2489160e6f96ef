/* Stand-in for the Stratego runtime's context: the term factory, the frame stack that failure
 * reports read, and the primitives that compiled strategies call by name (see README, stubs). */
package org.strategoxt.lang;

import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

public class Context {
  private final TermFactory factory = new TermFactory();
  private final Deque<String> frames = new ArrayDeque<>();
  /** Dynamic rules by name: scopes, innermost first, each mapping a key (top-level annotations
   * stripped) to its values, most recent first; [] marks the key undefined in that scope. */
  public Map<IStrategoTerm, Deque<Map<IStrategoTerm, IStrategoList>>> rules = new HashMap<>();
  /** Open file streams by the number n of their term Stream(n). */
  public final Map<Integer, Writer> streams = new HashMap<>();
  /** Exit statuses of the children that ran and were not waited for yet. */
  public final Deque<Integer> children = new ArrayDeque<>();

  public ITermFactory getFactory() {
    return factory;
  }

  public void push(String name) {
    frames.push(name);
  }

  public void popOnSuccess() {
    frames.pop();
  }

  public void popOnFailure() {
    frames.pop();
  }

  /** The rule scopes of the named dynamic rule, innermost first; the outermost is never popped. */
  public Deque<Map<IStrategoTerm, IStrategoList>> ruleScopes(IStrategoTerm name) {
    return rules.computeIfAbsent(factory.annotateTerm(name, factory.makeList()), k -> new ArrayDeque<>(List.of(new HashMap<>())));
  }

  /** A fork: runs child on term in this process, keeping its rule changes and frames apart, queues its
   * exit status (0 when it succeeds, 1 when it fails, or the value it exits with) and gives the pid. */
  public int fork(Strategy child, IStrategoTerm term) {
    Map<IStrategoTerm, Deque<Map<IStrategoTerm, IStrategoList>>> parent = rules;
    rules = new HashMap<>();
    parent.forEach((name, scopes) -> {
      Deque<Map<IStrategoTerm, IStrategoList>> copy = new ArrayDeque<>();
      for (Map<IStrategoTerm, IStrategoList> scope : scopes) copy.addLast(new HashMap<>(scope));
      rules.put(name, copy);
    });
    int depth = frames.size();
    int status;
    try {
      status = child.invoke(this, term) != null ? 0 : 1;
    } catch (StrategoExit e) {
      status = e.value;
    } finally {
      rules = parent;
      while (frames.size() > depth) frames.pop();
    }
    children.addLast(status);
    return pid();
  }

  /** The process id of this JVM. */
  public static int pid() {
    return (int) ProcessHandle.current().pid();
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm term, Strategy[] strategies, IStrategoTerm[] terms) {
    switch (name) {
      case "SSL_stacktrace_get_all_frame_names":
        return factory.makeList(frames.stream().map(factory::makeString).toArray(IStrategoTerm[]::new));
      case "SSL_get_constructor":
        return constructorOf(terms[0]);
      case "SSL_get_arguments":
        return argumentsOf(terms[0]);
      case "SSL_mkterm":
        return makeTerm(terms[0], terms[1]);
      // Only these four primitives exist in this stub, and any other name throws; the Stratego
      // runtime supplies many more SSL primitives by name.
      default:
        throw new IllegalArgumentException("no primitive " + name);
    }
  }

  /** The constructor name of an application, "" for a tuple, [] for a list, a string quoted, the term itself otherwise. */
  private IStrategoTerm constructorOf(IStrategoTerm t) {
    switch (t.getTermType()) {
      case IStrategoTerm.APPL: return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
      case IStrategoTerm.STRING: return factory.makeString('"' + ((IStrategoString) t).stringValue() + '"');
      case IStrategoTerm.TUPLE: return factory.makeString("");
      case IStrategoTerm.LIST: return factory.makeList();
      default: return factory.annotateTerm(t, factory.makeList());
    }
  }

  /** The arguments of an application or tuple, the elements of a list, [] otherwise. */
  private IStrategoTerm argumentsOf(IStrategoTerm t) {
    if (t.getTermType() == IStrategoTerm.LIST) return factory.annotateTerm(t, factory.makeList());
    IStrategoTerm[] args = new IStrategoTerm[t.getSubtermCount()];
    for (int i = 0; i < args.length; i++) args[i] = t.getSubterm(i);
    return factory.makeList(args);
  }

  /** Builds constructor(args): a string names an application ("" a tuple, a quoted one a string), [] a list. */
  private IStrategoTerm makeTerm(IStrategoTerm cons, IStrategoTerm args) {
    if (args.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm[] kids = new IStrategoTerm[args.getSubtermCount()];
    IStrategoList l = (IStrategoList) args;
    for (int i = 0; i < kids.length; i++, l = l.tail()) kids[i] = l.head();
    if (cons.getTermType() == IStrategoTerm.LIST) return factory.makeList(kids);
    if (cons.getTermType() != IStrategoTerm.STRING) return kids.length == 0 ? cons : null;
    String n = ((IStrategoString) cons).stringValue();
    if (n.length() > 1 && n.startsWith("\"") && n.endsWith("\"")) return kids.length == 0 ? factory.makeString(n.substring(1, n.length() - 1)) : null;
    return n.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(n, kids.length), kids);
  }
}
