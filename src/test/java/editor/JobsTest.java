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
  private static final String DB = "webdsl_jobs_test";
  private Path project;

  @Before
  public void setUp() throws Exception {
    project = Files.createTempDirectory("project");
    for (String f : new String[] {"application.ini", "blog.app"})
      Files.copy(Path.of("example", f), project.resolve(f));
    Path ini = project.resolve("application.ini");
    Files.writeString(ini, Files.readString(ini).replace("dbname=webdsl_blog", "dbname=" + DB));
    sql("DROP DATABASE IF EXISTS " + DB);
  }

  @After
  public void tearDown() throws Exception {
    JDBCDatabase.tryCloseConnection(System.out);
    sql("DROP DATABASE IF EXISTS " + DB);
    try (Stream<Path> files = Files.walk(project)) {
      files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }
  }

  private static Connection connect(String db) throws Exception {
    return DriverManager.getConnection("jdbc:mysql://localhost/" + db + "?useSSL=false", "webdsl", "webdsl");
  }

  private static void sql(String statement) throws Exception {
    try (Connection c = connect(""); Statement s = c.createStatement()) {
      s.execute(statement);
    }
  }

  private static List<String> column(String query) throws Exception {
    List<String> values = new ArrayList<>();
    try (Connection c = connect(DB); Statement s = c.createStatement(); ResultSet r = s.executeQuery(query)) {
      while (r.next()) values.add(r.getString(1));
    }
    return values;
  }

  private int run(String builder, String file) throws Exception {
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
    Files.writeString(app, Files.readString(app).replace("age      :: Int", "years    :: Int"));
    assertEquals(0, run("editor-detect-transformation", "blog.app"));
    String text = Files.readString(project.resolve("datamodel/blog.mmt")).replaceAll("\\s", "");
    assertEquals("TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"User\")),"
        + "Step(AbbrAttStep(Name(\"age\")),AbbrNameStep()))),Substitution(\"years\"),[])])", text);
  }

  @Test
  public void detectTransformationWithoutStoredVersionReportsAndFails() throws Exception {
    assertNotEquals(0, run("editor-detect-transformation", "blog.app"));
    assertTrue(Files.notExists(project.resolve("datamodel")));
  }
}
