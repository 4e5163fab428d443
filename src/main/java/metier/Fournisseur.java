/*
 * Mutable bean for one supplier; setters store values unchecked, getters return them as stored,
 * and no field depends on another.
 */
package metier;

/**
 * Plain holder for a supplier: id, name, first name and phone number.
 */
public class Fournisseur {
    /**
     * The tests find, update and delete supplier rows by this id, which they read back as column 0
     * of the table.
     */
    private int id_fournisseur;
    private String nom_fournisseur;
    private String prenom_fournisseur;
    /**
     * A String rather than a number, so the leading zero of 0500000000 is kept.
     */
    private String tel_fournisseur;

    public int getId_fournisseur() {
        return id_fournisseur;
    }

    public void setId_fournisseur(int id_fournisseur) {
        this.id_fournisseur = id_fournisseur;
    }

    public String getNom_fournisseur() {
        return nom_fournisseur;
    }

    public void setNom_fournisseur(String nom_fournisseur) {
        this.nom_fournisseur = nom_fournisseur;
    }

    public String getPrenom_fournisseur() {
        return prenom_fournisseur;
    }

    public void setPrenom_fournisseur(String prenom_fournisseur) {
        this.prenom_fournisseur = prenom_fournisseur;
    }

    public String getTel_fournisseur() {
        return tel_fournisseur;
    }

    public void setTel_fournisseur(String tel_fournisseur) {
        this.tel_fournisseur = tel_fournisseur;
    }
}
