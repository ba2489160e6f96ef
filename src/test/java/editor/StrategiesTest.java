/*
 * Calls the generated strategies directly, each on its own, with the same term shapes the builders
 * pass them. Every test uses a fresh Context initialised by editor_2.init. exampleModel loads the
 * example's settings and application the way the jobs do, with an Admin subtype appended, and
 * gives the model that most tests inspect by subterm position. A null result means the strategy
 * failed, and several cases check for that.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** The rules that the jobs rest on, called as the jobs call them. */
public class StrategiesTest {
  private Context context;
  private ITermFactory f;

  @Before
  public void setUp() {
    context = new Context();
    // This must run before any strategy is invoked, as Host.run does, or the shared constants such
    // as editor_2.constNil0 are not set.
    editor_2.init(context);
    f = context.getFactory();
  }

  private IStrategoTerm t(String aterm) {
    return f.parseFromString(aterm);
  }

  /** The example application's model, read as the jobs read it, with one subtype added. */
  private IStrategoTerm exampleModel() throws Exception {
    // A temporary copy, so appending Admin does not change example/blog.app.
    Path project = Files.createTempDirectory("project");
    Files.copy(Path.of("example/application.ini"), project.resolve("application.ini"));
    Files.writeString(project.resolve("blog.app"),
        Files.readString(Path.of("example/blog.app")) + "\nentity Admin : User {\n  level :: Int\n}\n");
    // The builder tuple shape (node, position, ast, file, project path); only the last two are
    // filled in for loading the settings.
    IStrategoTerm input = f.makeTuple(f.makeTuple(), f.makeList(), f.makeTuple(), f.makeString("blog.app"), f.makeString(project.toString()));
    // Loading the settings returns their values as a list, and get_app reads them again when it
    // builds the model.
    assertEquals(t("[\"blog\",\"servlet\",\"localhost\",\"webdsl\",\"webdsl\",\"webdsl_blog\",\"update\"]"),
        webdsl_load_properties_0_0.instance.invoke(context, input));
    return get_app_0_1.instance.invoke(context, f.makeList(), f.makeString(project.toString()));
  }

  @Test
  public void settingsAndApplicationBecomeTheM3Model() throws Exception {
    IStrategoTerm model = exampleModel();
    assertEquals(t("\"jdbc:mysql://localhost/webdsl_blog?createDatabaseIfNotExist=true\""),
        webdsl_database_url_0_0.instance.invoke(context, model));
    assertEquals(t("\"webdsl\""), webdsl_dbpass_0_0.instance.invoke(context, model));
    // The model's first subterm is the list of types; User is first, and each type holds its name
    // and then its attribute list.
    IStrategoTerm user = model.getSubterm(0).getSubterm(0);
    // id is not declared in blog.app. The model adds it at position 0, typed as the entity itself
    // and marked PrimaryKey.
    assertEquals(t("Att(Name(\"id\"),DeclType(Name(\"User\")),[MinCard(1),MaxCard(1),PrimaryKey()])"), user.getSubterm(1).getSubterm(0));
    assertEquals(t("Att(Name(\"username\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Key()])"), user.getSubterm(1).getSubterm(3));
    // A collection has MaxCard(-1), and its inverse names the Post attribute that points back.
    assertEquals(t("Att(Name(\"posts\"),DeclType(Name(\"Post\")),[MinCard(0),MaxCard(-1),Inverse(Name(\"Post\"),Name(\"author\"))])"),
        user.getSubterm(1).getSubterm(7));
    IStrategoTerm post = model.getSubterm(0).getSubterm(1);
    assertEquals(t("Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Length(\"100\")])"), post.getSubterm(1).getSubterm(3));
    assertEquals(t("Att(Name(\"author\"),DeclType(Name(\"User\")),[MinCard(0),MaxCard(1)])"), post.getSubterm(1).getSubterm(6));
    // The appended subtype is the fourth type and lists only its own attributes.
    assertEquals(t("SubType(Name(\"Admin\"),Name(\"User\"),[Att(Name(\"level\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])])"),
        model.getSubterm(0).getSubterm(3));
  }

  @Test
  public void schemaHasATablePerTypeHierarchyAndPerPluralProperty() throws Exception {
    IStrategoTerm sql = m32schema_string_0_0.instance.invoke(context, exampleModel());
    // toString writes the result as ATerm text, so line breaks appear as the two characters
    // backslash and n, which is what "\\n" matches.
    String all = sql.toString();
    assertTrue(all, all.contains("CREATE TABLE `_User` (\\n  `id` VARCHAR(255),"));
    assertTrue(all, all.contains("`_level` INT(11),\\n  PRIMARY KEY (`id`)"));
    assertTrue(all, all.contains("CREATE TABLE `User_posts_Post`"));
    assertTrue(all, all.contains("CREATE TABLE `Post_tags_Tag`"));
    assertTrue(all, all.contains("`_title` VARCHAR(100)"));
    assertTrue(all, all.contains("KEY (`_name`)"));
    assertTrue(all, !all.contains("`_Admin`"));
  }

  @Test
  public void derivedTransformationsAddAndRemoveAttributes() throws Exception {
    IStrategoTerm old = exampleModel();
    IStrategoTerm user = old.getSubterm(0).getSubterm(0);
    IStrategoTerm nick = t("Att(Name(\"nick\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])");
    // Rebuilds User with nick placed before its first attribute.
    IStrategoTerm added = f.makeAppl(editor_2._consType_2, user.getSubterm(0), f.makeListCons(nick, (IStrategoList) user.getSubterm(1)));
    // The type list is rebuilt from four entries, User plus the three unchanged types, which
    // matches the four types the example model has.
    IStrategoTerm now = f.replaceSubterms(old, new IStrategoTerm[] {f.replaceSubterms(old.getSubterm(0),
        new IStrategoTerm[] {added, old.getSubterm(0).getSubterm(1), old.getSubterm(0).getSubterm(2), old.getSubterm(0).getSubterm(3)})});
    // Deriving from (old, now) gives the steps from old to now; swapping the pair gives the
    // reverse steps.
    IStrategoTerm forward = derive$Transformation_0_0.instance.invoke(context, f.makeTuple(old, now));
    assertTrue(forward.toString(), forward.toString().contains("Addition(Att(Name(\"nick\")"));
    // added before the first attribute, and applied there
    assertEquals(added, transform_0_0.instance.invoke(context, f.makeTuple(forward, old)).getSubterm(0).getSubterm(0));
    String backward = derive$Transformation_0_0.instance.invoke(context, f.makeTuple(now, old)).toString();
    assertTrue(backward, backward.contains("Removal"));
  }

  @Test
  public void expressionsEvaluate() {
    IStrategoTerm subject = t("Foo(\"a\",3)");
    // Each case is expression and expected result; null means eval must fail. A true comparison
    // yields its two evaluated operands, so Or gives (3,2) from its second branch. Paths are
    // evaluated against subject Foo("a",3): a StringTest child step picks "a" and an IntTest step
    // picks 3.
    String[][] cases = {
      {"Plus(Numeric(\"1\"),Numeric(\"2\"))", "3"}, {"Minus(Numeric(\"3\"),Numeric(\"4\"))", "-1"},
      {"Mul(Numeric(\"3\"),Numeric(\"4\"))", "12"}, {"Div(Numeric(\"8\"),Numeric(\"2\"))", "4"},
      {"Mod(Numeric(\"7\"),Numeric(\"4\"))", "3"}, {"UMinus(Numeric(\"5\"))", "-5"},
      {"Gt(Numeric(\"1\"),Numeric(\"2\"))", null}, {"Neq(Literal(\"a\"),Literal(\"a\"))", null},
      {"Or(Gt(Numeric(\"1\"),Numeric(\"2\")),Gt(Numeric(\"3\"),Numeric(\"2\")))", "(3,2)"},
      {"And(Lt(Numeric(\"1\"),Numeric(\"2\")),Gt(Numeric(\"1\"),Numeric(\"2\")))", null},
      {"FwdStep(AxisChild(),StringTest())", "[\"a\"]"}, {"FwdStep(AxisChild(),IntTest())", "[3]"},
      {"FwdStep(AxisDescendant(),IntTest())", "[3]"},
    };
    for (String[] c : cases) {
      IStrategoTerm result = eval_0_1.instance.invoke(context, t(c[0]), subject);
      if (c[1] == null) assertNull(c[0], result);
      else assertEquals(c[0], t(c[1]), result);
    }
  }

  @Test
  public void stringsBecomeSqlLiterals() {
    assertEquals(t("\"'plain'\""), regular$String$To$S$Q$L$String_0_0.instance.invoke(context, f.makeString("plain")));
    // A plain quoted literal fails for text that contains a single quote.
    assertNull(regular$String$To$S$Q$L$String_0_0.instance.invoke(context, f.makeString("it's")));
    // The special form spells the text as CHAR of its character codes, so no quote appears inside
    // a literal.
    assertEquals(t("\"CHAR(105, 116, 39, 115)\""), special$String$To$S$Q$L$String_0_0.instance.invoke(context, f.makeString("it's")));
  }

  @Test
  public void objectAttributesAreReadAndRemoved() {
    // An object is its type name applied to id and attribute list, with one entry per value; tags
    // appears twice, so it has two values.
    IStrategoTerm user = t("User(\"u1\",[username(\"alice\"),age(\"30\"),tags(\"t1\"),tags(\"t2\")])");
    assertEquals(t("\"u1\""), get$Object$Id_0_0.instance.invoke(context, user));
    assertEquals(t("\"30\""), get$Att_0_1.instance.invoke(context, user, f.makeString("age")));
    assertEquals(t("[\"t1\",\"t2\"]"), get$Atts_0_1.instance.invoke(context, user, f.makeString("tags")));
    // Every entry with the name is removed, not just the first.
    assertEquals(t("User(\"u1\",[username(\"alice\"),age(\"30\")])"), remove$Att_0_1.instance.invoke(context, user, f.makeString("tags")));
    assertNull(get$Att_0_1.instance.invoke(context, user, f.makeString("email")));
  }

  @Test
  public void valuesMigrateOnlyBetweenCompatibleTypes() {
    // A pair of type names and then the value; Int to String and Int to Int keep the text, and
    // String to Bool fails.
    assertEquals(t("\"30\""), prim$Value$Migration_0_0.instance.invoke(context, t("((\"Int\",\"String\"),\"30\")")));
    assertEquals(t("\"5\""), prim$Value$Migration_0_0.instance.invoke(context, t("((\"Int\",\"Int\"),\"5\")")));
    assertNull(prim$Value$Migration_0_0.instance.invoke(context, t("((\"String\",\"Bool\"),\"true\")")));
    assertEquals(t("\"0\""), get$Default$Value_0_0.instance.invoke(context, t("PrimType(Name(\"Int\"))")));
    assertEquals(t("\"\""), get$Default$Value_0_0.instance.invoke(context, t("PrimType(Name(\"String\"))")));
    // Only primitive types have a default; a reference type fails.
    assertNull(get$Default$Value_0_0.instance.invoke(context, t("DeclType(Name(\"User\"))")));
  }

  @Test
  public void temporaryFilesAreCachedPerKeyAndReusedAfterThePurge() {
    IStrategoTerm in = get$Cached$Temp$File_0_0.instance.invoke(context, f.makeString("sql-input"));
    assertEquals(in, get$Cached$Temp$File_0_0.instance.invoke(context, f.makeString("sql-input")));
    IStrategoTerm out = get$Cached$Temp$File_0_0.instance.invoke(context, f.makeString("sql-output"));
    assertTrue(!in.equals(out));
    assertTrue(purge$Process$Temp$Files_0_0.instance.invoke(context, f.makeTuple()) != null);
    IStrategoTerm again = get$Cached$Temp$File_0_0.instance.invoke(context, f.makeString("sql-input"));
    // After the purge, a new request for a key may reuse either earlier file, so both are
    // accepted.
    assertTrue(again.equals(in) || again.equals(out));
    // The progress indicator returns its term unchanged.
    assertEquals(f.makeString("x"), progress$Indicator_0_1.instance.invoke(context, f.makeString("x"), f.makeInt(2)));
  }

  @Test
  public void pathsDesugarAgainstTheModelSugarBackAndApply() throws Exception {
    IStrategoTerm model = exampleModel();
    IStrategoTerm sugared = t("TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"User\")),"
        + "Step(AbbrAttStep(Name(\"age\")),AbbrNameStep()))),Substitution(\"years\"),[])])");
    // The sugared path is first desugared on its own, then resolved against the model.
    IStrategoTerm desugared = desugar_mmt_m3_0_1.instance.invoke(context, desugar$Mmt_0_0.instance.invoke(context, sugared), model);
    IStrategoTerm path = desugared.getSubterm(0).getSubterm(0).getSubterm(0);
    assertEquals(t("[\"age\"]"), apath_eval_0_1.instance.invoke(context, model, path));
    assertEquals(t("\"age\""), get$Location_0_1.instance.invoke(context, model, path.getSubterm(0)));
    // Sugaring back against the same model must give the original text exactly.
    assertEquals(sugared, sugar_mmt_m3_0_1.instance.invoke(context, desugared, model));
    IStrategoTerm inverse = t("TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"User\")),Step(AbbrAttStep(Name(\"posts\")),"
        + "Step(AbbrFwdStep(ListTest()),AbbrIndexStep(3))))),Removal(Inverse(Name(\"Post\"),Name(\"author\"))),[])])");
    IStrategoTerm below = desugar_mmt_m3_0_1.instance.invoke(context, desugar$Mmt_0_0.instance.invoke(context, inverse), model);
    assertEquals(t("[Inverse(Name(\"Post\"),Name(\"author\"))]"), apath_eval_0_1.instance.invoke(context, model, below.getSubterm(0).getSubterm(0).getSubterm(0)));
    IStrategoTerm user = transform_0_0.instance.invoke(context, f.makeTuple(desugared, model)).getSubterm(0).getSubterm(0);
    // years replaces age at position 6 of User's attributes, with the same type and cardinality
    // age had.
    assertEquals(t("Att(Name(\"years\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])"), user.getSubterm(1).getSubterm(6));
  }
}
