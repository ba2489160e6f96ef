/*
 * Keeps one process-wide JDBC connection, opened on first request with a MySQL driver and reused
 * until tryCloseConnection clears it; status lines go to the given PrintStream.
 */
package editor;

import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;

public class JDBCDatabase {
	private static Connection connection = null;
	
	public static synchronized Connection getJDBCConnection(String url, String username, String password, PrintStream out) {
		// Once a connection is cached, later calls return it and ignore their url and credentials;
		// a failed open leaves the field null, so the next call retries.
		if(connection != null)
			return connection;
		
		connection  = makeJDBCConnection(url, username, password, out);
		return connection;
	}
	
	private static Connection makeJDBCConnection(String url, String username, String password, PrintStream out) {
		Connection connection = null;
		
		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();
		    connection = DriverManager.getConnection(url, username, password);
		    out.println("Database connection established");
		} catch (Exception e) {
			out.println("Cannot connect to database server " + e.toString());
			tryCloseConnection(out);
			connection = null;
		} 
		
		return connection;
	}
	
	public static void tryCloseConnection(PrintStream out) {
		if(connection != null) { 
			try { 
				connection.close(); 
				out.println("Database connection closed");
			} catch (Exception e) { 
				/* ignore close errors */ 
			} 
			connection = null;
		}
	}
}
