package editor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Runs the SQL statement in the current term on the database of a JDBCDatabase(url, name, user,
 * password, _), like $J$D$B$C$Execute$Query, and gives the statement back. The annotations of the
 * statement, if any, are the values of its parameters (?) in order. Fails when there is no
 * connection or the statement fails.
 */
public class $J$D$B$C$Execute$Update_0_4 extends Strategy 
{ 
  public static $J$D$B$C$Execute$Update_0_4 instance = new $J$D$B$C$Execute$Update_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm url, IStrategoTerm name, IStrategoTerm user, IStrategoTerm password) 
  {
    context.push("JDBCExecuteUpdate_0_4");
    // Same checks as the query: a non-null connection means term is a string.
    Connection connection = $J$D$B$C$Execute$Query_0_4.connection(term, url, user, password);
    if(connection != null)
    {
      String sql = ((IStrategoString)term).stringValue();
      try(PreparedStatement statement = connection.prepareStatement(sql))
      {
        // Parameter indexes start at 1 and follow annotation order. Annotations ["a", 3] set the
        // first ? to a and the second to the text 3.
        int i = 1;
        for(IStrategoList values = term.getAnnotations(); !values.isEmpty(); values = values.tail())
          statement.setString(i++, values.head().getTermType() == IStrategoTerm.STRING
            ? ((IStrategoString)values.head()).stringValue() : values.head().toString());
        // The statement term, annotations included, is the result. No update count is returned.
        statement.execute();
        context.popOnSuccess();
        return term;
      }
      catch(SQLException e)
      {
        // The failing SQL and the exception go to stderr, then the strategy fails.
        System.err.println("Update failed: " + sql + "\n" + e);
      }
    }
    context.popOnFailure();
    return null;
  }
}
