/* Stand-in for the Stratego runtime's term factory and term classes: terms with annotations,
 * structural match, and reading and writing ATerm text (see README, stubs). */
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements terms as immutable objects whose annotations default to one shared empty list, with
 * structural equality and hashing, ATerm text output in toString, and a small recursive parser in
 * parseFromString.
 */
public class TermFactory implements ITermFactory {
  private final Map<String, IStrategoConstructor> constructors = new HashMap<>();
  private final IStrategoList empty = new ListTerm(null, null, null);

  public synchronized IStrategoConstructor makeConstructor(String name, int arity) {
    return constructors.computeIfAbsent(name + "/" + arity, k -> new Constructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... args) {
    return new Appl(constructor, args.clone(), empty);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... args) {
    return new Tuple(args.clone(), empty);
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    IStrategoList list = empty;
    for (int i = elements.length - 1; i >= 0; i--) list = makeListCons(elements[i], list);
    return list;
  }

  public IStrategoList makeList(List<IStrategoTerm> elements) {
    return makeList(elements.toArray(new IStrategoTerm[0]));
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new ListTerm(head, tail, empty);
  }

  public IStrategoString makeString(String value) {
    return new Str(value, empty);
  }

  public IStrategoInt makeInt(int value) {
    return new Int(value, empty);
  }

  public IStrategoReal makeReal(double value) {
    return new Real(value, empty);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations) {
    if (annotations == null) annotations = empty;
    if (term.getAnnotations() == annotations) return term;
    return ((Base) term).withAnnos(annotations);
  }

  public IStrategoTerm replaceSubterms(IStrategoTerm term, IStrategoTerm[] kids) {
    IStrategoTerm result;
    switch (term.getTermType()) {
      case IStrategoTerm.APPL: result = makeAppl(((IStrategoAppl) term).getConstructor(), kids); break;
      case IStrategoTerm.TUPLE: result = makeTuple(kids); break;
      case IStrategoTerm.LIST: result = makeList(kids); break;
      default: return term;
    }
    return annotateTerm(result, term.getAnnotations());
  }

  public IStrategoTerm parseFromString(String text) {
    Parser parser = new Parser(text);
    IStrategoTerm term = parser.term();
    parser.skip();
    if (parser.pos != text.length()) throw parser.error();
    return term;
  }

  abstract static class Base implements IStrategoTerm {
    final IStrategoList annos;

    Base(IStrategoList annos) {
      this.annos = annos;
    }

    public IStrategoList getAnnotations() {
      return annos;
    }

    abstract Base withAnnos(IStrategoList annos);

    abstract boolean sameRoot(IStrategoTerm other);

    public boolean match(IStrategoTerm other) {
      if (this == other) return true;
      if (other == null || other.getTermType() != getTermType() || !sameRoot(other)) return false;
      int n = getSubtermCount();
      if (n != other.getSubtermCount()) return false;
      for (int i = 0; i < n; i++)
        if (!getSubterm(i).match(other.getSubterm(i))) return false;
      IStrategoList a = annos, b = other.getAnnotations();
      return a == b || (a.isEmpty() && b.isEmpty()) || a.match(b);
    }

    public boolean equals(Object o) {
      return o instanceof IStrategoTerm && match((IStrategoTerm) o);
    }

    public int hashCode() {
      int h = getTermType() * 31 + rootHash();
      for (int i = 0; i < getSubtermCount(); i++) h = h * 31 + getSubterm(i).hashCode();
      return h;
    }

    int rootHash() {
      return 0;
    }

    public String toString() {
      StringBuilder out = new StringBuilder();
      write(out);
      return out.toString();
    }

    abstract void writeRoot(StringBuilder out);

    void write(StringBuilder out) {
      writeRoot(out);
      if (!annos.isEmpty()) {
        out.append('{');
        writeElements(out, annos);
        out.append('}');
      }
    }

    static void writeElements(StringBuilder out, IStrategoTerm list) {
      for (int i = 0; i < list.getSubtermCount(); i++) {
        if (i > 0) out.append(',');
        ((Base) list.getSubterm(i)).write(out);
      }
    }
  }

  static final class Constructor implements IStrategoConstructor {
    final String name;
    final int arity;

    Constructor(String name, int arity) {
      this.name = name;
      this.arity = arity;
    }

    public String getName() {
      return name;
    }

    public int getArity() {
      return arity;
    }

    public String toString() {
      return name + "/" + arity;
    }
  }

  static final class Appl extends Base implements IStrategoAppl {
    final IStrategoConstructor constructor;
    final IStrategoTerm[] args;

    Appl(IStrategoConstructor constructor, IStrategoTerm[] args, IStrategoList annos) {
      super(annos);
      this.constructor = constructor;
      this.args = args;
    }

    public IStrategoConstructor getConstructor() {
      return constructor;
    }

    public int getTermType() {
      return APPL;
    }

    public int getSubtermCount() {
      return args.length;
    }

    public IStrategoTerm getSubterm(int index) {
      return args[index];
    }

    Base withAnnos(IStrategoList annos) {
      return new Appl(constructor, args, annos);
    }

    boolean sameRoot(IStrategoTerm other) {
      IStrategoConstructor c = ((IStrategoAppl) other).getConstructor();
      return c == constructor || (c.getName().equals(constructor.getName()) && c.getArity() == constructor.getArity());
    }

    int rootHash() {
      return constructor.getName().hashCode();
    }

    void writeRoot(StringBuilder out) {
      out.append(constructor.getName()).append('(');
      writeElements(out, this);
      out.append(')');
    }
  }

  static final class Tuple extends Base {
    final IStrategoTerm[] args;

    Tuple(IStrategoTerm[] args, IStrategoList annos) {
      super(annos);
      this.args = args;
    }

    public int getTermType() {
      return TUPLE;
    }

    public int getSubtermCount() {
      return args.length;
    }

    public IStrategoTerm getSubterm(int index) {
      return args[index];
    }

    Base withAnnos(IStrategoList annos) {
      return new Tuple(args, annos);
    }

    boolean sameRoot(IStrategoTerm other) {
      return true;
    }

    void writeRoot(StringBuilder out) {
      out.append('(');
      writeElements(out, this);
      out.append(')');
    }
  }

  static final class ListTerm extends Base implements IStrategoList {
    final IStrategoTerm head;
    final IStrategoList tail;
    final int size;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annos) {
      super(annos); // null only for the factory's empty list, whose annotations are itself
      this.head = head;
      this.tail = tail;
      this.size = tail == null ? 0 : tail.getSubtermCount() + 1;
    }

    public IStrategoList getAnnotations() {
      return annos == null ? this : annos;
    }

    public IStrategoTerm head() {
      if (head == null) throw new IllegalStateException("head of empty list");
      return head;
    }

    public IStrategoList tail() {
      if (tail == null) throw new IllegalStateException("tail of empty list");
      return tail;
    }

    public boolean isEmpty() {
      return tail == null;
    }

    public int getTermType() {
      return LIST;
    }

    public int getSubtermCount() {
      return size;
    }

    public IStrategoTerm getSubterm(int index) {
      IStrategoList list = this;
      for (int i = 0; i < index; i++) list = list.tail();
      return list.head();
    }

    Base withAnnos(IStrategoList annos) {
      return new ListTerm(head, tail, annos);
    }

    boolean sameRoot(IStrategoTerm other) {
      return true;
    }

    public boolean match(IStrategoTerm other) {
      if (this == other) return true;
      if (other == null || other.getTermType() != LIST || other.getSubtermCount() != size) return false;
      IStrategoList a = this, b = (IStrategoList) other;
      while (!a.isEmpty()) {
        if (!a.head().match(b.head())) return false;
        a = a.tail();
        b = b.tail();
      }
      IStrategoList x = getAnnotations(), y = other.getAnnotations();
      return (x.isEmpty() && y.isEmpty()) || (x != this && y != other && x.match(y));
    }

    void write(StringBuilder out) {
      writeRoot(out);
      IStrategoList a = getAnnotations();
      if (!a.isEmpty()) {
        out.append('{');
        writeElements(out, a);
        out.append('}');
      }
    }

    void writeRoot(StringBuilder out) {
      out.append('[');
      writeElements(out, this);
      out.append(']');
    }
  }

  static final class Str extends Base implements IStrategoString {
    final String value;

    Str(String value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public String stringValue() {
      return value;
    }

    public int getTermType() {
      return STRING;
    }

    public int getSubtermCount() {
      return 0;
    }

    public IStrategoTerm getSubterm(int index) {
      throw new IndexOutOfBoundsException();
    }

    Base withAnnos(IStrategoList annos) {
      return new Str(value, annos);
    }

    boolean sameRoot(IStrategoTerm other) {
      return value.equals(((IStrategoString) other).stringValue());
    }

    int rootHash() {
      return value.hashCode();
    }

    void writeRoot(StringBuilder out) {
      out.append('"');
      for (char c : value.toCharArray()) {
        switch (c) {
          case '"': out.append("\\\""); break;
          case '\\': out.append("\\\\"); break;
          case '\n': out.append("\\n"); break;
          case '\r': out.append("\\r"); break;
          case '\t': out.append("\\t"); break;
          default: out.append(c);
        }
      }
      out.append('"');
    }
  }

  static final class Int extends Base implements IStrategoInt {
    final int value;

    Int(int value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public int intValue() {
      return value;
    }

    public int getTermType() {
      return INT;
    }

    public int getSubtermCount() {
      return 0;
    }

    public IStrategoTerm getSubterm(int index) {
      throw new IndexOutOfBoundsException();
    }

    Base withAnnos(IStrategoList annos) {
      return new Int(value, annos);
    }

    boolean sameRoot(IStrategoTerm other) {
      return value == ((IStrategoInt) other).intValue();
    }

    int rootHash() {
      return value;
    }

    void writeRoot(StringBuilder out) {
      out.append(value);
    }
  }

  static final class Real extends Base implements IStrategoReal {
    final double value;

    Real(double value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public double realValue() {
      return value;
    }

    public int getTermType() {
      return REAL;
    }

    public int getSubtermCount() {
      return 0;
    }

    public IStrategoTerm getSubterm(int index) {
      throw new IndexOutOfBoundsException();
    }

    Base withAnnos(IStrategoList annos) {
      return new Real(value, annos);
    }

    boolean sameRoot(IStrategoTerm other) {
      return value == ((IStrategoReal) other).realValue();
    }

    int rootHash() {
      return Double.hashCode(value);
    }

    void writeRoot(StringBuilder out) {
      out.append(value);
    }
  }

  /** Reads ATerm text: constructor applications, tuples, lists, strings, numbers, annotations. */
  final class Parser {
    final String text;
    int pos;

    Parser(String text) {
      this.text = text;
    }

    IllegalArgumentException error() {
      return new IllegalArgumentException("ATerm syntax error at " + pos + " in: " + text);
    }

    void skip() {
      while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    }

    boolean at(char c) {
      skip();
      return pos < text.length() && text.charAt(pos) == c;
    }

    void expect(char c) {
      if (!at(c)) throw error();
      pos++;
    }

    List<IStrategoTerm> elements(char close) {
      List<IStrategoTerm> result = new ArrayList<>();
      if (at(close)) {
        pos++;
        return result;
      }
      do {
        result.add(term());
      } while (at(',') && ++pos > 0);
      expect(close);
      return result;
    }

    IStrategoTerm term() {
      skip();
      if (pos >= text.length()) throw error();
      char c = text.charAt(pos);
      IStrategoTerm term;
      if (c == '[') {
        pos++;
        term = makeList(elements(']'));
      } else if (c == '(') {
        pos++;
        term = makeTuple(elements(')').toArray(new IStrategoTerm[0]));
      } else if (c == '"') {
        term = makeString(string());
      } else if (c == '-' || Character.isDigit(c)) {
        int start = pos++;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || ".eE+-".indexOf(text.charAt(pos)) >= 0)) pos++;
        String number = text.substring(start, pos);
        term = number.matches("-?\\d+") ? makeInt(Integer.parseInt(number)) : makeReal(Double.parseDouble(number));
      } else if (Character.isLetter(c) || c == '_') {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'".indexOf(text.charAt(pos)) >= 0)) pos++;
        String name = text.substring(start, pos);
        List<IStrategoTerm> args = new ArrayList<>();
        if (at('(')) {
          pos++;
          args = elements(')');
        }
        term = makeAppl(makeConstructor(name, args.size()), args.toArray(new IStrategoTerm[0]));
      } else {
        throw error();
      }
      if (at('{')) {
        pos++;
        term = annotateTerm(term, makeList(elements('}')));
      }
      return term;
    }

    String string() {
      StringBuilder out = new StringBuilder();
      pos++;
      while (pos < text.length() && text.charAt(pos) != '"') {
        char c = text.charAt(pos++);
        if (c == '\\' && pos < text.length()) {
          char e = text.charAt(pos++);
          out.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
        } else {
          out.append(c);
        }
      }
      expect('"');
      return out.toString();
    }
  }
}
