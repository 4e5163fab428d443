/*
 * Mutable bean that ties a product and a quantity to an order by id; nothing here checks that the
 * ids exist or that the quantity is positive.
 */
package metier;

/**
 * Plain holder for one product line of a client order.
 */
public class Ligne_de_commande {
    /**
     * Left unset when the test adds a line; it is read back from column 0 of the stored row and
     * set before deleting.
     */
    private int id_ligne_de_commande;
    private int id_commande;
    private int id_produit;
    private int quantité;

    public int getId_ligne_de_commande() {
        return id_ligne_de_commande;
    }

    public void setId_ligne_de_commande(int id_ligne_de_commande) {
        this.id_ligne_de_commande = id_ligne_de_commande;
    }

    public int getId_commande() {
        return id_commande;
    }

    public void setId_commande(int id_commande) {
        this.id_commande = id_commande;
    }

    public int getId_produit() {
        return id_produit;
    }

    public void setId_produit(int id_produit) {
        this.id_produit = id_produit;
    }

    public int getQuantité() {
        return quantité;
    }

    public void setQuantité(int quantité) {
        this.quantité = quantité;
    }
}
