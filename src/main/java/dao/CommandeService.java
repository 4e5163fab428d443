/*
 * Inserts and deletes commande rows that tie an id_commande to an id_client, composing each
 * statement as text and running it through Connexion after a fresh Connect; errors are printed and
 * become false instead of propagating.
 */
package dao;

import java.sql.SQLException;

import metier.Commande;

public class CommandeService {
	public boolean commande_ajouter(Commande com)throws SQLException{
	 	try {
				Connexion.Connect();
				String Sql="insert commande(id_commande,id_client)values("+com.getId_commande()+","+com.getId_client()+")"; 
				System.out.print(Sql);
				return Connexion.ajouter(Sql);
		
			}
			
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}	
	}
	public boolean commande_suprimer(Commande com)throws SQLException{
		 try {   
				Connexion.Connect();
				String Sql="DELETE FROM `commande` WHERE `id_commande`="+com.getId_commande();
				System.out.print(Sql);
				return Connexion.delete(Sql);
				
			}
			catch (SQLException e) {
				System.err.print(e.getMessage());
				return false;
			}	
	}
}
