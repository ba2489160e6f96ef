/* Stand-in for the IDE that loads the plug-in and calls its builders (see README, stubs). It does the
 * IDE's part and no more: given a builder, a file path relative to the project and the project folder,
 * it initialises the program, builds the builder tuple (node, position, ast, path, project-path), calls
 * the builder, writes the (file name, text) that a builder returns, prints a failure, and turns exit
 * into the process's exit status. The IDE's parser is not here: for editor-migrate the ast is read
 * from the file as ATerm text; the other builders get the empty tuple as ast.
 * Usage: Host editor-createdatabase|editor-detect-transformation|editor-migrate FILE PROJECT */
package host;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class Host {
  public static void main(String[] args) throws Exception {
    if (args.length != 3) {
      System.err.println("usage: Host BUILDER FILE PROJECT   (BUILDER: editor-createdatabase, editor-detect-transformation, editor-migrate)");
      System.exit(2);
    }
    System.exit(run(args[0], args[1], args[2]));
  }

  /** Runs one builder; returns the exit status. */
  public static int run(String builder, String path, String project) throws Exception {
    Strategy strategy = (Strategy) Class.forName("editor." + builder.replace('-', '_') + "_0_0").getField("instance").get(null);
    Context context = new Context();
    editor.editor_2.init(context);
    ITermFactory f = context.getFactory();
    IStrategoTerm ast = builder.equals("editor-migrate")
        ? f.parseFromString(Files.readString(Path.of(project, path), StandardCharsets.UTF_8))
        : f.makeTuple();
    IStrategoTerm input = f.makeTuple(ast, f.makeList(), ast, f.makeString(path), f.makeString(new File(project).getAbsolutePath()));
    IStrategoTerm result;
    try {
      result = strategy.invoke(context, input);
    } catch (StrategoExit e) {
      System.err.println(builder + " exited with status " + e.value);
      return e.value;
    }
    if (result == null) {
      System.err.println(builder + " failed");
      return 1;
    }
    if (result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2
        && result.getSubterm(0).getTermType() == IStrategoTerm.STRING && result.getSubterm(1).getTermType() == IStrategoTerm.STRING) {
      Path out = Path.of(project).resolve(((IStrategoString) result.getSubterm(0)).stringValue()).normalize();
      Files.createDirectories(out.getParent());
      Files.writeString(out, ((IStrategoString) result.getSubterm(1)).stringValue(), StandardCharsets.UTF_8);
      System.out.println("wrote " + out);
    } else {
      System.out.println(builder + " done: " + result);
    }
    return 0;
  }
}
