/* Stand-in for the WebDSL front end (see README, stubs): reads only what the data model consists of,
 * the application's name and its entity declarations with their properties, types and annotations,
 * into the WebDSL AST that the converters consume:
 *   Application(name, [EntityNoSuper(name, props) | Entity(name, super, props)])
 *   Property(name, Simple() | Ref() | Comp(), SimpleSort(s) | GenericSort(s, [SimpleSort(t)]), annos)
 *   PropertyNoAnno(name, kind, sort); annos: SimpleAnno(a), SingleParamAnno(a, v), InverseAnno(e, p),
 *   IndexAnno(), CollationAnno(c).
 * Everything else (pages, functions, imports, ...) is skipped; comments are removed first. */
package webdsl;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class parse_app_0_0 extends Strategy {
  public static final parse_app_0_0 instance = new parse_app_0_0();

  private static final Pattern APPLICATION = Pattern.compile("^\\s*(?:application|module)\\s+([\\w/.-]+)");
  private static final Pattern ENTITY = Pattern.compile("\\bentity\\s+(\\w+)\\s*(?::\\s*(\\w+)\\s*)?\\{");
  private static final Pattern PROPERTY = Pattern.compile(
      "(\\w+)\\s*(::|->|<>)\\s*(\\w+)(?:\\s*<\\s*(\\w+)\\s*>)?\\s*(?:\\(([^)]*)\\))?");

  /** The text of a .app file in, its AST out; fails when there is no application or module header. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    ITermFactory f = context.getFactory();
    String text = ((IStrategoString) term).stringValue().replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
    Matcher header = APPLICATION.matcher(text);
    if (!header.find()) return null;
    List<IStrategoTerm> entities = new ArrayList<>();
    Matcher entity = ENTITY.matcher(text);
    while (entity.find()) {
      int end = closingBrace(text, entity.end());
      List<IStrategoTerm> props = new ArrayList<>();
      for (String line : text.substring(entity.end(), end).split("[\n;]")) {
        Matcher p = PROPERTY.matcher(line.trim());
        // A line that does not look like a property is skipped here without error, whereas the
        // WebDSL parser rejects any text it cannot parse.
        if (p.lookingAt()) props.add(property(f, p));
      }
      IStrategoTerm name = f.makeString(entity.group(1));
      entities.add(entity.group(2) == null
          ? f.makeAppl(f.makeConstructor("EntityNoSuper", 2), name, f.makeList(props.toArray(new IStrategoTerm[0])))
          : f.makeAppl(f.makeConstructor("Entity", 3), name, f.makeString(entity.group(2)), f.makeList(props.toArray(new IStrategoTerm[0]))));
      entity.region(end, text.length());
    }
    return f.makeAppl(f.makeConstructor("Application", 2), f.makeString(header.group(1)), f.makeList(entities.toArray(new IStrategoTerm[0])));
  }

  private static int closingBrace(String text, int from) {
    int depth = 1;
    for (int i = from; i < text.length(); i++) {
      if (text.charAt(i) == '{') depth++;
      else if (text.charAt(i) == '}' && --depth == 0) return i;
    }
    return text.length();
  }

  private static IStrategoTerm property(ITermFactory f, Matcher p) {
    String kind = p.group(2).equals("::") ? "Simple" : p.group(2).equals("->") ? "Ref" : "Comp";
    IStrategoTerm sort = p.group(4) == null
        ? simpleSort(f, p.group(3))
        : f.makeAppl(f.makeConstructor("GenericSort", 2), f.makeString(p.group(3)), f.makeList(simpleSort(f, p.group(4))));
    IStrategoTerm name = f.makeString(p.group(1));
    IStrategoTerm kindTerm = f.makeAppl(f.makeConstructor(kind, 0));
    if (p.group(5) == null) return f.makeAppl(f.makeConstructor("PropertyNoAnno", 3), name, kindTerm, sort);
    List<IStrategoTerm> annos = new ArrayList<>();
    for (String anno : p.group(5).split(",")) {
      String[] kv = anno.trim().split("\\s*=\\s*", 2);
      if (kv[0].isEmpty()) continue;
      if (kv.length == 1) {
        annos.add(kv[0].equals("index") ? f.makeAppl(f.makeConstructor("IndexAnno", 0))
            : f.makeAppl(f.makeConstructor("SimpleAnno", 1), f.makeString(kv[0])));
      } else if (kv[0].equals("inverse") && kv[1].contains(".")) {
        String[] ep = kv[1].split("\\.", 2);
        annos.add(f.makeAppl(f.makeConstructor("InverseAnno", 2), f.makeString(ep[0]), f.makeString(ep[1])));
      } else if (kv[0].equals("collation")) {
        annos.add(f.makeAppl(f.makeConstructor("CollationAnno", 1), f.makeString(kv[1])));
      } else {
        annos.add(f.makeAppl(f.makeConstructor("SingleParamAnno", 2), f.makeString(kv[0]), f.makeString(kv[1])));
      }
    }
    return f.makeAppl(f.makeConstructor("Property", 4), name, kindTerm, sort, f.makeList(annos.toArray(new IStrategoTerm[0])));
  }

  private static IStrategoTerm simpleSort(ITermFactory f, String name) {
    return f.makeAppl(f.makeConstructor("SimpleSort", 1), f.makeString(name));
  }
}
