/*
 * Holds one MySQL connection and statement in static fields that the service classes reuse:
 * Connect replaces both, then one helper runs a single statement or query and closes the
 * connection, so Connect must come before each helper call. Query results are copied into a
 * CachedRowSet before closing, so their rows can still be read afterwards. The update_table
 * variants and recherche_table return such copies, or null on failure.
 */
package dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

public class Connexion {     
 /**
  * Opened by Connect and closed by the helper that runs the next statement, so it is valid only
  * between those two calls.
  */
 static Connection con;
 static Statement st;
 
   public static void Connect() throws SQLException {
            try { 
               // Loads the MySQL driver class; a missing driver is rethrown wrapped in an
               // SQLException, so callers handle only that type.
               Class.forName("com.mysql.jdbc.Driver");
                  // the account is a setting, given as system properties (pom.xml sets them)
                  con = DriverManager.getConnection("jdbc:mysql://localhost/gestion_de_stock",
                        System.getProperty("connexion.utilisateur"),System.getProperty("connexion.mot_de_passe"));
                  st = con.createStatement();
                     } 
                  	      
            catch (ClassNotFoundException e) {
               throw new SQLException(e);
            }
         }
   public static boolean ajouter( String req) throws SQLException {  
       try {
           // Runs req on the shared statement and closes it and the connection even when it fails;
           // delete and update below behave the same way.
           st.executeUpdate(req);
       } finally {
           st.close();          
           con.close();          
       }
       return true; }
      
   public static boolean delete( String req) throws SQLException {  
       try {
           st.executeUpdate(req);
       } finally {
           st.close();          
           con.close();          
       }
       return true;       
   }
      
  public static boolean update( String req) throws SQLException {  
       try {
           st.executeUpdate(req);
       } finally {
           st.close();          
           con.close();  
       }
       return true;       }  
      

 public static ResultSet getAll( String req ) throws SQLException {  
       return copie(st.executeQuery(req));       }
 /** A copy of the rows of rs, read before the connection is closed. */
 static ResultSet copie(ResultSet rs) throws SQLException {
       try {
           // populate reads every row of rs into memory, so the result stays usable after con is
           // closed in the finally.
           CachedRowSet test = RowSetProvider.newFactory().createCachedRowSet();
           test.populate(rs);
           return test;
       } finally {
           con.close();
       }       }
 public ResultSet update_table(String tab) { 
  		String Sql="select * from "+tab; 

			try {
				Connect();
				return getAll(Sql);
			} catch (SQLException e) {
				e.printStackTrace();
			return null;
			}  }
 public ResultSet update_table(String tab, String colonne, int id) { 
 		// only the rows of tab whose colonne holds id, bound as a parameter
 		String Sql="select * from "+tab+" where "+colonne+" = ?"; 

			try {
				Connect();
				PreparedStatement ps = con.prepareStatement(Sql);
				ps.setInt(1, id);
				return copie(ps.executeQuery());
			} catch (SQLException e) {
				e.printStackTrace();
			return null;
			}  }
 public ResultSet update_table1() { 
 		String Sql="SELECT * FROM `article` WHERE `quatité_stock_article` > 0"; 

			try {
				Connect();
				return getAll(Sql);
			} catch (SQLException e) {
				e.printStackTrace();
			return null;
			}  
}
 public ResultSet recherche_table(String combo,String rech) { 
		String sql ="";
		// combo must equal one of these two labels exactly, trailing space included; for any other
		// value sql stays empty.
		if( combo.equals("Recherches sur les articles ")) {
			sql="SELECT * FROM `article` WHERE 	nom_article = ?";  
			}
		else if( combo.equals("Recherches sur les catégories d’articles ")) {
			sql="SELECT * FROM `article` WHERE 	categorie_article = ?";  
			}
			try {
				Connect();
				// the search text is bound as a parameter, never spliced into the query
				PreparedStatement ps = con.prepareStatement(sql);
				ps.setString(1, rech);
				return copie(ps.executeQuery());
			} catch (SQLException e) {
				e.printStackTrace();
			return null;    			
			}     
   }     		
}
