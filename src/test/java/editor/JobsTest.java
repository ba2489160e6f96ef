/*
 * Runs the three builders end to end through Host.run, against a MySQL server on localhost, using
 * the webdsl/webdsl account. Each test works on a fresh temporary copy of the example project
 * whose application.ini is rewritten to point at a database of its own. setUp drops that database
 * so every test starts without it, and tearDown drops it again and deletes the copy. Tests check
 * the exit status, the files a builder writes under datamodel, and table contents read back over
 * JDBC.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The three jobs, run as the host runs them, on a copy of the example project and its own database. */
public class JobsTest {
  /**
   * Separate from the example's webdsl_blog, so dropping and recreating it between tests leaves
   * the example's own data alone.
   */
  private static final String DB = "webdsl_jobs_test";
  private Path project;

  @Before
  public void setUp() throws Exception {
    project = Files.createTempDirectory("project");
    for (String f : new String[] {"application.ini", "blog.app"})
      Files.copy(Path.of("example", f), project.resolve(f));
    Path ini = project.resolve("application.ini");
    // The replace only takes effect if application.ini contains exactly "dbname=webdsl_blog";
    // otherwise the builders would run against the example's database.
    Files.writeString(ini, Files.readString(ini).replace("dbname=webdsl_blog", "dbname=" + DB));
    // Dropping first means editor-createdatabase must make the database itself, and the tests that
    // expect failure start with no tables.
    sql("DROP DATABASE IF EXISTS " + DB);
  }

  @After
  public void tearDown() throws Exception {
    // Closed before dropping the database, so no connection from the last builder run stays open
    // on it.
    JDBCDatabase.tryCloseConnection(System.out);
    sql("DROP DATABASE IF EXISTS " + DB);
    try (Stream<Path> files = Files.walk(project)) {
      // Reverse order visits children before their folders, because File.delete does not remove a
      // directory that is not empty.
      files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }
  }

  private static Connection connect(String db) throws Exception {
    // An empty db gives a server-level URL with no schema, which sql() uses for DROP DATABASE.
    return DriverManager.getConnection("jdbc:mysql://localhost/" + db + "?useSSL=false", "webdsl", "webdsl");
  }

  private static void sql(String statement) throws Exception {
    // Uses no schema, so it works while the test database does not exist.
    try (Connection c = connect(""); Statement s = c.createStatement()) {
      s.execute(statement);
    }
  }

  /**
   * Returns the first column of every row as text; a NULL cell becomes a null entry in the list.
   */
  private static List<String> column(String query) throws Exception {
    List<String> values = new ArrayList<>();
    try (Connection c = connect(DB); Statement s = c.createStatement(); ResultSet r = s.executeQuery(query)) {
      while (r.next()) values.add(r.getString(1));
    }
    return values;
  }

  private int run(String builder, String file) throws Exception {
    // Called before every builder run, so one run's JDBC connection does not carry over into the
    // next run in the same JVM.
    JDBCDatabase.tryCloseConnection(System.out);
    return Host.run(builder, file, project.toString());
  }

  @Test
  public void createDatabaseMakesTheTablesAndStoresTheVersion() throws Exception {
    assertEquals(0, run("editor-createdatabase", "blog.app"));
    List<String> tables = column("SHOW TABLES");
    System.out.println("tables: " + tables);
    assertTrue(tables.toString(), tables.stream().anyMatch(t -> t.equalsIgnoreCase("_User")));
    String version = Files.readString(project.resolve("datamodel/datamodel.aterm"));
    // The stored version is the model written as ATerm text, so a successful run leaves text
    // starting with the MM constructor and its list.
    assertTrue(version, version.startsWith("(MM(["));
  }

  @Test
  public void createDatabaseWithoutSettingsReportsAndExits() throws Exception {
    Files.delete(project.resolve("application.ini"));
    assertNotEquals(0, run("editor-createdatabase", "blog.app"));
    assertTrue(Files.notExists(project.resolve("datamodel/datamodel.aterm")));
  }

  @Test
  public void detectTransformationWritesTheRenameOfAProperty() throws Exception {
    assertEquals(0, run("editor-createdatabase", "blog.app"));
    Path app = project.resolve("blog.app");
    // The spacing must match blog.app character for character; otherwise nothing is renamed and
    // the detected list would be empty.
    Files.writeString(app, Files.readString(app).replace("age      :: Int", "years    :: Int"));
    assertEquals(0, run("editor-detect-transformation", "blog.app"));
    // Whitespace is stripped, so the comparison ignores how the written file is laid out.
    String text = Files.readString(project.resolve("datamodel/blog.mmt")).replaceAll("\\s", "");
    assertEquals("TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"User\")),"
        + "Step(AbbrAttStep(Name(\"age\")),AbbrNameStep()))),Substitution(\"years\"),[])])", text);
  }

  @Test
  public void detectTransformationWithoutStoredVersionReportsAndFails() throws Exception {
    // No createdatabase runs first, so there is no stored version to compare against; the builder
    // must fail without creating the datamodel folder.
    assertNotEquals(0, run("editor-detect-transformation", "blog.app"));
    assertTrue(Files.notExists(project.resolve("datamodel")));
  }

  /**
   * Three transformations on User: rename age to years, remove bio, and add nick as a single
   * String.
   */
  private static final String MIGRATION = "TransformationList(["
      + "Transformation(APath(Step(AbbrEntityStep(Name(\"User\")),Step(AbbrAttStep(Name(\"age\")),AbbrNameStep()))),Substitution(\"years\"),[]),"
      + "Transformation(APath(Step(AbbrEntityStep(Name(\"User\")),AbbrAttStep(Name(\"bio\")))),"
      + "Removal(Att(Name(\"bio\"),PrimType(Name(\"Text\")),[MinCard(1),MaxCard(1)])),[]),"
      + "Transformation(APath(Step(AbbrEntityStep(Name(\"User\")),AbbrFwdStep(ListTest()))),"
      + "Addition(Att(Name(\"nick\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])),[])])";

  @Test
  public void migrateMovesTheRowsToTheNewModel() throws Exception {
    assertEquals(0, run("editor-createdatabase", "blog.app"));
    try (Connection c = connect(DB); Statement s = c.createStatement()) {
      // Column names follow the layout createdatabase produces: id, DISCRIMINATOR and version,
      // each attribute prefixed with an underscore, the author reference as Post_author, and the
      // posts collection as the User_posts_Post join table.
      s.execute("INSERT INTO _User (id, DISCRIMINATOR, version, _username, _email, _bio, _age) VALUES ('u1', 'User', 1, 'alice', 'a@x.org', 'hi', 30)");
      s.execute("INSERT INTO _Post (id, DISCRIMINATOR, version, _title, _content, _published, Post_author) VALUES ('p1', 'Post', 1, 'Hello', 'text', 1, 'u1')");
      s.execute("INSERT INTO User_posts_Post VALUES ('u1', 'p1')");
    }
    Files.writeString(project.resolve("change.mmt"), MIGRATION);
    assertEquals(0, run("editor-migrate", "change.mmt"));
    // bio is gone, age keeps its place under the new name, and nick is appended last.
    assertEquals(List.of("id", "DISCRIMINATOR", "version", "_username", "_email", "_years", "_nick"), column("SELECT column_name FROM information_schema.columns WHERE table_schema = '" + DB + "' AND table_name = '_User' ORDER BY ordinal_position"));
    // "alice|30|" shows that nick holds an empty string rather than NULL, because MySQL's CONCAT
    // returns NULL if any part is NULL.
    assertEquals(List.of("alice|30|"), column("SELECT CONCAT(_username, '|', _years, '|', _nick) FROM _User"));
    // The reference and join rows survive the rebuild of _User.
    assertEquals(List.of("u1"), column("SELECT Post_author FROM _Post"));
    assertEquals(List.of("p1"), column("SELECT Post_value FROM User_posts_Post WHERE User_owner = 'u1'"));
    assertTrue(Files.readString(project.resolve("datamodel/datamodel.aterm")).contains("Att(Name(\"nick\")"));
  }

  @Test
  public void migrateWithATransformationThatDoesNotFitReportsAndKeepsTheData() throws Exception {
    assertEquals(0, run("editor-createdatabase", "blog.app"));
    // Every path now names an entity that does not exist, so none of the transformations can be
    // applied.
    Files.writeString(project.resolve("change.mmt"), MIGRATION.replace("Name(\"User\")", "Name(\"Nope\")"));
    assertNotEquals(0, run("editor-migrate", "change.mmt"));
    // The failed migration must leave the old columns in place.
    assertTrue(column("SHOW COLUMNS FROM _User").contains("_age"));
  }
}
