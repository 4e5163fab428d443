/*
 * Builds a Swing window for purchase management with four tabs: suppliers, purchase orders,
 * articles and searches. Each add, delete or modify button builds a Fournisseur, Bon_d_achat or
 * Article from the typed fields and passes it to the matching dao service. A false result shows a
 * failure dialog; a true one clears the fields and calls miseajour, which reloads the supplier,
 * order and article tables through Connexion. The search tab sends the chosen combo-box label and
 * the typed text to Connexion and shows the returned rows in a fourth table, and the order tab's
 * product button opens Achat_Line_Page for the typed order id.
 */
package presentation;

import dao.ArticleServise;
import dao.BonAchatService;
import dao.Connexion;
import dao.Fournisseur_Service;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import metier.Article;
import metier.Bon_d_achat;
import metier.Fournisseur;

import net.proteanit.sql.DbUtils;

public class Achat_Page {

	/**
	 * Parent of every failure dialog; built and sized once in initialize.
	 */
	private JFrame frame;
	/**
	 * Supplier form fields, read by the add, delete and modify listeners of the first tab and
	 * cleared together after a successful call.
	 */
	private JTextField fournisseur_id;
	private JTextField fournisseur_nom;
	private JTextField fournisseur_prenom;
	private JTextField fournisseur_tel;
	/**
	 * Order form fields; only bon_id is read by the delete and product buttons, while add reads
	 * both.
	 */
	private JTextField bon_id;
	private JTextField bon_fournisseur_id;
	private DefaultTableModel mod1;
	/**
	 * Article form fields; article_quatite is declared here but only assigned near the end of
	 * initialize, after the listeners that read it.
	 */
	private JTextField article_id;
	private JTextField article_nom;
	private JTextField article_categorie;
	private JTextField recherche_nom;
	private JTextField article_quatite;
	/**
	 * table, table_1 and table_2 show the supplier, order and article rows and are reloaded
	 * together by miseajour; table_3 is filled only by the search button.
	 */
	private JTable table;
	private JTable table_1;
	private JTable table_2;
	private JTable table_3;

	/**
	 * Launch the application.
	 */
	public void achat_page_ex() {
		// Builds and shows a separate Achat_Page on the event dispatch thread; the frame of the
		// instance this is called on is left hidden.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Achat_Page window = new Achat_Page();
					window.frame.setVisible(true);
				} catch (Exception e) {
					// A failure while building the window is only printed, so no window appears
					// and the caller is not told.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public Achat_Page() {
		// All components and the first table load are set up here, but the frame stays invisible
		// until setVisible is called on it.
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setBounds(100, 100, 1080, 548);
		// Closing this window ends the whole JVM, not just this page.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With no layout manager every component below is placed by its absolute setBounds
		// rectangle, so resizing the frame does not move or stretch them.
		frame.getContentPane().setLayout(null);
		
		JLabel lblNewLabel = new JLabel("responsable d’achat ");
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 40));
		lblNewLabel.setBounds(10, 10, 1046, 49);
		frame.getContentPane().add(lblNewLabel);
		
		// The tabs hold four panels, each with a 384-pixel-wide form on the left and a scroll pane
		// from x=394 on the right.
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setBounds(0, 69, 1066, 442);
		frame.getContentPane().add(tabbedPane);
		
		JPanel panel_1 = new JPanel();
		tabbedPane.addTab("Gérer les fournisseurs", null, panel_1, null);
		panel_1.setLayout(null);
		
		JPanel panel_4_1 = new JPanel();
		panel_4_1.setLayout(null);
		panel_4_1.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4_1.setBackground(new Color(0,195,186));
		panel_4_1.setBounds(0, 0, 384, 415);
		panel_1.add(panel_4_1);
		
		JLabel lblNewLabel_1 = new JLabel("fournisseur");
		lblNewLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblNewLabel_1.setBounds(140, 10, 113, 25);
		panel_4_1.add(lblNewLabel_1);
		
		JLabel lblNewLabel_2 = new JLabel("FOURNISSEUR-ID");
		lblNewLabel_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2.setBounds(10, 66, 170, 25);
		panel_4_1.add(lblNewLabel_2);
		
		// Text here must parse as an int; the listeners call Integer.parseInt on it before any
		// service call.
		fournisseur_id = new JTextField();
		fournisseur_id.setColumns(10);
		fournisseur_id.setBounds(173, 66, 188, 25);
		panel_4_1.add(fournisseur_id);
		
		JLabel lblNewLabel_2_1 = new JLabel("FOURNISSEUR-NOM");
		lblNewLabel_2_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1.setBounds(10, 101, 170, 25);
		panel_4_1.add(lblNewLabel_2_1);
		
		fournisseur_nom = new JTextField();
		fournisseur_nom.setColumns(10);
		fournisseur_nom.setBounds(173, 99, 188, 25);
		panel_4_1.add(fournisseur_nom);
		
		JLabel lblNewLabel_2_2 = new JLabel("FOURNISSEUR-PRENOM");
		lblNewLabel_2_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_2.setBounds(10, 136, 170, 25);
		panel_4_1.add(lblNewLabel_2_2);
		
		fournisseur_prenom = new JTextField();
		fournisseur_prenom.setColumns(10);
		fournisseur_prenom.setBounds(173, 134, 188, 25);
		panel_4_1.add(fournisseur_prenom);
		
		fournisseur_tel = new JTextField();
		fournisseur_tel.setColumns(10);
		fournisseur_tel.setBounds(173, 169, 188, 25);
		panel_4_1.add(fournisseur_tel);
		
		JLabel lblNewLabel_2_2_1 = new JLabel("FOURNISSEUR-TEL");
		lblNewLabel_2_2_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_2_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_2_1.setBounds(10, 171, 170, 25);
		panel_4_1.add(lblNewLabel_2_2_1);
		
		// Adds a supplier from all four fields and refreshes all three tables on success.
		JButton fornisseur_ajouter_but = new JButton("AJOUTER");
		fornisseur_ajouter_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				Fournisseur four = new Fournisseur();
				
				// An empty or non-numeric id makes parseInt throw NumberFormatException here; only
				// SQLException is caught below, so the service is never reached and the fields
				// stay as typed.
				four.setId_fournisseur(Integer.parseInt(fournisseur_id.getText()));
				four.setNom_fournisseur(fournisseur_nom.getText());
				four.setPrenom_fournisseur(fournisseur_prenom.getText());
				four.setTel_fournisseur(fournisseur_tel.getText());
				
				// A new service object is created on each click; nothing is kept between clicks.
				Fournisseur_Service CliSer = new Fournisseur_Service();
				
				try {
					if (!CliSer.fournisseur_ajouter(four)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					
					// Fields are cleared only after the service reports success. On failure a
					// message is shown and the typed values stay for correction.
					fournisseur_id.setText("");
					fournisseur_nom.setText("");
					fournisseur_prenom.setText("");
					fournisseur_tel.setText("");
					miseajour(table,table_1,table_2);
				} 
				catch (SQLException e1) {
					// A database error is only printed: no dialog is shown and the fields keep
					// their values.
					e1.printStackTrace();
				}
			}
		});
		fornisseur_ajouter_but.setForeground(Color.WHITE);
		fornisseur_ajouter_but.setFont(new Font("Dubai", Font.BOLD, 15));
		fornisseur_ajouter_but.setBackground(Color.BLACK);
		fornisseur_ajouter_but.setBounds(68, 231, 247, 39);
		panel_4_1.add(fornisseur_ajouter_but);
		
		// Deletes a supplier; all four fields are copied into the object even though the id is
		// what the service receives for the row, so the id field must be filled.
		JButton fournisseur_sup_but = new JButton("SUPPRIMER");
		fournisseur_sup_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				Fournisseur cli = new Fournisseur();
				
				cli.setId_fournisseur(Integer.parseInt(fournisseur_id.getText()));
				cli.setNom_fournisseur(fournisseur_nom.getText());
				cli.setPrenom_fournisseur(fournisseur_prenom.getText());
				cli.setTel_fournisseur(fournisseur_tel.getText());
				
				Fournisseur_Service CliSer = new Fournisseur_Service();
				
				try {
					// Same flow as add: false shows the dialog and keeps the fields, true clears
					// them and reloads every table.
					if (!CliSer.fournisseur_supprimer(cli)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					
					fournisseur_id.setText("");
					fournisseur_nom.setText("");
					fournisseur_prenom.setText("");
					fournisseur_tel.setText("");
					miseajour(table,table_1,table_2);
				} 
				catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		fournisseur_sup_but.setForeground(Color.WHITE);
		fournisseur_sup_but.setFont(new Font("Dubai", Font.BOLD, 15));
		fournisseur_sup_but.setBackground(Color.BLACK);
		fournisseur_sup_but.setBounds(68, 280, 247, 39);
		panel_4_1.add(fournisseur_sup_but);
		
		// Modifies a supplier with the four typed fields, using the same parse, check, clear and
		// refresh steps as add.
		JButton fournisseur_modifier_but = new JButton("MODIFIER");
		fournisseur_modifier_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				Fournisseur cli = new Fournisseur();
				
				cli.setId_fournisseur(Integer.parseInt(fournisseur_id.getText()));
				cli.setNom_fournisseur(fournisseur_nom.getText());
				cli.setPrenom_fournisseur(fournisseur_prenom.getText());
				cli.setTel_fournisseur(fournisseur_tel.getText());
				
				Fournisseur_Service CliSer = new Fournisseur_Service();
				
				try {
					if (!CliSer.fournisseur_modifier(cli)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					
					fournisseur_id.setText("");
					fournisseur_nom.setText("");
					fournisseur_prenom.setText("");
					fournisseur_tel.setText("");
					miseajour(table,table_1,table_2);
				} 
				catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		fournisseur_modifier_but.setForeground(Color.WHITE);
		fournisseur_modifier_but.setFont(new Font("Dubai", Font.BOLD, 15));
		fournisseur_modifier_but.setBackground(Color.BLACK);
		fournisseur_modifier_but.setBounds(68, 329, 247, 39);
		panel_4_1.add(fournisseur_modifier_but);
		
		JScrollPane scrollPane_3_1 = new JScrollPane();
		scrollPane_3_1.setBounds(394, 0, 667, 415);
		panel_1.add(scrollPane_3_1);
		
		// Supplier rows appear here after the first miseajour call at the end of initialize.
		table = new JTable();
		scrollPane_3_1.setViewportView(table);
		
		JPanel panel_2 = new JPanel();
		// Second tab: purchase orders, linked to a supplier by its id.
		tabbedPane.addTab("Gérer les bons d’achat", null, panel_2, null);
		panel_2.setLayout(null);
		
		
		JPanel panel_4_1_1 = new JPanel();
		panel_4_1_1.setLayout(null);
		panel_4_1_1.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4_1_1.setBackground(new Color(0,195,186));
		panel_4_1_1.setBounds(0, 0, 384, 415);
		panel_2.add(panel_4_1_1);
		
		JLabel lblNewLabel_1_1 = new JLabel("bons d'achat");
		lblNewLabel_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblNewLabel_1_1.setBounds(140, 10, 113, 25);
		panel_4_1_1.add(lblNewLabel_1_1);
		
		JLabel lblNewLabel_2_3 = new JLabel("BON-ID");
		lblNewLabel_2_3.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_3.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_3.setBounds(10, 66, 170, 25);
		panel_4_1_1.add(lblNewLabel_2_3);
		
		bon_id = new JTextField();
		bon_id.setColumns(10);
		bon_id.setBounds(173, 66, 188, 25);
		panel_4_1_1.add(bon_id);
		
		JLabel lblNewLabel_2_1_1 = new JLabel("FOURNISSEUR-ID");
		lblNewLabel_2_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1_1.setBounds(10, 101, 170, 25);
		panel_4_1_1.add(lblNewLabel_2_1_1);
		
		bon_fournisseur_id = new JTextField();
		bon_fournisseur_id.setColumns(10);
		bon_fournisseur_id.setBounds(173, 99, 188, 25);
		panel_4_1_1.add(bon_fournisseur_id);
		
		
		// Adds an order from two int fields; both must parse or NumberFormatException stops the
		// listener before the service call.
		JButton bon_ajouter_but = new JButton("AJOUTER");
		bon_ajouter_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				Bon_d_achat com = new Bon_d_achat();
				com.setId_bon_achat(Integer.parseInt(bon_id.getText()));
				com.setId_fournisseur(Integer.parseInt(bon_fournisseur_id.getText()));
				BonAchatService ComSer = new BonAchatService();
				try {
					if (!ComSer.bon_ajouter(com)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					bon_id.setText("");
					bon_fournisseur_id.setText("");
					miseajour(table,table_1,table_2);
				}
				catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		bon_ajouter_but.setForeground(Color.WHITE);
		bon_ajouter_but.setFont(new Font("Dubai", Font.BOLD, 15));
		bon_ajouter_but.setBackground(Color.BLACK);
		bon_ajouter_but.setBounds(68, 231, 247, 39);
		panel_4_1_1.add(bon_ajouter_but);
		
		JButton bon_sup_but = new JButton("SUPPRIMER");
		bon_sup_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only the order id is put into the object for deletion, so the supplier id field
				// may be empty.
				Bon_d_achat com = new Bon_d_achat();
				com.setId_bon_achat(Integer.parseInt(bon_id.getText()));
				BonAchatService ComSer = new BonAchatService();
				try {
					if (!ComSer.bon_suprimer(com)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					bon_id.setText("");
					// Both order fields are cleared even though only bon_id was used.
					bon_fournisseur_id.setText("");
					miseajour(table,table_1,table_2);
				}
				catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		bon_sup_but.setForeground(Color.WHITE);
		bon_sup_but.setFont(new Font("Dubai", Font.BOLD, 15));
		bon_sup_but.setBackground(Color.BLACK);
		bon_sup_but.setBounds(68, 280, 247, 39);
		panel_4_1_1.add(bon_sup_but);
		
		// Opens the product lines of the typed order; no service call and no table refresh happen
		// here.
		JButton bon_modifier_but = new JButton("GERER LES PRODUITS");
		bon_modifier_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				Bon_d_achat com1=new Bon_d_achat();
				// The object carries only the id, parsed from bon_id; an empty field throws before
				// Achat_Line_Page is called.
				com1.setId_bon_achat(Integer.parseInt(bon_id.getText()));
				Achat_Line_Page.Achat_line_page_ex(com1);
			}
		});
		bon_modifier_but.setForeground(Color.WHITE);
		bon_modifier_but.setFont(new Font("Dubai", Font.BOLD, 15));
		bon_modifier_but.setBackground(Color.BLACK);
		bon_modifier_but.setBounds(68, 329, 247, 39);
		panel_4_1_1.add(bon_modifier_but);
		
		JScrollPane scrollPane_1 = new JScrollPane();
		scrollPane_1.setBounds(394, 0, 667, 415);
		panel_2.add(scrollPane_1);
		
		// Order rows shown here are replaced on each miseajour call.
		table_1 = new JTable();
		scrollPane_1.setViewportView(table_1);
		
		mod1 = new DefaultTableModel(new String[]{"lig11","lig12"},0);
		mod1.addRow(new String[]{"lig1","lig2"});
	
		
		JPanel panel_3 = new JPanel();
		// Third tab: articles with name, category and stock quantity.
		tabbedPane.addTab("Gérer les articles", null, panel_3, null);
		panel_3.setLayout(null);
		
		JPanel panel_4_1_2 = new JPanel();
		panel_4_1_2.setLayout(null);
		panel_4_1_2.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4_1_2.setBackground(new Color(0,195,186));
		panel_4_1_2.setBounds(0, 0, 384, 415);
		panel_3.add(panel_4_1_2);
		
		JLabel lblNewLabel_1_2 = new JLabel("article");
		lblNewLabel_1_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_2.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblNewLabel_1_2.setBounds(140, 10, 113, 25);
		panel_4_1_2.add(lblNewLabel_1_2);
		
		JLabel lblNewLabel_2_4 = new JLabel("ARTICLE-ID");
		lblNewLabel_2_4.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_4.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_4.setBounds(10, 64, 170, 25);
		panel_4_1_2.add(lblNewLabel_2_4);
		
		article_id = new JTextField();
		article_id.setColumns(10);
		article_id.setBounds(173, 66, 188, 25);
		panel_4_1_2.add(article_id);
		
		JLabel lblNewLabel_2_1_2 = new JLabel("ARTICLE-NOM");
		lblNewLabel_2_1_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1_2.setBounds(10, 101, 170, 25);
		panel_4_1_2.add(lblNewLabel_2_1_2);
		
		article_nom = new JTextField();
		article_nom.setColumns(10);
		article_nom.setBounds(173, 99, 188, 25);
		panel_4_1_2.add(article_nom);
		
		JLabel lblNewLabel_2_2_2 = new JLabel("ARTICLE-CATEGORIE");
		lblNewLabel_2_2_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_2_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_2_2.setBounds(10, 136, 170, 25);
		panel_4_1_2.add(lblNewLabel_2_2_2);
		
		article_categorie = new JTextField();
		article_categorie.setColumns(10);
		article_categorie.setBounds(173, 134, 188, 25);
		panel_4_1_2.add(article_categorie);
		
		JButton article_ajouter_but = new JButton("AJOUTER");
		// Reads article_quatite at click time; by then initialize has assigned it, so the later
		// creation of that field does not matter.
		article_ajouter_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Article art = new Article();
				art.setId_article(Integer.parseInt(article_id.getText()));
				// Quantity must also be an int, so both id and quantity fields have to hold
				// numbers for add to reach the service.
				art.setQuatité_stock_article(Integer.parseInt(article_quatite.getText()));
				art.setCategorie_article(article_categorie.getText());
				art.setNom_article(article_nom.getText());
				ArticleServise artser = new ArticleServise();
				try {
					if (!artser.article_ajouter(art)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					article_id.setText("");
					article_quatite.setText("");
					article_categorie.setText("");
					article_nom.setText("");
					miseajour(table,table_1,table_2);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		article_ajouter_but.setForeground(Color.WHITE);
		article_ajouter_but.setFont(new Font("Dubai", Font.BOLD, 15));
		article_ajouter_but.setBackground(Color.BLACK);
		article_ajouter_but.setBounds(68, 231, 247, 39);
		panel_4_1_2.add(article_ajouter_but);
		
		JButton article_sup_but = new JButton("SUPPRIMER");
		article_sup_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Delete parses only the id, so the quantity, name and category fields may be
				// empty here.
				Article art = new Article();
				art.setId_article(Integer.parseInt(article_id.getText()));
				ArticleServise artser = new ArticleServise();
				try {
					if (!artser.article_supprimer(art)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					article_id.setText("");
					article_quatite.setText("");
					article_categorie.setText("");
					article_nom.setText("");
					miseajour(table,table_1,table_2);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		article_sup_but.setForeground(Color.WHITE);
		article_sup_but.setFont(new Font("Dubai", Font.BOLD, 15));
		article_sup_but.setBackground(Color.BLACK);
		article_sup_but.setBounds(68, 280, 247, 39);
		panel_4_1_2.add(article_sup_but);
		
		JButton article_modifier_but = new JButton("MODIFIER");
		article_modifier_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Article art = new Article();
				// Modify parses id and quantity like add; a blank quantity stops it before the
				// service call.
				art.setId_article(Integer.parseInt(article_id.getText()));
				art.setQuatité_stock_article(Integer.parseInt(article_quatite.getText()));
				art.setCategorie_article(article_categorie.getText());
				art.setNom_article(article_nom.getText());
				ArticleServise artser = new ArticleServise();
				try {
					if (!artser.article_modifier(art)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					article_id.setText("");
					article_quatite.setText("");
					article_categorie.setText("");
					article_nom.setText("");
					miseajour(table,table_1,table_2);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		article_modifier_but.setForeground(Color.WHITE);
		article_modifier_but.setFont(new Font("Dubai", Font.BOLD, 15));
		article_modifier_but.setBackground(Color.BLACK);
		article_modifier_but.setBounds(68, 329, 247, 39);
		panel_4_1_2.add(article_modifier_but);
		
		// Created after the article listeners; they only dereference it when clicked, once
		// initialize has finished.
		article_quatite = new JTextField();
		article_quatite.setColumns(10);
		article_quatite.setBounds(173, 171, 188, 25);
		panel_4_1_2.add(article_quatite);
		
		JLabel lblNewLabel_2_2_2_1 = new JLabel("ARTICLE-QUANTITE");
		lblNewLabel_2_2_2_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_2_2_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_2_2_1.setBounds(10, 173, 170, 25);
		panel_4_1_2.add(lblNewLabel_2_2_2_1);
		
		JScrollPane scrollPane_3_2 = new JScrollPane();
		scrollPane_3_2.setBounds(394, 0, 667, 415);
		panel_3.add(scrollPane_3_2);
		
		// Article rows shown here are replaced on each miseajour call.
		table_2 = new JTable();
		scrollPane_3_2.setViewportView(table_2);
		
		JPanel panel_4 = new JPanel();
		// Fourth tab: free-text search whose results go to table_3, which miseajour never touches.
		tabbedPane.addTab("Recherches", null, panel_4, null);
		panel_4.setLayout(null);
		
		JPanel panel_4_1_1_1 = new JPanel();
		panel_4_1_1_1.setLayout(null);
		panel_4_1_1_1.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4_1_1_1.setBackground(new Color(0,195,186));
		panel_4_1_1_1.setBounds(0, 0, 384, 224);
		panel_4.add(panel_4_1_1_1);
		
		JLabel lblNewLabel_1_1_1 = new JLabel("recherches");
		lblNewLabel_1_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1_1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblNewLabel_1_1_1.setBounds(140, 10, 113, 25);
		panel_4_1_1_1.add(lblNewLabel_1_1_1);
		
		JLabel lblNewLabel_2_1_1_1 = new JLabel("NOM OU CATEGORIE:");
		lblNewLabel_2_1_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1_1_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1_1_1.setBounds(10, 116, 158, 25);
		panel_4_1_1_1.add(lblNewLabel_2_1_1_1);
		
		recherche_nom = new JTextField();
		recherche_nom.setColumns(10);
		recherche_nom.setBounds(164, 118, 210, 25);
		panel_4_1_1_1.add(recherche_nom);
		
		// The combo-box starts on its first item, so getSelectedItem below is not null unless the
		// selection is cleared.
		JComboBox<String> recherche_combobox = new JComboBox<String>();
		recherche_combobox.setModel(new DefaultComboBoxModel<String>(new String[] {"Recherches sur les articles ", "Recherches sur les catégories d’articles "}));
		recherche_combobox.setFont(new Font("Tahoma", Font.PLAIN, 20));
		recherche_combobox.setBackground(Color.WHITE);
		recherche_combobox.setBounds(10, 56, 364, 38);
		panel_4_1_1_1.add(recherche_combobox);
		
		// Recherche button 
		JButton recherche_but = new JButton("RECHERCHE");
		recherche_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The displayed label, trailing space included, is what gets passed on; changing
				// the label text changes the argument sent to recherche_table.
				String selectedString =recherche_combobox.getSelectedItem().toString();
				String rech=recherche_nom.getText();
				Connexion recherche = new Connexion();
				// Connexion decides the query from the label and the typed text; an empty text
				// field is passed as an empty string.
				ResultSet rs=recherche.recherche_table(selectedString,rech);
				// The whole model of table_3 is replaced by the rows returned, so earlier results
				// are discarded.
				table_3.setModel(DbUtils.resultSetToTableModel(rs));
			}
		});
		recherche_but.setForeground(Color.WHITE);
		recherche_but.setFont(new Font("Dubai", Font.BOLD, 15));
		recherche_but.setBackground(Color.BLACK);
		recherche_but.setBounds(67, 162, 247, 39);
		panel_4_1_1_1.add(recherche_but);
		
		JScrollPane scrollPane_3 = new JScrollPane();
		scrollPane_3.setBounds(394, 0, 667, 415);
		panel_4.add(scrollPane_3);
		// Runs before table_3 exists; miseajour uses only table, table_1 and table_2, which must
		// all be created above this call.
		miseajour(table,table_1,table_2);
		
		
		table_3 = new JTable();
		scrollPane_3.setViewportView(table_3);
	}
	/**
	 * Reloads the three entity tables in one go, whatever changed; the parameters shadow the
	 * fields of the same names and every caller passes those fields.
	 */
	private void miseajour(JTable table, JTable table_1, JTable table_2) {
		Connexion Cliser1 = new Connexion();
		// One Connexion gives three result sets, one each for the fournisseur, bon_d_achat and
		// article tables, fetched before any model is replaced.
		ResultSet rs = Cliser1.update_table("fournisseur");
		ResultSet rs1 = Cliser1.update_table("bon_d_achat");
		ResultSet rs2 = Cliser1.update_table("article");
		// Each table gets a new model built from its result set, replacing the previous model and
		// any row selection.
		table.setModel(DbUtils.resultSetToTableModel(rs));
		table_1.setModel(DbUtils.resultSetToTableModel(rs1));
		table_2.setModel(DbUtils.resultSetToTableModel(rs2));
	}
}
