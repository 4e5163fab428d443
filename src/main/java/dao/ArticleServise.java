/*
 * Writes and reads rows of the article table from Article objects; each public method first opens
 * a fresh connection through Connexion.Connect, runs one statement, and leaves that connection
 * closed when it returns. Inserts and full edits bind their values through executer, while deletes
 * and stock changes pass a built string to Connexion. SQL errors are printed and turned into
 * false, or into null for the table read.
 */
package dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import metier.Article;

public class ArticleServise {
	/**
	 * Binds params to placeholders 1..n in order, runs the update, then closes the statement,
	 * Connexion's shared statement and the connection, so Connexion.Connect must have run just
	 * before; true comes back whenever no exception was thrown, even if no row matched.
	 */
	private static boolean executer(String sql, Object... params) throws SQLException {
		PreparedStatement ps = Connexion.con.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
		try {
			ps.executeUpdate();
		} finally {
			ps.close();
			Connexion.st.close();
			Connexion.con.close();
		}
		return true;
	}

	public boolean article_ajouter(Article article)throws SQLException{
		try {
			Connexion.Connect();
		    String sql="INSERT INTO article(id_article, nom_article, quatité_stock_article, categorie_article) VALUES (?,?,?,?)";
		      System.out.print(sql);
		      return executer(sql, article.getId_article(), article.getNom_article(), article.getQuatité_stock_article(), article.getCategorie_article());
		      
		}
		catch (SQLException e) { 
			System.err.print(e.getMessage());
		return false;
		} 
	}
	
	 public boolean article_supprimer(Article article)throws SQLException { 
		  try {
	            Connexion.Connect();	   
	            String sql="DELETE FROM article WHERE id_article = "+article.getId_article();
	            System.out.print(sql);    
				return Connexion.delete(sql); 
	
		  }	
		    catch (SQLException e) { 
		System.err.print(e.getMessage());
		return false;
		  }  }
	 
	 
	 public boolean article_modifier(Article article)throws SQLException{
	 	try {
				Connexion.Connect();
				// The same id fills both the SET and the WHERE, so this edit keeps the row's key
				// and rewrites only name, category and stock.
				String id=String.valueOf(article.getId_article());
				String qte=String.valueOf(article.getQuatité_stock_article());
				String cat=article.getCategorie_article();
				String nom=article.getNom_article();
						
				String Sql="UPDATE `article` SET `id_article`=?,`nom_article`=?,"
						+ "`categorie_article`=?,"
						+ "`quatité_stock_article`=? WHERE `id_article`=?";
				System.out.print(Sql);
				return executer(Sql, id, nom, cat, qte, id);
			}
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}
			
	}
	 public boolean article_ajou_quanite(Article article)throws SQLException{
		 	try {
					Connexion.Connect();
					String id=String.valueOf(article.getId_article());
					String qte=String.valueOf(article.getQuatité_stock_article());
									
					// The stock is added inside the database, so a stored stock of 10 with qte 3
					// becomes 13; article_sup_quanite below subtracts the same way.
					String Sql="UPDATE `article` SET `id_article`="+id+","
							+ "`quatité_stock_article`=`quatité_stock_article`+"+qte+" WHERE `id_article`="+id;
					System.out.print(Sql);
					return Connexion.update(Sql);
				}
				catch (SQLException e) {
					System.err.print(e.getMessage());
					return false;
				}
				
		}
	 public boolean article_sup_quanite(Article article)throws SQLException{
		 	try {
				Connexion.Connect();
				String id=String.valueOf(article.getId_article());
				String qte=String.valueOf(article.getQuatité_stock_article());
								
				String Sql="UPDATE `article` SET `id_article`="+id+","
						+ "`quatité_stock_article`=`quatité_stock_article`-"+qte+" WHERE `id_article`="+id;
				System.out.print(Sql);
				return Connexion.update(Sql);
			}
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}				
		}
	 /**
	  * Returns every article row as a copy made by Connexion.getAll, or null when connecting or
	  * the query fails.
	  */
	 public ResultSet update_table() { 
	   		String Sql="select * from article"; 

				try {
					Connexion.Connect();
					return Connexion.getAll(Sql);
				} catch (SQLException e) {
					e.printStackTrace();
				return null;
				}  }
}
