package metier;

/**
 * Plain holder for id_commande and id_client, read by the line page.
 */
public class Commande {
    private int id_commande;
    private int id_client;

    public int getId_commande() {
        return id_commande;
    }

    public void setId_commande(int id_commande) {
        this.id_commande = id_commande;
    }

    public int getId_client() {
        return id_client;
    }

    public void setId_client(int id_client) {
        this.id_client = id_client;
    }
}
