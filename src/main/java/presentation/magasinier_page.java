/*
 * Builds the stock keeper's Swing window, which has three tabs: one records stock entries, one
 * records stock exits, and one shows a separate stock query. Each of the two action buttons parses
 * its pair of text fields into an Article and passes it to ArticleServise. If the service reports
 * success, the button clears its fields and reloads all three tables through miseajour. miseajour
 * queries Connexion three times and replaces each table's model with the DbUtils conversion of its
 * result set. It runs once at the end of initialize and again after every successful operation.
 */
package presentation;

import dao.ArticleServise;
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import metier.Article;

import net.proteanit.sql.DbUtils;

public class magasinier_page {

	private JFrame frame;
	private JTextField article_id;
	private JTextField quantite;
	private JTextField sortie_article_id;
	private JTextField sortie_quantite;
	private JTable table;
	private JTable table_1;
	private JTable table_2;

	/**
	 * Launch the application.
	 */
	public static void magasinier_page_ex() {
		// Construction and setVisible both run on the Swing event dispatch thread. If building the
		// window throws, the trace is printed and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					magasinier_page window = new magasinier_page();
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
	public magasinier_page() {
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
		// With a null layout, every component is placed only by its setBounds call, so any resize
		// or move needs its coordinates edited by hand inside the 1080x548 frame.
		frame.getContentPane().setLayout(null);
		
		JLabel lblNewLabel = new JLabel("magasinier ");
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 40));
		lblNewLabel.setBounds(10, 10, 1046, 49);
		frame.getContentPane().add(lblNewLabel);
		
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setBounds(0, 69, 1066, 442);
		frame.getContentPane().add(tabbedPane);
		
		JPanel panel_1 = new JPanel();
		tabbedPane.addTab("Gérer l’entrée des articles en stock", null, panel_1, null);
		panel_1.setLayout(null);
		
		JPanel panel_4_1_1 = new JPanel();
		panel_4_1_1.setLayout(null);
		panel_4_1_1.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4_1_1.setBackground(new Color(0, 195, 186));
		panel_4_1_1.setBounds(0, 0, 384, 415);
		panel_1.add(panel_4_1_1);
		
		JLabel  lblNewLabel_1_1 = new JLabel("gérer les entres");
		lblNewLabel_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblNewLabel_1_1.setBounds(108, 10, 176, 25);
		panel_4_1_1.add(lblNewLabel_1_1);
		
		JLabel lblNewLabel_2_3 = new JLabel("ARTICLE-ID");
		lblNewLabel_2_3.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_3.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_3.setBounds(10, 66, 170, 25);
		panel_4_1_1.add(lblNewLabel_2_3);
		
		 article_id = new JTextField();
		article_id.setColumns(10);
		article_id.setBounds(173, 66, 188, 25);
		panel_4_1_1.add(article_id);
		
		JLabel lblNewLabel_2_1_1 = new JLabel("QUANTITE");
		lblNewLabel_2_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1_1.setBounds(10, 101, 170, 25);
		panel_4_1_1.add(lblNewLabel_2_1_1);
		
		 quantite = new JTextField();
		quantite.setColumns(10);
		quantite.setBounds(173, 99, 188, 25);
		panel_4_1_1.add(quantite);
		
		JButton entree_ajouter_but = new JButton("AJOUTER");
		entree_ajouter_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Article art = new Article();
				// Integer.parseInt throws NumberFormatException for empty or non-numeric text such
				// as "12a". That exception is not a SQLException, so it leaves the listener before
				// the service is reached.
				art.setId_article(Integer.parseInt(article_id.getText()));
				// The typed quantity travels in the article's stock-quantity field with no sign or
				// range check, so 0 or a negative number reaches the service unchanged.
				art.setQuatité_stock_article(Integer.parseInt(quantite.getText()));
				ArticleServise artser = new ArticleServise();
				try {
					// The fields are cleared and the tables refreshed only after this call
					// reports success. On failure a message is shown, the typed values stay in
					// place and the tables keep their old contents.
					if (!artser.article_ajou_quanite(art)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					article_id.setText("");
					quantite.setText("");
					miseajour(table,table_1,table_2);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		entree_ajouter_but.setForeground(Color.WHITE);
		entree_ajouter_but.setFont(new Font("Dubai", Font.BOLD, 15));
		entree_ajouter_but.setBackground(Color.BLACK);
		entree_ajouter_but.setBounds(68, 231, 247, 39);
		panel_4_1_1.add(entree_ajouter_but);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(394, 0, 667, 415);
		panel_1.add(scrollPane);
		
		// This table starts empty and gets its model from miseajour, which shows the "article"
		// table.
		table = new JTable();
		scrollPane.setViewportView(table);
		
		JPanel panel_2 = new JPanel();
		tabbedPane.addTab("Gérer la sortie des articles en stock", null, panel_2, null);
		panel_2.setLayout(null);
		
		JPanel panel_4_1_1_1 = new JPanel();
		panel_4_1_1_1.setLayout(null);
		panel_4_1_1_1.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel_4_1_1_1.setBackground(new Color(0, 195, 186));
		panel_4_1_1_1.setBounds(0, 0, 384, 415);
		panel_2.add(panel_4_1_1_1);
		
		JLabel lblNewLabel_1_1_1 = new JLabel("gérer les sortie");
		lblNewLabel_1_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1_1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblNewLabel_1_1_1.setBounds(109, 10, 176, 25);
		panel_4_1_1_1.add(lblNewLabel_1_1_1);
		
		JLabel lblNewLabel_2_3_1 = new JLabel("ARTICLE-ID");
		lblNewLabel_2_3_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_3_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_3_1.setBounds(10, 66, 170, 25);
		panel_4_1_1_1.add(lblNewLabel_2_3_1);
		
		sortie_article_id = new JTextField();
		sortie_article_id.setColumns(10);
		sortie_article_id.setBounds(173, 66, 188, 25);
		panel_4_1_1_1.add(sortie_article_id);
		
		JLabel lblNewLabel_2_1_1_1 = new JLabel("QUANTITE");
		lblNewLabel_2_1_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1_1_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_2_1_1_1.setBounds(10, 101, 170, 25);
		panel_4_1_1_1.add(lblNewLabel_2_1_1_1);
		
		sortie_quantite = new JTextField();
		sortie_quantite.setColumns(10);
		sortie_quantite.setBounds(173, 99, 188, 25);
		panel_4_1_1_1.add(sortie_quantite);
		
		JButton sortie_sup_but = new JButton("SUPPRIMER");
		sortie_sup_but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Article art = new Article();
				// This listener follows the same parse, call and refresh flow as the entry button,
				// but it reads the exit-tab fields and calls article_sup_quanite.
				art.setId_article(Integer.parseInt(sortie_article_id.getText()));
				art.setQuatité_stock_article(Integer.parseInt(sortie_quantite.getText()));
				ArticleServise artser = new ArticleServise();
				try {
					if (!artser.article_sup_quanite(art)) {
						JOptionPane.showMessageDialog(frame, "l’opération a échoué");
						return;
					}
					sortie_article_id.setText("");
					sortie_quantite.setText("");
					// All three tables are reloaded, not only this tab's, so the other two tabs
					// match the database after the change.
					miseajour(table,table_1,table_2);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		});
		sortie_sup_but.setForeground(Color.WHITE);
		sortie_sup_but.setFont(new Font("Dubai", Font.BOLD, 15));
		sortie_sup_but.setBackground(Color.BLACK);
		sortie_sup_but.setBounds(68, 231, 247, 39);
		panel_4_1_1_1.add(sortie_sup_but);
		
		JScrollPane scrollPane_1 = new JScrollPane();
		scrollPane_1.setBounds(394, 0, 667, 415);
		panel_2.add(scrollPane_1);
		
		table_1 = new JTable();
		scrollPane_1.setViewportView(table_1);
		
		JPanel panel_3 = new JPanel();
		tabbedPane.addTab("Visualiser les articles en stock", null, panel_3, null);
		panel_3.setLayout(null);
		
		JScrollPane scrollPane_2 = new JScrollPane();
		scrollPane_2.setBounds(0, 0, 1061, 415);
		panel_3.add(scrollPane_2);
		
		 // The third tab has no input fields and only displays the second query's result.
		 table_2 = new JTable();
		scrollPane_2.setViewportView(table_2);
		
		// This initial load must come after all three table fields are assigned, because miseajour
		// calls setModel on each one.
		miseajour(table,table_1,table_2);
	}
	 /**
	  * The parameters shadow the fields of the same names. Both callers pass those fields, so the
	  * refreshed tables are the ones on screen.
	  */
	 private void miseajour(JTable table, JTable table_1, JTable table_2) {
			Connexion Cliser1 = new Connexion();
			// The same "article" query is run twice so that each of the first two tables gets its
			// own result set, because the conversion reads a result set through to its end.
			ResultSet rs = Cliser1.update_table("article");
			ResultSet rs1 = Cliser1.update_table("article");
			// The third tab's data comes from a different query method than the first two.
			ResultSet rs2 = Cliser1.update_table1();
			// setModel replaces the whole model, so any sorting, selection or column widths set on
			// the previous model are lost at every refresh.
			table.setModel(DbUtils.resultSetToTableModel(rs));
			table_1.setModel(DbUtils.resultSetToTableModel(rs1));
			table_2.setModel(DbUtils.resultSetToTableModel(rs2));
		}
}
