/*
 * Holds two int ids, id_bon_achat and id_fournisseur, as mutable fields that are read and written
 * through plain getters and setters.
 */
package metier;

public class Bon_d_achat {
    private int id_bon_achat;
    private int id_fournisseur;

    public int getId_bon_achat() {
        return id_bon_achat;
    }

    public void setId_bon_achat(int id_bon_achat) {
        this.id_bon_achat = id_bon_achat;
    }

    public int getId_fournisseur() {
        return id_fournisseur;
    }

    public void setId_fournisseur(int id_fournisseur) {
        this.id_fournisseur = id_fournisseur;
    }
}
