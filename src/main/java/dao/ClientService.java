/*
 * Adds, edits and deletes client rows, binding every value as a parameter through executer after
 * Connexion.Connect has opened a fresh connection; executer closes that connection whatever
 * happens, so each public call reconnects first. Errors are printed and reported as false.
 */
package dao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import metier.Client;

public class ClientService {
	/**
	 * Sets params on placeholders 1..n by position, runs the update and then closes the statement,
	 * Connexion's shared statement and connection; true means no exception, not that a row
	 * changed.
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

	public boolean client_ajouter(Client cli)throws SQLException{
	 	try {
				Connexion.Connect();
				String Sql="insert client("
						+ "id_client,"
						+ "nom_client,"
						+ "prenom_client,"
						+ "tel_client)"
						+ "values(?,?,?,?)"; 
				System.out.print(Sql);
				return executer(Sql, cli.getId_client(), cli.getNom_client(), cli.getPrenom_client(), cli.getTel_client());
		
			}
			
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}	
	}
	public boolean client_modifier(Client cli)throws SQLException{
	 	try {
				Connexion.Connect();
				String Sql="UPDATE `client`"
						+ " SET"
						+ " `id_client`=?,"
						+ "`nom_client`=?,"
						+ "`prenom_client`=?,"
						+ "`tel_client`=?"
						+ " WHERE `id_client`=?";
				System.out.print(Sql);
				// The id is passed twice, once for the SET and once for the WHERE, so the row
				// keeps its own key.
				return executer(Sql, cli.getId_client(), cli.getNom_client(), cli.getPrenom_client(), cli.getTel_client(), cli.getId_client());
			}
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}
				
	}
	public boolean client_supprimer(Client cli)throws SQLException{
	 	try {
				Connexion.Connect();
				String Sql="DELETE FROM `client` WHERE `id_client`=?";
				System.out.print(Sql);
				return executer(Sql, cli.getId_client());
			}
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}
				
	}
}
