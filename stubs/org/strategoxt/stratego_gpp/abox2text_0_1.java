/* Stand-in for the Stratego library's abox2text (see README, stubs). */
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class abox2text_0_1 extends Strategy {
  public static final abox2text_0_1 instance = new abox2text_0_1();

  /** abox2text(|width): the text of a box made of S(text), H(opts, boxes), V(opts, boxes), I(opts, box)
   * and ALT(flat, broken), with options SOpt(HS()|VS()|IS(), "n"); ALT takes flat when it fits in one line. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm width) {
    if (width.getTermType() != IStrategoTerm.INT) return null;
    List<String> lines = lines(term, 0, ((IStrategoInt) width).intValue(), false);
    return lines == null ? null : context.getFactory().makeString(String.join("\n", lines));
  }

  /** The lines of box b set at column col: the first without the col columns before it, the others whole.
   * Flat (inside an ALT's first choice) fails on a V of more than one box; null for what is no box. */
  private List<String> lines(IStrategoTerm b, int col, int width, boolean flat) {
    if (b.getTermType() == IStrategoTerm.STRING) return new ArrayList<>(List.of(((IStrategoString) b).stringValue()));
    if (ast2abox_0_1.is(b, "S", 1)) return lines(b.getSubterm(0), col, width, flat);
    if (ast2abox_0_1.is(b, "ALT", 2)) {
      List<String> one = lines(b.getSubterm(0), col, width, true);
      return flat || (one != null && one.size() == 1 && col + one.get(0).length() <= width) ? one : lines(b.getSubterm(1), col, width, false);
    }
    if (ast2abox_0_1.is(b, "I", 2)) {
      int is = option(b.getSubterm(0), "IS", 2);
      List<String> out = lines(b.getSubterm(1), col + is, width, flat);
      if (out != null) out.set(0, " ".repeat(is) + out.get(0));
      return out;
    }
    boolean h = ast2abox_0_1.is(b, "H", 2);
    if (!h && !ast2abox_0_1.is(b, "V", 2) || b.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList kids = (IStrategoList) b.getSubterm(1);
    if (flat && !h && kids.getSubtermCount() > 1) return null;
    int space = h ? option(b.getSubterm(0), "HS", 1) : option(b.getSubterm(0), "VS", 0);
    List<String> out = new ArrayList<>();
    for (; !kids.isEmpty(); kids = kids.tail()) {
      int last = out.size() - 1;
      String sep = out.isEmpty() ? "" : " ".repeat(space);
      int at = h ? (last <= 0 ? col : 0) + (last < 0 ? 0 : out.get(last).length()) + sep.length() : col;
      List<String> kid = lines(kids.head(), at, width, flat);
      if (kid == null) return null;
      if (h && last >= 0) out.set(last, out.get(last) + sep + kid.get(0));
      else if (last >= 0) {
        out.addAll(Collections.nCopies(space, ""));
        out.add(" ".repeat(col) + kid.get(0));
      } else out.add(kid.get(0));
      out.addAll(kid.subList(1, kid.size()));
    }
    if (out.isEmpty()) out.add("");
    return out;
  }

  /** The value of option SOpt(name(), "n") in the list, or the default. */
  private static int option(IStrategoTerm opts, String name, int dflt) {
    for (int i = 0; i < opts.getSubtermCount(); i++) {
      IStrategoTerm o = opts.getSubterm(i);
      if (ast2abox_0_1.is(o, "SOpt", 2) && o.getSubterm(0).getTermType() == IStrategoTerm.APPL
          && ((IStrategoAppl) o.getSubterm(0)).getConstructor().getName().equals(name) && o.getSubterm(1).getTermType() == IStrategoTerm.STRING)
        return Integer.parseInt(((IStrategoString) o.getSubterm(1)).stringValue());
    }
    return dflt;
  }
}
