/*
 * Inserts and deletes rows of ligne_de_commande, building the statement as text from the
 * Ligne_de_commande ids and quantity and passing it to Connexion, which runs it on the connection
 * just opened by Connexion.Connect and then closes it; SQL errors are printed and give false.
 */
package dao;

import java.sql.SQLException;

import metier.Ligne_de_commande;

public class CommandeLigneService {
	public boolean commande_ajouter(Ligne_de_commande lig)throws SQLException{
		 	try {
					Connexion.Connect();
					String Sql="insert ligne_de_commande("
							+ "id_commande,"
							+ "id_produit,"
							+ "quantité)"
							+ "values("
				+lig.getId_commande()+","
				+lig.getId_produit()+","
				+lig.getQuantité()+")"; 
					System.out.print(Sql);
					return Connexion.ajouter(Sql);}
				
				catch (SQLException e) {
					System.err.print(e.getMessage());
					return false;
				}	
		}
	public boolean commande_suprimer(Ligne_de_commande lig)throws SQLException{
		 try {   
				Connexion.Connect();
				String Sql="DELETE FROM `ligne_de_commande` WHERE `id_ligne_de_commande`="+lig.getId_ligne_de_commande();
				System.out.print(Sql);
				return Connexion.delete(Sql);
				
			}
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}	
	}
}
