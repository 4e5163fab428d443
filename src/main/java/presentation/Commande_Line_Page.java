/*
 * Lists the ligne_de_commande rows of one Commande in a Swing table and lets the user add a
 * product line to it or delete a line by its id. Commande_Line_Page_ex schedules the window on the
 * event thread, and initialize lays out the fields, the three buttons and the table, then loads
 * the table. The add and delete handlers parse the text fields into a Ligne_de_commande and pass
 * it to CommandeLigneService. A true result clears the fields and triggers miseajour, and a false
 * one shows a failure dialog. The Commande given at opening is captured by the handlers, the id
 * label and miseajour.
 */
package presentation;

import dao.CommandeLigneService;
import dao.Connexion;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import metier.Commande;
import metier.Ligne_de_commande;

import net.proteanit.sql.DbUtils;

public class Commande_Line_Page {

	private JFrame frame;
	private JTextField commande_quantite;
	private JTextField commande_produit_id;
	private JTextField ligne_id;
	private JTable table;
	
	/**
	 * Returns immediately and builds the window later on the event dispatch thread. Any exception
	 * from the constructor is printed there, so the caller never learns whether the window opened.
	 */
	public static void Commande_Line_Page_ex(Commande com1) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Commande_Line_Page window = new Commande_Line_Page(com1);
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
	public Commande_Line_Page(Commande com1) {
		initialize(com1);
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize(Commande com1) {
		frame = new JFrame();
		frame.setBounds(100, 100, 1080, 548);
		// Closing with the title-bar button disposes only this frame, as RETOUR below does.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Null layout: each component below sits at its fixed setBounds rectangle and does not
		// move when the frame is resized.
		frame.getContentPane().setLayout(null);
		
		JPanel panel_4_1 = new JPanel();
		panel_4_1.setLayout(null);
		panel_4_1.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4_1.setBackground(new Color(0, 195, 186));
		panel_4_1.setBounds(0, 0, 386, 511);
		frame.getContentPane().add(panel_4_1);
		
		JLabel lblNewLabel_1_1 = new JLabel("commandes");
		lblNewLabel_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblNewLabel_1_1.setBounds(140, 10, 113, 25);
		panel_4_1.add(lblNewLabel_1_1);
		
		JLabel lblNewLabel_2_3 = new JLabel("LIGNE-ID");
		lblNewLabel_2_3.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_3.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_3.setBounds(10, 99, 121, 25);
		panel_4_1.add(lblNewLabel_2_3);
		
		JLabel lblNewLabel_2_1_1 = new JLabel("COMMANDE-ID");
		lblNewLabel_2_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1_1.setBounds(10, 64, 121, 25);
		panel_4_1.add(lblNewLabel_2_1_1);
		
		JLabel lblNewLabel_2_2_2 = new JLabel("QUANTITE");
		lblNewLabel_2_2_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_2_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_2_2.setBounds(10, 134, 119, 25);
		panel_4_1.add(lblNewLabel_2_2_2);
		
		// This field is created before the delete handler below but, like the others, it is only
		// read when a button is clicked.
		commande_quantite = new JTextField();
		commande_quantite.setColumns(10);
		commande_quantite.setBounds(141, 134, 220, 25);
		panel_4_1.add(commande_quantite);
		
		JButton ligne_sup_but = new JButton("SUPPRIMER LE PRODUITS");
		ligne_sup_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Ligne_de_commande lig = new Ligne_de_commande();
				
				// Only the line id is set for a delete. An empty or non-numeric LIGNE-ID makes
				// parseInt throw NumberFormatException, which the SQLException catch does not
				// handle, so commande_suprimer is not called.
				lig.setId_ligne_de_commande(Integer.parseInt(ligne_id.getText()));
				
				
				CommandeLigneService ligser = new CommandeLigneService();
				try {		
					// A false result shows the failure dialog and returns with the fields still
					// filled. A SQLException goes to the catch, where it is only printed and no
					// dialog appears.
					if (!ligser.commande_suprimer(lig)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					// Inputs are cleared and the table reloaded only after the delete succeeds; on
					// failure a message is shown and they stay filled for another try.
					ligne_id.setText("");
					commande_produit_id.setText("");
					commande_quantite.setText("");
					
					miseajour(table, com1);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		ligne_sup_but.setForeground(Color.WHITE);
		ligne_sup_but.setFont(new Font("Dubai", Font.BOLD, 15));
		ligne_sup_but.setBackground(Color.BLACK);
		ligne_sup_but.setBounds(68, 284, 247, 39);
		panel_4_1.add(ligne_sup_but);
		
		commande_produit_id = new JTextField();
		commande_produit_id.setColumns(10);
		commande_produit_id.setBounds(141, 169, 220, 25);
		panel_4_1.add(commande_produit_id);
		
		JLabel lblNewLabel_2_1_1_2 = new JLabel("PRODUIT ID");
		lblNewLabel_2_1_1_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1_1_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1_1_2.setBounds(10, 169, 121, 25);
		panel_4_1.add(lblNewLabel_2_1_1_2);
		
		JButton ligne_ajouter_but = new JButton("AJOUTER LE PRODUIT");
		ligne_ajouter_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Ligne_de_commande lig = new Ligne_de_commande();
				// The id_commande comes from com1 rather than from any field, so added lines
				// always belong to the Commande shown here, and LIGNE-ID plays no part in adding.
				lig.setId_commande(com1.getId_commande());
				
				lig.setId_produit(Integer.parseInt(commande_produit_id.getText()));
				// Both inputs are parsed as int; for example PRODUIT ID "7" and QUANTITE "5" give
				// id_produit 7 and quantité 5, while text such as "5.5" throws
				// NumberFormatException before the service runs.
				lig.setQuantité( Integer.parseInt(commande_quantite.getText()));
				
				CommandeLigneService ligser = new CommandeLigneService();
				try {
					if (!ligser.commande_ajouter(lig)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					// Reached only when commande_ajouter returns true. All three fields are
					// emptied, including LIGNE-ID, and the table is reloaded to show the new line.
					ligne_id.setText("");
					commande_produit_id.setText("");
					commande_quantite.setText("");
					miseajour(table, com1);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}	
			}
		});
		ligne_ajouter_but.setForeground(Color.WHITE);
		ligne_ajouter_but.setFont(new Font("Dubai", Font.BOLD, 15));
		ligne_ajouter_but.setBackground(Color.BLACK);
		ligne_ajouter_but.setBounds(68, 235, 247, 39);
		panel_4_1.add(ligne_ajouter_but);
		
		// The id label is filled once from com1 at construction and not refreshed later.
		JLabel lblNewLabel_2_3_2 = new JLabel(Integer.toString(com1.getId_commande()));
		lblNewLabel_2_3_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_3_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_3_2.setBounds(132, 64, 121, 25);
		panel_4_1.add(lblNewLabel_2_3_2);
		
		JButton retour_but = new JButton("RETOUR");
		retour_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Disposes this frame only, matching the DISPOSE_ON_CLOSE setting for the
				// title-bar button.
				frame.dispose();
			}
		});
		retour_but.setForeground(Color.WHITE);
		retour_but.setFont(new Font("Dubai", Font.BOLD, 15));
		retour_but.setBackground(Color.BLACK);
		retour_but.setBounds(68, 341, 247, 39);
		panel_4_1.add(retour_but);
		
		ligne_id = new JTextField();
		ligne_id.setColumns(10);
		ligne_id.setBounds(141, 99, 220, 25);
		panel_4_1.add(ligne_id);
		
		JScrollPane scrollPane_2 = new JScrollPane();
		scrollPane_2.setBounds(399, 96, 667, 415);
		frame.getContentPane().add(scrollPane_2);
		
		table = new JTable();
		scrollPane_2.setViewportView(table);
		// Loads the lines before Commande_Line_Page_ex makes the frame visible, so the table is
		// already filled when the window appears.
		miseajour(table, com1);
	}
	 /**
	  * Replaces the table model with a new one built from the rows of "ligne_de_commande" that
	  * belong to com1, so the view is rebuilt on every call.
	  */
	 private void miseajour(JTable table, Commande com1) {
			// Opens a new Connexion on every refresh and asks update_table for ligne_de_commande
			// rows whose id_commande equals com1's id.
			Connexion Cliser1 = new Connexion();
			ResultSet rs = Cliser1.update_table("ligne_de_commande", "id_commande", com1.getId_commande());
			// resultSetToTableModel turns the result set into a new model with one column per
			// result column, and installing it drops the previous rows and selection.
			table.setModel(DbUtils.resultSetToTableModel(rs));
	 }
}
