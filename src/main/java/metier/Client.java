/*
 * Mutable bean for one client; setters store values unchecked and getters return them as stored.
 */
package metier;

/**
 * Plain holder for a client: id, name, first name and phone number.
 */
public class Client {
    /**
     * The tests find, update and delete client rows only by this id, which they read back as
     * column 0.
     */
    private int id_client;
    private String nom_client;
    private String prenom_client;
    /**
     * Kept as a String, so the leading zero of a number such as 0600000000 survives.
     */
    private String tel_client;

    public int getId_client() {
        return id_client;
    }

    public void setId_client(int id_client) {
        this.id_client = id_client;
    }

    public String getNom_client() {
        return nom_client;
    }

    public void setNom_client(String nom_client) {
        this.nom_client = nom_client;
    }

    public String getPrenom_client() {
        return prenom_client;
    }

    public void setPrenom_client(String prenom_client) {
        this.prenom_client = prenom_client;
    }

    public String getTel_client() {
        return tel_client;
    }

    public void setTel_client(String tel_client) {
        this.tel_client = tel_client;
    }
}
