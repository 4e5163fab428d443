/*
 * Builds the sales-manager window: a title over three tabs, one to add, delete or edit clients,
 * one to add or delete orders and open an order's product lines, and one to search. Each button
 * handler copies the text fields into a Client or Commande, calls ClientService or
 * CommandeService, and on a true result clears the form and calls miseajour, which reloads the
 * client and order tables through Connexion. The JTable fields are shared by the handlers and
 * miseajour. They are created in initialize before its final miseajour call, which fills them when
 * the window opens. The search tab fills its own table from Connexion.recherche_table, and
 * miseajour does not refresh it.
 */
package presentation;

import dao.ClientService;
import dao.CommandeService;
import dao.Connexion;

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

import metier.Client;
import metier.Commande;

import net.proteanit.sql.DbUtils;

public class Vente_Page {

	private JFrame frame;
	private JPanel panel;
	private JTextField client_id;
	private JTextField client_nom;
	private JTextField client_prenom;
	private JTextField client_tel;
	private JTextField commande_client_id;
	private JTextField commande_id;
	private JTextField recherche_nom;
	/**
	 * Shows the client rows; set by miseajour.
	 */
	private JTable table;
	/**
	 * Shows the order rows; set by miseajour alongside the client table.
	 */
	private JTable table_1;
	/**
	 * Shows search results; only the RECHERCHE handler sets its model.
	 */
	private JTable table_2_1;

	/**
	 * Launch the application.
	 */
	public void vente_page_ex() {
		// Builds a Vente_Page and shows its frame on the Swing event thread; an exception during
		// construction is printed and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Vente_Page window = new Vente_Page();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public Vente_Page() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setBounds(100, 100, 1080, 548);
		// Closing this window ends the whole JVM, not just this frame.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With no layout manager each component is placed only by its setBounds call; one left
		// without bounds has zero size and does not show.
		frame.getContentPane().setLayout(null);
		
		
		JLabel lblNewLabel = new JLabel("responsable de vente");
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 40));
		lblNewLabel.setBounds(10, 10, 1046, 49);
		frame.getContentPane().add(lblNewLabel);
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setBorder(null);
		// The tab area starts at y=69, just under the title (y=10, 49 high), and is 442 high, so
		// it ends at 511 within the frame's 548-pixel outer height.
		tabbedPane.setBounds(0, 69, 1066, 442);
		frame.getContentPane().add(tabbedPane);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBorder(null);
		tabbedPane.addTab("Gérer les clients", null, panel_1, null);
		panel_1.setLayout(null);
		
		JPanel panel_4 = new JPanel();
		panel_4.setBackground(new Color(0, 195, 186));
		panel_4.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4.setBounds(0, 0, 384, 415);
		panel_1.add(panel_4);
		panel_4.setLayout(null);
		
		JLabel lblNewLabel_1 = new JLabel("clients");
		lblNewLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblNewLabel_1.setBounds(140, 10, 113, 25);
		panel_4.add(lblNewLabel_1);
		
		JLabel lblNewLabel_2 = new JLabel("CLIENT-ID");
		lblNewLabel_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2.setBounds(10, 64, 121, 25);
		panel_4.add(lblNewLabel_2);
		
		client_id = new JTextField();
		client_id.setBounds(141, 66, 220, 25);
		panel_4.add(client_id);
		client_id.setColumns(10);
		
		JLabel lblNewLabel_2_1 = new JLabel("CLIENT-NOM");
		lblNewLabel_2_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1.setBounds(10, 99, 121, 25);
		panel_4.add(lblNewLabel_2_1);
		
		client_nom = new JTextField();
		client_nom.setColumns(10);
		client_nom.setBounds(141, 99, 220, 25);
		panel_4.add(client_nom);
		
		JLabel lblNewLabel_2_2 = new JLabel("CLIENT-PRENOM");
		lblNewLabel_2_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_2.setBounds(10, 134, 119, 25);
		panel_4.add(lblNewLabel_2_2);
		
		client_prenom = new JTextField();
		client_prenom.setColumns(10);
		client_prenom.setBounds(141, 134, 220, 25);
		panel_4.add(client_prenom);
		
		client_tel = new JTextField();
		client_tel.setColumns(10);
		client_tel.setBounds(141, 169, 220, 25);
		panel_4.add(client_tel);
		
		JLabel lblNewLabel_2_2_1 = new JLabel("CLIENT-TEL");
		lblNewLabel_2_2_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_2_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_2_1.setBounds(10, 169, 119, 25);
		panel_4.add(lblNewLabel_2_2_1);
		
		JButton client_ajouter_but = new JButton("AJOUTER");
		client_ajouter_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Client cli=new Client();
			
				// Integer.parseInt accepts only an optional sign and digits, so an empty or
				// non-numeric CLIENT-ID such as "12a" throws NumberFormatException. That is not a
				// SQLException, so the catch below does not take it and the service is never
				// called.
				cli.setId_client(Integer.parseInt(client_id.getText()));
				cli.setNom_client(client_nom.getText());
				cli.setPrenom_client(client_prenom.getText());
				cli.setTel_client(client_tel.getText());
				// A new service object is made per click; nothing is kept between calls.
				ClientService CliSer=new ClientService();
				try {
					if (!CliSer.client_ajouter(cli)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					// The form is cleared and the tables reloaded only after the service call
					// reports success. On failure a message is shown and the typed values stay.
					client_id.setText("");
					client_nom.setText("");
					client_prenom.setText("");
					client_tel.setText("");
					miseajour(table,table_1);
				} catch (SQLException e1) {
					// A database error is only printed: no dialog is shown, and the form keeps its
					// text.
					e1.printStackTrace();
				}
				
			}
		});
		client_ajouter_but.setForeground(new Color(255, 255, 255));
		client_ajouter_but.setBackground(new Color(0, 0, 0));
		client_ajouter_but.setFont(new Font("Dubai", Font.BOLD, 15));
		client_ajouter_but.setBounds(68, 231, 247, 39);
		panel_4.add(client_ajouter_but);
		
		JButton client_sup_but = new JButton("SUPPRIMER");
		client_sup_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Client cli=new Client();
				
				// Deleting reads all four fields, not just the id, and parses the id the same way
				// as adding, so the id must be numeric here too.
				cli.setId_client(Integer.parseInt(client_id.getText()));
				cli.setNom_client( client_nom.getText());
				cli.setPrenom_client( client_prenom.getText());
				cli.setTel_client( client_tel.getText());
				ClientService CliSer=new ClientService();
				try {
					// As with adding, the form is cleared and both tables reloaded only when
					// client_supprimer returns true.
					if (!CliSer.client_supprimer(cli)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					client_id.setText("");
					client_nom.setText("");
					client_prenom.setText("");
					client_tel.setText("");
					miseajour(table,table_1);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				
			}
		});
		client_sup_but.setBackground(new Color(0, 0, 0));
		client_sup_but.setForeground(new Color(255, 255, 255));
		client_sup_but.setFont(new Font("Dubai", Font.BOLD, 15));
		client_sup_but.setBounds(68, 280, 247, 39);
		panel_4.add(client_sup_but);
		
		JButton client_modifier_but = new JButton("MODIFIER");
		client_modifier_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Client cli=new Client();
				
				// The form has no separate key field; the Client passed on holds the id together
				// with the new name, first name and phone.
				cli.setId_client(Integer.parseInt(client_id.getText()));
				cli.setNom_client( client_nom.getText());
				cli.setPrenom_client( client_prenom.getText());
				cli.setTel_client( client_tel.getText());
				ClientService CliSer=new ClientService();
				try {
					if (!CliSer.client_modifier(cli)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					client_id.setText("");
					client_nom.setText("");
					client_prenom.setText("");
					client_tel.setText("");
					miseajour(table,table_1);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				
			}
		});
		client_modifier_but.setBackground(new Color(0, 0, 0));
		client_modifier_but.setForeground(new Color(255, 255, 255));
		client_modifier_but.setFont(new Font("Dubai", Font.BOLD, 15));
		client_modifier_but.setBounds(68, 329, 247, 39);
		panel_4.add(client_modifier_but);
		
		JScrollPane scrollPane = new JScrollPane();
		// The form panel takes the left 384 pixels; the scroll pane starts 10 pixels further, at
		// x=394, and is 667 wide, reaching x=1061 inside the 1066-wide tab area. The other tabs
		// repeat these numbers.
		scrollPane.setBounds(394, 0, 667, 415);
		panel_1.add(scrollPane);
		
		table = new JTable();
		// Starts with no model; the miseajour call at the end of initialize fills it.
		scrollPane.setViewportView(table);
		
		JPanel panel_2 = new JPanel();
		tabbedPane.addTab("Gérer les commandes clients", null, panel_2, null);
		panel_2.setLayout(null);
		
		JPanel panel_4_1 = new JPanel();
		panel_4_1.setLayout(null);
		panel_4_1.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4_1.setBackground(new Color(0, 195, 186));
		panel_4_1.setBounds(0, 0, 384, 415);
		panel_2.add(panel_4_1);
		
		JLabel lblNewLabel_1_1 = new JLabel("commandes");
		lblNewLabel_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblNewLabel_1_1.setBounds(140, 10, 113, 25);
		panel_4_1.add(lblNewLabel_1_1);
		
		JLabel lblNewLabel_2_3 = new JLabel("CLIENT-ID");
		lblNewLabel_2_3.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_3.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_3.setBounds(10, 64, 121, 25);
		panel_4_1.add(lblNewLabel_2_3);
		
		commande_client_id = new JTextField();
		commande_client_id.setColumns(10);
		commande_client_id.setBounds(141, 66, 220, 25);
		panel_4_1.add(commande_client_id);
		
		JLabel lblNewLabel_2_1_1 = new JLabel("COMMANDE-ID");
		lblNewLabel_2_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1_1.setBounds(10, 99, 121, 25);
		panel_4_1.add(lblNewLabel_2_1_1);
		
		commande_id = new JTextField();
		commande_id.setColumns(10);
		commande_id.setBounds(141, 99, 220, 25);
		panel_4_1.add(commande_id);
		
		JButton commande_produits_but = new JButton("GERER LES PRODUITS");
		commande_produits_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					Commande com1 = new Commande();
					// Only the order id is set on the Commande passed on; this tab's CLIENT-ID
					// field is not read.
					com1.setId_commande(Integer.parseInt(commande_id.getText()));
					
					Commande_Line_Page.Commande_Line_Page_ex(com1);
					
					// Refreshes both tables as soon as the call returns.
					miseajour(table,table_1);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				
			}
		});
		commande_produits_but.setForeground(Color.WHITE);
		commande_produits_but.setFont(new Font("Dubai", Font.BOLD, 15));
		commande_produits_but.setBackground(Color.BLACK);
		commande_produits_but.setBounds(68, 234, 247, 39);
		panel_4_1.add(commande_produits_but);
		
		JButton commande_sup_but = new JButton("SUPPRIMER UNE COMMANDE");
		commande_sup_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Commande com=new Commande();
				// Deleting needs only COMMANDE-ID, yet on success both fields of the tab are
				// cleared.
				com.setId_commande(Integer.parseInt(commande_id.getText()));
				CommandeService ComSer=new CommandeService();
				try {
					if (!ComSer.commande_suprimer(com)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					commande_client_id.setText("");
					commande_id.setText("");
					miseajour(table,table_1);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		commande_sup_but.setForeground(Color.WHITE);
		commande_sup_but.setFont(new Font("Dubai", Font.BOLD, 15));
		commande_sup_but.setBackground(Color.BLACK);
		commande_sup_but.setBounds(68, 283, 247, 39);
		panel_4_1.add(commande_sup_but);
		
		JButton commande_ajouter_but = new JButton("AJOUTER UNE COMMANDE");
		commande_ajouter_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Commande com=new Commande();
				
				// The order id is parsed before the client id, so when both fields hold bad text
				// the exception comes from COMMANDE-ID.
				com.setId_commande(Integer.parseInt(commande_id.getText()));
				com.setId_client(Integer.parseInt(commande_client_id.getText()));
				CommandeService ComSer=new CommandeService();
				try {
					if (!ComSer.commande_ajouter(com)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					commande_client_id.setText("");
					commande_id.setText("");
					miseajour(table,table_1);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				
			}
		});
		commande_ajouter_but.setForeground(Color.WHITE);
		commande_ajouter_but.setFont(new Font("Dubai", Font.BOLD, 15));
		commande_ajouter_but.setBackground(Color.BLACK);
		// Placed at y=185, above the products button (234) and the delete button (283) although
		// created after them; with a null layout the position depends only on the bounds.
		commande_ajouter_but.setBounds(68, 185, 247, 39);
		panel_4_1.add(commande_ajouter_but);
		
		JScrollPane scrollPane_1 = new JScrollPane();
		scrollPane_1.setBounds(394, 0, 667, 415);
		panel_2.add(scrollPane_1);
		
		table_1 = new JTable();
		scrollPane_1.setViewportView(table_1);
		
		JPanel panel_3 = new JPanel();
		tabbedPane.addTab("Recherches", null, panel_3, null);
		panel_3.setLayout(null);
		
		JPanel panel_4_1_1 = new JPanel();
		panel_4_1_1.setLayout(null);
		panel_4_1_1.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4_1_1.setBackground(new Color(0, 195, 186));
		// This form panel is 224 high instead of the 415 used on the other tabs, while its scroll
		// pane keeps the full height.
		panel_4_1_1.setBounds(0, 0, 384, 224);
		panel_3.add(panel_4_1_1);
		
		JLabel lblNewLabel_1_1_1 = new JLabel("recherches");
		lblNewLabel_1_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1_1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblNewLabel_1_1_1.setBounds(140, 10, 113, 25);
		panel_4_1_1.add(lblNewLabel_1_1_1);
		
		JLabel lblNewLabel_2_1_1_1 = new JLabel("NOM OU CATEGORIE:");
		lblNewLabel_2_1_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1_1_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1_1_1.setBounds(10, 116, 158, 25);
		panel_4_1_1.add(lblNewLabel_2_1_1_1);
		
		recherche_nom = new JTextField();
		recherche_nom.setColumns(10);
		recherche_nom.setBounds(164, 118, 210, 25);
		panel_4_1_1.add(recherche_nom);
		// These exact labels, trailing spaces included, are what the search passes on, so editing
		// the text changes the value given to recherche_table.
		String[] data = { "Recherches sur les articles ","Recherches sur les catégories d’articles " };
		JComboBox<String> recherche_combobox = new JComboBox<String>();
		recherche_combobox.setBackground(new Color(255, 255, 255));
		recherche_combobox.setFont(new Font("Tahoma", Font.PLAIN, 20));
		recherche_combobox.setModel(new DefaultComboBoxModel<String>(data));
		recherche_combobox.setBounds(10, 56, 364, 38);
		panel_4_1_1.add(recherche_combobox);
		
		JButton recherche_but = new JButton("RECHERCHE");
		recherche_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A DefaultComboBoxModel built from a non-empty array selects its first entry, so
				// getSelectedItem is not null here.
				String selectedString = recherche_combobox.getSelectedItem().toString();
				
				String rech=recherche_nom.getText();
				Connexion recherche =new Connexion();
				ResultSet rs=recherche.recherche_table(selectedString,rech);
				// The whole model is replaced on each search, so earlier results are dropped.
				table_2_1.setModel(DbUtils.resultSetToTableModel(rs));
				
			}
		});
		recherche_but.setForeground(Color.WHITE);
		recherche_but.setFont(new Font("Dubai", Font.BOLD, 15));
		recherche_but.setBackground(Color.BLACK);
		recherche_but.setBounds(67, 162, 247, 39);
		panel_4_1_1.add(recherche_but);
		
		JScrollPane scrollPane_2 = new JScrollPane();
		scrollPane_2.setBounds(394, 0, 667, 415);
		panel_3.add(scrollPane_2);
		
		table_2_1 = new JTable();
		scrollPane_2.setViewportView(table_2_1);
		
		// Must come after table and table_1 are created: before that both fields are null, and
		// setModel on them would throw NullPointerException.
		miseajour(table,table_1);
	}
	/**
	 * Every caller passes the table and table_1 fields. The first parameter receives the client
	 * rows and the second the order rows.
	 */
	private void miseajour(JTable table, JTable table2) {
		// A new Connexion is made per refresh; both ResultSets come from it and are turned into
		// models right after.
		Connexion Cliser1=new Connexion();
		ResultSet rs=Cliser1.update_table("client");
		ResultSet rs1=Cliser1.update_table("commande");
		// resultSetToTableModel builds a new model from the rows, so the columns shown follow
		// whatever the query returns.
		table.setModel(DbUtils.resultSetToTableModel(rs));
		table2.setModel(DbUtils.resultSetToTableModel(rs1));
		
	}
	public JPanel getPanel() {
		return panel;
	}
}
