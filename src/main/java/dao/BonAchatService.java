/*
 * Inserts and deletes rows of bon_d_achat, each keyed by id_bon_achat and carrying an
 * id_fournisseur, by building the statement text and passing it to Connexion.ajouter or
 * Connexion.delete after a fresh Connexion.Connect; any SQL error is printed and returned as
 * false.
 */
package dao;

import java.sql.SQLException;

import metier.Bon_d_achat;

public class BonAchatService {
	public boolean bon_ajouter(Bon_d_achat com)throws SQLException{
	 	try {
				Connexion.Connect();
				String Sql="insert bon_d_achat("
						+ "id_bon_achat,"
						+ "id_fournisseur)"
						+ "values("
						+ com.getId_bon_achat()+","
						+ com.getId_fournisseur()+")"; 
				System.out.print(Sql);
				return Connexion.ajouter(Sql);
		
			}
			
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}	
	}
	public boolean bon_suprimer(Bon_d_achat com)throws SQLException{
		 try {   
			Connexion.Connect();
			String Sql="DELETE FROM `bon_d_achat` WHERE `id_bon_achat`="+com.getId_bon_achat();
			System.out.print(Sql);
			return Connexion.delete(Sql);
			
		}
		catch (SQLException e) {
			System.err.print(e.getMessage());
			return false;
		}	
}
}
