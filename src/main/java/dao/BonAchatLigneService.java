/*
 * Inserts and deletes rows of ligne_achat, building each statement as text from the Ligne_achat
 * values and handing it to Connexion, which runs it on the connection just opened and then closes
 * it; SQL errors are printed and reported as false.
 */
package dao;

import java.sql.SQLException;

import metier.Ligne_achat;

public class BonAchatLigneService {
	public boolean bon_ajouter(Ligne_achat lig)throws SQLException{
		 	try {
					Connexion.Connect();
					String Sql="insert ligne_achat("
							+ "id_bon_achat,"
							+ "id_produit,"
							+ "quantité)"
							+ "values("
				+lig.getId_bon_achat()+","
				+lig.getId_produit()+","
				+lig.getQuantité()+")"; 
					System.out.print(Sql);
					return Connexion.ajouter(Sql);}
				
				catch (SQLException e) {
					System.err.print(e.getMessage());
					return false;
				}	
		}
	public boolean bon_suprimer(Ligne_achat lig)throws SQLException{
		 try {   
				Connexion.Connect();
				String Sql="DELETE FROM `ligne_achat` WHERE `id_ligne_achat`="+lig.getId_ligne_achat();
				System.out.print(Sql);
				return Connexion.delete(Sql);
				
			}
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}	
}
}
