package editor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Runs the SQL query in the current term on the database of a JDBCDatabase(url, name, user,
 * password, _), through the connection that JDBCDatabase shares (the url names the database). The
 * rows come back as a list of rows, each a list of its column values as strings, with "NULL" for
 * SQL NULL as the command-line client prints it. Fails when there is no connection or the query
 * fails.
 */
public class $J$D$B$C$Execute$Query_0_4 extends Strategy 
{ 
  public static $J$D$B$C$Execute$Query_0_4 instance = new $J$D$B$C$Execute$Query_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm url, IStrategoTerm name, IStrategoTerm user, IStrategoTerm password) 
  {
    ITermFactory factory = context.getFactory();
    context.push("JDBCExecuteQuery_0_4");
    // connection also checks that the SQL term is a string, so a non-null connection makes the
    // cast below hold.
    Connection connection = connection(term, url, user, password);
    if(connection != null)
    {
      String sql = ((IStrategoString)term).stringValue();
      // try-with-resources closes the ResultSet and the Statement even when reading fails; the
      // shared connection is not closed here.
      try(Statement statement = connection.createStatement(); ResultSet rows = statement.executeQuery(sql))
      {
        int columns = rows.getMetaData().getColumnCount();
        List<IStrategoTerm> result = new ArrayList<>();
        while(rows.next())
        {
          IStrategoTerm[] row = new IStrategoTerm[columns];
          for(int i = 0; i < columns; i++)
          {
            // JDBC columns are 1-based: row[0] holds column 1.
            String value = rows.getString(i + 1);
            // getString gives null for SQL NULL, which is stored as the string "NULL", the same as
            // text that reads NULL.
            row[i] = factory.makeString(value == null ? "NULL" : value);
          }
          result.add(factory.makeList(row));
        }
        context.popOnSuccess();
        // A query with no rows still succeeds with an empty list. Two rows of three columns give
        // [[a,b,c],[d,e,f]].
        return factory.makeList(result.toArray(new IStrategoTerm[0]));
      }
      catch(SQLException e)
      {
        // The failing SQL and the exception go to stderr, then the strategy fails.
        System.err.println("Query failed: " + sql + "\n" + e);
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The shared connection, or null when the SQL or the settings are not strings or connecting fails. */
  static Connection connection(IStrategoTerm sql, IStrategoTerm url, IStrategoTerm user, IStrategoTerm password)
  {
    // All four terms must be strings. Any other type means no connection, and the caller fails.
    if(sql.getTermType() != IStrategoTerm.STRING || url.getTermType() != IStrategoTerm.STRING
      || user.getTermType() != IStrategoTerm.STRING || password.getTermType() != IStrategoTerm.STRING)
    {
      return null;
    }
    return JDBCDatabase.getJDBCConnection(((IStrategoString)url).stringValue(), ((IStrategoString)user).stringValue(),
      ((IStrategoString)password).stringValue(), System.err);
  }
}
