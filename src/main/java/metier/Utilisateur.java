package metier;

/**
 * Plain holder for the credentials typed in the login window.
 */
public class Utilisateur {
    private String nom_utilisateur;
    private String password;

    public String getNom_utilisateur() {
        return nom_utilisateur;
    }

    public void setNom_utilisateur(String nom_utilisateur) {
        this.nom_utilisateur = nom_utilisateur;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
