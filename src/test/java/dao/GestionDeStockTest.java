/*
 * Integration tests that drive the dao service classes against a live MySQL database and then
 * inspect the tables directly. Writes go through the services, while reads go through
 * Connexion.update_table or recherche_table and are turned into plain lists by lignes. ligne then
 * keeps the row whose given column equals ID, so assertions compare whole rows as lists in column
 * order. The database user and password are read from the system properties connexion.utilisateur
 * and connexion.mot_de_passe on every connection.
 */
package dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import metier.Article;
import metier.Bon_d_achat;
import metier.Client;
import metier.Commande;
import metier.Fournisseur;
import metier.Ligne_achat;
import metier.Ligne_de_commande;
import metier.Utilisateur;

/**
 * One test a job, through the dao classes as the pages call them, against the database that
 * .ci/run prepares. Every row made here holds the id ID, and is removed after each test.
 */
class GestionDeStockTest {

	/**
	 * Every helper and the cleanup key on this value, so any row already in the database with this
	 * id is treated as the test's own and is deleted by nettoyer.
	 */
	static final int ID = 987654;
	/**
	 * Used as a user name and as an article name; the search test expects exactly one match, so no
	 * other article may carry this name.
	 */
	static final String NOM = "Nom987654";

	@AfterEach
	void nettoyer() throws SQLException {
		// A DELETE that matches nothing affects zero rows, so the same full cleanup runs after
		// every test, whichever tables that test touched.
		sql("DELETE FROM user WHERE nom_utilisateur = ?", NOM);
		sql("DELETE FROM client WHERE id_client = ?", ID);
		sql("DELETE FROM fournisseur WHERE id_fournisseur = ?", ID);
		sql("DELETE FROM article WHERE id_article = ?", ID);
		sql("DELETE FROM commande WHERE id_commande = ?", ID);
		sql("DELETE FROM bon_d_achat WHERE id_bon_achat = ?", ID);
		// Line rows are removed by their parent id because their own ids are assigned by the
		// database.
		sql("DELETE FROM ligne_de_commande WHERE id_commande = ?", ID);
		sql("DELETE FROM ligne_achat WHERE id_bon_achat = ?", ID);
	}

	/** Runs one statement with its values on a connection of its own, outside the dao classes. */
	static void sql(String requete, Object... valeurs) throws SQLException {
		// The properties are read at each call, so if login() has just swapped the password, the
		// restored value is what this cleanup uses.
		try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost/gestion_de_stock",
				System.getProperty("connexion.utilisateur"), System.getProperty("connexion.mot_de_passe"));
				PreparedStatement ps = c.prepareStatement(requete)) {
			for (int i = 0; i < valeurs.length; i++) {
				// JDBC placeholders count from 1, so value i fills placeholder i + 1; setObject
				// lets ints and strings share one loop.
				ps.setObject(i + 1, valeurs[i]);
			}
			ps.execute();
		}
	}

	/** All the rows of rs, each as the list of its values. */
	static List<List<Object>> lignes(ResultSet rs) throws SQLException {
		List<List<Object>> lignes = new ArrayList<>();
		while (rs.next()) {
			List<Object> l = new ArrayList<>();
			// Values are kept exactly as the driver returns them; the assertions compare them with
			// Integer and String objects, so the column types must map to those.
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				l.add(rs.getObject(i));
			}
			lignes.add(l);
		}
		return lignes;
	}

	/** The first row of the table whose column col (from 0) holds ID, or null. */
	static List<Object> ligne(String table, int col) throws SQLException {
		// Reads the whole table through the dao's own query and scans it in memory, so a table
		// with no ID row gives null.
		return ligne(new Connexion().update_table(table), col);
	}

	static List<Object> ligne(ResultSet rs, int col) throws SQLException {
		for (List<Object> l : lignes(rs)) {
			// equals is false for a null or a non-Integer value; for example, a row [987654,
			// "Dupont", ...] matches with col 0.
			if (Integer.valueOf(ID).equals(l.get(col))) {
				return l;
			}
		}
		return null;
	}

	/**
	 * Only the name varies, so after client_modifier the test can see the update in column 1
	 * alone.
	 */
	static Client client(String nom) {
		Client cli = new Client();
		cli.setId_client(ID);
		cli.setNom_client(nom);
		cli.setPrenom_client("Prénom");
		cli.setTel_client("0600000000");
		return cli;
	}

	static Fournisseur fournisseur(String nom) {
		Fournisseur four = new Fournisseur();
		four.setId_fournisseur(ID);
		four.setNom_fournisseur(nom);
		four.setPrenom_fournisseur("Prénom");
		four.setTel_fournisseur("0500000000");
		return four;
	}

	/**
	 * The stock tests pass a null name here, because only the id and the quantity are involved in
	 * a stock movement.
	 */
	static Article article(String nom, int qte) {
		Article art = new Article();
		art.setId_article(ID);
		art.setNom_article(nom);
		art.setQuatité_stock_article(qte);
		art.setCategorie_article("Catégorie987654");
		return art;
	}

	@Test
	void login() throws SQLException {
		// The values fill the user table in column order, name, password and role; login is
		// expected to return the third.
		sql("INSERT INTO user VALUES (?, ?, ?)", NOM, "secret", "responsable d’achat");
		Utilisateur user = new Utilisateur();
		user.setNom_utilisateur(NOM);
		user.setPassword("secret");
		assertEquals("responsable d’achat", new UtilisateurService().login(user));
		user.setPassword("faux");
		// A wrong password must give null rather than an exception.
		assertNull(new UtilisateurService().login(user));

		// the database refuses the connection: an error, not the answer of wrong credentials
		String motDePasse = System.getProperty("connexion.mot_de_passe");
		// The finally block puts the real password back, so the later tests and nettoyer can still
		// connect.
		System.setProperty("connexion.mot_de_passe", "faux");
		try {
			assertThrows(SQLException.class, () -> new UtilisateurService().login(user));
		} finally {
			System.setProperty("connexion.mot_de_passe", motDePasse);
		}
	}

	@Test
	void clients() throws SQLException {
		ClientService ser = new ClientService();
		ser.client_ajouter(client("Dupont"));
		// The whole row is compared in column order: id, name, first name and phone.
		assertEquals(List.of(ID, "Dupont", "Prénom", "0600000000"), ligne("client", 0));
		ser.client_modifier(client("Durand"));
		assertEquals("Durand", ligne("client", 0).get(1));
		ser.client_supprimer(client("Durand"));
		assertNull(ligne("client", 0));
	}

	@Test
	void commandes() throws SQLException {
		Commande com = new Commande();
		com.setId_commande(ID);
		// No client 12 is created, yet the test expects the order row to be stored with that
		// value.
		com.setId_client(12);
		new CommandeService().commande_ajouter(com);
		assertEquals(List.of(ID, 12), ligne("commande", 0));
		new CommandeService().commande_suprimer(com);
		assertNull(ligne("commande", 0));
	}

	@Test
	void lignesDeCommande() throws SQLException {
		Ligne_de_commande lig = new Ligne_de_commande();
		lig.setId_commande(ID);
		lig.setId_produit(7);
		lig.setQuantité(3);
		new CommandeLigneService().commande_ajouter(lig);
		// The search uses column 1, id_commande, because column 0 is the line id that the database
		// assigned.
		List<Object> l = ligne("ligne_de_commande", 1);
		assertEquals(List.of(ID, 7, 3), l.subList(1, 4));
		// Copies the stored line id into the bean so the delete can target that row.
		lig.setId_ligne_de_commande((Integer) l.get(0));
		new CommandeLigneService().commande_suprimer(lig);
		assertNull(ligne("ligne_de_commande", 1));
	}

	@Test
	void fournisseurs() throws SQLException {
		Fournisseur_Service ser = new Fournisseur_Service();
		ser.fournisseur_ajouter(fournisseur("Martin"));
		assertEquals(List.of(ID, "Martin", "Prénom", "0500000000"), ligne("fournisseur", 0));
		ser.fournisseur_modifier(fournisseur("Bernard"));
		assertEquals("Bernard", ligne("fournisseur", 0).get(1));
		ser.fournisseur_supprimer(fournisseur("Bernard"));
		assertNull(ligne("fournisseur", 0));
	}

	@Test
	void bonsDAchat() throws SQLException {
		Bon_d_achat bon = new Bon_d_achat();
		bon.setId_bon_achat(ID);
		bon.setId_fournisseur(5);
		new BonAchatService().bon_ajouter(bon);
		assertEquals(List.of(ID, 5), ligne("bon_d_achat", 0));
		new BonAchatService().bon_suprimer(bon);
		assertNull(ligne("bon_d_achat", 0));
	}

	@Test
	void lignesDAchat() throws SQLException {
		Ligne_achat lig = new Ligne_achat();
		lig.setId_bon_achat(ID);
		lig.setId_produit(8);
		lig.setQuantité(4);
		new BonAchatLigneService().bon_ajouter(lig);
		List<Object> l = ligne("ligne_achat", 1);
		assertEquals(List.of(ID, 8, 4), l.subList(1, 4));
		lig.setId_ligne_achat((Integer) l.get(0));
		new BonAchatLigneService().bon_suprimer(lig);
		assertNull(ligne("ligne_achat", 1));
	}

	@Test
	void articles() throws SQLException {
		ArticleServise ser = new ArticleServise();
		ser.article_ajouter(article("Stylo", 10));
		// Checked in full, so both the stored name and the stock of 10 are confirmed.
		assertEquals(List.of(ID, "Stylo", 10, "Catégorie987654"), ligne("article", 0));
		ser.article_modifier(article("Crayon", 4));
		// Both the name and the stock change, so modifier must write every column except the id.
		assertEquals(List.of(ID, "Crayon", 4, "Catégorie987654"), ligne("article", 0));
		ser.article_supprimer(article("Crayon", 4));
		assertNull(ligne("article", 0));
	}

	@Test
	void recherche() throws SQLException {
		new ArticleServise().article_ajouter(article(NOM, 10));
		Connexion con = new Connexion();
		// The mode strings are typed character for character, trailing space and typographic
		// apostrophe included; the search by name must give exactly one row.
		List<List<Object>> parNom = lignes(con.recherche_table("Recherches sur les articles ", NOM));
		assertEquals(List.of(List.of(ID, NOM, 10, "Catégorie987654")), parNom);
		List<List<Object>> parCategorie = lignes(
				con.recherche_table("Recherches sur les catégories d’articles ", "Catégorie987654"));
		// The search by category has to return the same single row as the search by name.
		assertEquals(parNom, parCategorie);
		assertTrue(lignes(con.recherche_table("Recherches sur les articles ", "Aucun987654")).isEmpty());
	}

	@Test
	void entreeEtSortieDeStock() throws SQLException {
		ArticleServise ser = new ArticleServise();
		ser.article_ajouter(article("Cahier", 10));
		// Adds 5 to the stored 10, so column 2 must read 15.
		ser.article_ajou_quanite(article(null, 5));
		assertEquals(15, ligne("article", 0).get(2));
		// update_table1 includes the article while its stock is 15 and, as the check below shows,
		// leaves it out once the stock reaches 0.
		assertNotNull(ligne(new Connexion().update_table1(), 0));
		// Removing 15 from 15 leaves exactly 0.
		ser.article_sup_quanite(article(null, 15));
		assertEquals(0, ligne("article", 0).get(2));
		assertNull(ligne(new Connexion().update_table1(), 0));
	}

	@Test
	void ajouterUnIdQuiExisteDejaEchoue() throws SQLException {
		ClientService cliSer = new ClientService();
		cliSer.client_ajouter(client("Dupont"));
		// A second add with an existing id must return false and leave the first row untouched,
		// and the same is checked for suppliers and articles.
		assertFalse(cliSer.client_ajouter(client("Autre")));
		assertEquals("Dupont", ligne("client", 0).get(1));

		Fournisseur_Service fourSer = new Fournisseur_Service();
		fourSer.fournisseur_ajouter(fournisseur("Martin"));
		assertFalse(fourSer.fournisseur_ajouter(fournisseur("Autre")));
		assertEquals("Martin", ligne("fournisseur", 0).get(1));

		ArticleServise artSer = new ArticleServise();
		artSer.article_ajouter(article("Stylo", 10));
		// The full row is checked, so neither the name Autre nor the stock of 99 may have been
		// written.
		assertFalse(artSer.article_ajouter(article("Autre", 99)));
		assertEquals(List.of(ID, "Stylo", 10, "Catégorie987654"), ligne("article", 0));
	}
}
