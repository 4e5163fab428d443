/*
 * Mutable bean that ties a product and a quantity to a purchase voucher by id; all values are
 * stored unchecked.
 */
package metier;

/**
 * Plain holder for one product line of a purchase voucher.
 */
public class Ligne_achat {
    /**
     * The test leaves this unset when adding, then reads column 0 of the stored row and sets it
     * here before deleting.
     */
    private int id_ligne_achat;
    private int id_bon_achat;
    private int id_produit;
    private int quantité;

    public int getId_ligne_achat() {
        return id_ligne_achat;
    }

    public void setId_ligne_achat(int id_ligne_achat) {
        this.id_ligne_achat = id_ligne_achat;
    }

    public int getId_bon_achat() {
        return id_bon_achat;
    }

    public void setId_bon_achat(int id_bon_achat) {
        this.id_bon_achat = id_bon_achat;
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
