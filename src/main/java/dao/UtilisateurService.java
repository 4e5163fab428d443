package dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import metier.Utilisateur;

public class UtilisateurService {
	public String login(Utilisateur ut) throws SQLException {
		String Sql="select post from user"
		+" where nom_utilisateur=?"
		+" and password=?";
		Connexion.Connect();	
		// closing the connection closes its statements and results too
		try (Connection con = Connexion.con) {
					// credentials are bound as parameters, never spliced into the query
					PreparedStatement ps=Connexion.con.prepareStatement(Sql);
					ps.setString(1, ut.getNom_utilisateur());
					ps.setString(2, ut.getPassword());
					ResultSet rs=ps.executeQuery();
					if(rs.next())
						return rs.getString("post");
					else
						return null;
				} catch (SQLException e) {
					System.err.print(e.getMessage());
					return null;
				}
	}
	
}
