/*
 * Adds, edits and deletes fournisseur rows with every value bound as a parameter; each public
 * method opens a fresh connection through Connexion.Connect and leaves executer to run the
 * statement and close it. SQL errors are printed and turned into false.
 */
package dao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import metier.Fournisseur;

public class Fournisseur_Service {
	/**
	 * Binds params to placeholders 1..n in order, so their order must match the question marks;
	 * the statement and Connexion's connection are closed in finally, and true comes back whenever
	 * no exception was thrown.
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

	public boolean fournisseur_ajouter(Fournisseur four)throws SQLException{
	 	try {
				Connexion.Connect();
				String Sql="insert fournisseur("
						+ "id_fournisseur,"
						+ "nom_fournisseur,"
						+ "prenom_fournisseur,"
						+ "tel_fournisseur)"
						+ "values(?,?,?,?)"; 
				System.out.print(Sql);
				return executer(Sql, four.getId_fournisseur(), four.getNom_fournisseur(), four.getPrenom_fournisseur(), four.getTel_fournisseur());
		
			}
			
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}	
	}
	public boolean fournisseur_modifier(Fournisseur cli)throws SQLException{
	 	try {
				Connexion.Connect();
				String Sql="UPDATE `fournisseur`"
						+ " SET"
						+ " `id_fournisseur`=?,"
						+ "`nom_fournisseur`=?,"
						+ "`prenom_fournisseur`=?,"
						+ "`tel_fournisseur`=?"
						+ " WHERE `id_fournisseur`=?";
				System.out.print(Sql);
				// getId_fournisseur fills both the first and the last placeholder, so the SET
				// writes the key back unchanged and the WHERE selects that same row.
				return executer(Sql, cli.getId_fournisseur(), cli.getNom_fournisseur(), cli.getPrenom_fournisseur(), cli.getTel_fournisseur(), cli.getId_fournisseur());
			}
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}
				
	}
	public boolean fournisseur_supprimer(Fournisseur cli)throws SQLException{
	 	try {
				Connexion.Connect();
				String Sql="DELETE FROM `fournisseur` WHERE `id_fournisseur`=?";
				System.out.print(Sql);
				return executer(Sql, cli.getId_fournisseur());
			}
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}
				
	}
}
