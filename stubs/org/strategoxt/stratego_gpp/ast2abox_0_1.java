/* Stand-in for the Stratego library's ast2abox (see README, stubs). */
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class ast2abox_0_1 extends Strategy {
  public static final ast2abox_0_1 instance = new ast2abox_0_1();

  /** ast2abox(|tables): the term as a box. A table PP-Table([PP-Entry(Path1("C"), [box, ...]), ...])
   * lays out C(...) with Arg("i") for the box of its i-th argument (later tables win); any other term
   * is written as ATerm text C(arg, ...), on one line when it fits and else with its arguments below. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tables) {
    if (tables.getTermType() != IStrategoTerm.LIST) return null;
    Map<String, IStrategoTerm> entries = new HashMap<>();
    for (IStrategoList l = (IStrategoList) tables; !l.isEmpty(); l = l.tail()) {
      IStrategoTerm table = is(l.head(), "PP-Table", 1) ? l.head().getSubterm(0) : l.head();
      if (table.getTermType() != IStrategoTerm.LIST) return null;
      for (IStrategoList e = (IStrategoList) table; !e.isEmpty(); e = e.tail()) {
        IStrategoTerm entry = e.head();
        // Only entries with a Path1 path are read in this stub, while the library's tables can
        // also hold entries whose path has selectors for a constructor's nested argument
        // positions, and this stub skips those.
        if (is(entry, "PP-Entry", 2) && is(entry.getSubterm(0), "Path1", 1) && entry.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.STRING)
          entries.put(((IStrategoString) entry.getSubterm(0).getSubterm(0)).stringValue(), entry.getSubterm(1));
      }
    }
    return box(context.getFactory(), entries, term);
  }

  private IStrategoTerm box(ITermFactory f, Map<String, IStrategoTerm> entries, IStrategoTerm t) {
    int n = t.getSubtermCount();
    if (n == 0) return f.makeAppl(f.makeConstructor("S", 1), f.makeString(t.toString()));
    IStrategoTerm[] kids = new IStrategoTerm[n];
    for (int i = 0; i < n; i++) kids[i] = box(f, entries, t.getSubterm(i));
    IStrategoTerm template = t.getTermType() == IStrategoTerm.APPL ? entries.get(((IStrategoAppl) t).getConstructor().getName()) : null;
    if (template != null && template.getTermType() == IStrategoTerm.LIST)
      return fill(f, template.getSubtermCount() == 1 ? template.getSubterm(0) : h(f, 0, template), kids);
    StringBuilder close = new StringBuilder(t.getTermType() == IStrategoTerm.LIST ? "]" : ")");
    IStrategoList annos = t.getAnnotations();
    for (int i = 0; i < annos.getSubtermCount(); i++) close.append(i == 0 ? "{" : ",").append(annos.getSubterm(i)).append(i == annos.getSubtermCount() - 1 ? "}" : "");
    IStrategoTerm open = s(f, t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) t).getConstructor().getName() + "(" : t.getTermType() == IStrategoTerm.LIST ? "[" : "(");
    List<IStrategoTerm> flat = new ArrayList<>(List.of(open)), lines = new ArrayList<>();
    for (int i = 0; i < n; i++) {
      flat.add(kids[i]);
      if (i < n - 1) flat.add(s(f, ","));
      lines.add(i < n - 1 ? h(f, 0, f.makeList(kids[i], s(f, ","))) : kids[i]);
    }
    flat.add(s(f, close.toString()));
    IStrategoTerm broken = f.makeAppl(f.makeConstructor("V", 2), f.makeList(), f.makeList(open,
        f.makeAppl(f.makeConstructor("I", 2), f.makeList(), f.makeAppl(f.makeConstructor("V", 2), f.makeList(), f.makeList(lines.toArray(new IStrategoTerm[0])))),
        s(f, close.toString())));
    return f.makeAppl(f.makeConstructor("ALT", 2), h(f, 0, f.makeList(flat.toArray(new IStrategoTerm[0]))), broken);
  }

  /** The template box with each Arg("i") replaced by the box of the i-th argument. */
  private IStrategoTerm fill(ITermFactory f, IStrategoTerm b, IStrategoTerm[] kids) {
    if (is(b, "Arg", 1)) {
      IStrategoTerm i = b.getSubterm(0);
      int index = i.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) i).intValue()
          : i.getTermType() == IStrategoTerm.STRING && ((IStrategoString) i).stringValue().matches("\\d+") ? Integer.parseInt(((IStrategoString) i).stringValue()) : 0;
      return index >= 1 && index <= kids.length ? kids[index - 1] : b;
    }
    IStrategoTerm[] parts = new IStrategoTerm[b.getSubtermCount()];
    for (int j = 0; j < parts.length; j++) parts[j] = fill(f, b.getSubterm(j), kids);
    return parts.length == 0 ? b : f.replaceSubterms(b, parts);
  }

  private static IStrategoTerm s(ITermFactory f, String text) {
    return f.makeAppl(f.makeConstructor("S", 1), f.makeString(text));
  }

  /** H([SOpt(HS(), "hs")], boxes). */
  private static IStrategoTerm h(ITermFactory f, int hs, IStrategoTerm boxes) {
    IStrategoTerm opt = f.makeAppl(f.makeConstructor("SOpt", 2), f.makeAppl(f.makeConstructor("HS", 0)), f.makeString("" + hs));
    return f.makeAppl(f.makeConstructor("H", 2), f.makeList(opt), boxes);
  }

  static boolean is(IStrategoTerm t, String name, int arity) {
    return t.getTermType() == IStrategoTerm.APPL && t.getSubtermCount() == arity && ((IStrategoAppl) t).getConstructor().getName().equals(name);
  }
}
