/*
 * Carries one article's id, name, stock quantity and category between callers; each setter stores
 * its argument unchecked and each getter returns it unchanged, so negative stock or null strings
 * pass through as given.
 */
package metier;

/**
 * Plain holder for an article: its id, name, stock quantity and category.
 */
public class Article {
    private int id_article;
    private String nom_article;
    /**
     * In the stock tests this field holds the amount to add or remove, not a stock level.
     */
    private int quatité_stock_article;
    private String categorie_article;

    public int getId_article() {
        return id_article;
    }

    public void setId_article(int id_article) {
        this.id_article = id_article;
    }

    public String getNom_article() {
        return nom_article;
    }

    public void setNom_article(String nom_article) {
        this.nom_article = nom_article;
    }

    public int getQuatité_stock_article() {
        return quatité_stock_article;
    }

    public void setQuatité_stock_article(int quatité_stock_article) {
        this.quatité_stock_article = quatité_stock_article;
    }

    public String getCategorie_article() {
        return categorie_article;
    }

    public void setCategorie_article(String categorie_article) {
        this.categorie_article = categorie_article;
    }
}
