/*
 * Shows one Bon_d_achat's rows from the ligne_achat table in a Swing window and lets the user add
 * or delete rows for it. Achat_line_page_ex opens the window on the event thread, and the
 * constructor builds it through initialize and fills the table once. Each button handler builds a
 * Ligne_achat from the text fields and hands it to BonAchatLigneService. When the service returns
 * true, the handler clears the fields and calls miseajour. The voucher passed in is captured by
 * every handler and by miseajour, so the window stays tied to that one voucher.
 */
package presentation;

import dao.BonAchatLigneService;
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

import metier.Bon_d_achat;
import metier.Ligne_achat;

import net.proteanit.sql.DbUtils;

public class Achat_Line_Page {

	private JFrame frame;
	private JTextField quantite;
	private JTextField produit_id;
	private JTextField line_id;
	private JTable table;
	/**
	 * Returns at once, while construction and display run later on the event dispatch thread. An
	 * exception thrown while building the window is printed rather than passed back, so the caller
	 * gets neither a window reference nor an error.
	 */
	public static void Achat_line_page_ex(Bon_d_achat com1)
	
	{
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Achat_Line_Page window = new Achat_Line_Page(com1);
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
	public Achat_Line_Page(Bon_d_achat com1) {
		initialize(com1);
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize(Bon_d_achat com1) {
		frame = new JFrame();
		frame.setBounds(100, 100, 1080, 548);
		// Closing with the title-bar button disposes only this frame, as RETOUR below does.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// With a null layout every component below is placed by its setBounds pixel rectangle, so
		// resizing the frame moves nothing.
		frame.getContentPane().setLayout(null);
		
		JPanel panel_4_1 = new JPanel();
		panel_4_1.setLayout(null);
		panel_4_1.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4_1.setBackground(new Color(0, 195, 186));
		panel_4_1.setBounds(0, 0, 386, 511);
		frame.getContentPane().add(panel_4_1);
		
		JLabel lblNewLabel_1_1 = new JLabel("bon");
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
		
		JButton ligne_sup_but = new JButton("SUPPRIMER LE PRODUITS");
		ligne_sup_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// Only the line id is set on lig here; product, quantity and voucher id are not
				// filled in for a delete.
				Ligne_achat lig = new Ligne_achat();
				
				// An empty or non-numeric LIGNE-ID makes parseInt throw NumberFormatException,
				// which the SQLException catch below does not cover, so bon_suprimer is never
				// reached.
				lig.setId_ligne_achat(Integer.parseInt(line_id.getText()));
				
				BonAchatLigneService ligser = new BonAchatLigneService();
				try {
					if (!ligser.bon_suprimer(lig)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					
					// Inputs are cleared and the table reloaded only after the delete succeeds; on
					// failure a message is shown and they stay filled for another try.
					line_id.setText("");
					produit_id.setText("");
					quantite.setText("");
					
					miseajour(table, com1);
					
				} catch (SQLException e1) {
					
					// A SQLException is only printed: no dialog appears, and the fields and table
					// are left as they were.
					e1.printStackTrace();
				}
				
				
				
			}
		});
		ligne_sup_but.setForeground(Color.WHITE);
		ligne_sup_but.setFont(new Font("Dubai", Font.BOLD, 15));
		ligne_sup_but.setBackground(Color.BLACK);
		ligne_sup_but.setBounds(68, 284, 247, 39);
		panel_4_1.add(ligne_sup_but);
		
		JLabel lblNewLabel_2_1_1_2 = new JLabel("PRODUIT-ID");
		lblNewLabel_2_1_1_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1_1_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1_1_2.setBounds(10, 169, 121, 25);
		panel_4_1.add(lblNewLabel_2_1_1_2);
		
		JButton ligne_ajouter_but = new JButton("AJOUTER LE PRODUIT");
		ligne_ajouter_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Ligne_achat lig = new Ligne_achat();
				// The voucher id comes from com1, not from a text field, so every line is added to
				// the voucher this window was opened for, and LIGNE-ID is not read here.
				lig.setId_bon_achat(com1.getId_bon_achat());
				
				lig.setId_produit(Integer.parseInt(produit_id.getText()));
				// Both fields must hold integers; for example PRODUIT-ID "12" and QUANTITE "3" set
				// id_produit 12 and quantité 3, while an empty field throws before the service is
				// called.
				lig.setQuantité(Integer.parseInt(quantite.getText()));
				
				BonAchatLigneService ligser = new BonAchatLigneService();
				try {
					if (!ligser.bon_ajouter(lig)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					// Fields are cleared and the table reloaded only after bon_ajouter returns
					// true; LIGNE-ID is cleared too, although the add does not use it.
					line_id.setText("");
					produit_id.setText("");
					quantite.setText("");
					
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
		
		// Shows com1's id as text; it is read once here and not refreshed afterwards.
		JLabel lblNewLabel_2_3_2 = new JLabel(Integer.toString(com1.getId_bon_achat()));
		lblNewLabel_2_3_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_3_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_3_2.setBounds(132, 64, 121, 25);
		panel_4_1.add(lblNewLabel_2_3_2);
		
		JButton retour_but = new JButton("RETOUR");
		retour_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frame.dispose();
			}
		});
		retour_but.setForeground(Color.WHITE);
		retour_but.setFont(new Font("Dubai", Font.BOLD, 15));
		retour_but.setBackground(Color.BLACK);
		retour_but.setBounds(68, 341, 247, 39);
		panel_4_1.add(retour_but);
		
		// The handlers above read these fields only when a button is clicked, by which time
		// initialize has assigned them, so creating them after the buttons works.
		quantite = new JTextField();
		quantite.setColumns(10);
		quantite.setBounds(125, 134, 220, 25);
		panel_4_1.add(quantite);
		
		produit_id = new JTextField();
		produit_id.setColumns(10);
		produit_id.setBounds(125, 169, 220, 25);
		panel_4_1.add(produit_id);
		
		line_id = new JTextField();
		line_id.setColumns(10);
		line_id.setBounds(125, 99, 220, 25);
		panel_4_1.add(line_id);
		
		JScrollPane scrollPane_2 = new JScrollPane();
		scrollPane_2.setBounds(399, 96, 667, 415);
		frame.getContentPane().add(scrollPane_2);
		
		table = new JTable();
		scrollPane_2.setViewportView(table);
		// Fills the table before Achat_line_page_ex makes the frame visible, so the window opens
		// showing the voucher's current lines.
		miseajour(table, com1);
	}
	/**
	 * Replaces the table model with a new one built from the rows of "ligne_achat" that belong to
	 * com1, so the view is rebuilt on every call.
	 */
	private void miseajour(JTable table, Bon_d_achat com1)  {
		// A new Connexion is made on every refresh, and update_table receives the table name, the
		// filter column and com1's id.
		Connexion Cliser1 = new Connexion();
		ResultSet rs = Cliser1.update_table("ligne_achat", "id_bon_achat", com1.getId_bon_achat());
		// resultSetToTableModel builds a fresh model whose columns follow the result set; it
		// replaces the old model, so any row selection is lost.
		table.setModel(DbUtils.resultSetToTableModel(rs));
	}
}
