/*
 * Shows the login window. A click on LOGIN builds a Utilisateur from the typed name and password
 * and asks UtilisateurService.login for that user's post. A null post keeps the window, shows a
 * message and clears both fields. A non-null post hides the window and opens the page whose name
 * matches the post text. The service is created once in initialize and reused by every click; any
 * exception during an attempt brings the window back with an error message.
 */
package presentation;

import dao.UtilisateurService;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import metier.Utilisateur;

public class login {

	/**
	 * Created once in initialize and shared by every login attempt.
	 */
	private UtilisateurService utilSer;
	private JFrame frame;
	private JTextField jnom_utilisateur;
	private JPasswordField jpassword;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Entry point: builds the login window on the Swing event thread and prints any exception
		// from its construction.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					login window = new login();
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
	public login() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		
		utilSer=new UtilisateurService();
		
		frame = new JFrame();
		// The size is fixed, so the absolute bounds below stay in place.
		frame.setResizable(false);
		frame.setBounds(100, 100, 1080, 548);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBounds(10, 10, 1046, 100);
		frame.getContentPane().add(panel);
		panel.setLayout(null);
		
		JLabel lblNewLabel = new JLabel("Système de gestion de stock d’un magasin ");
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 40));
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setBounds(10, 6, 1026, 84);
		panel.add(lblNewLabel);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBackground(new Color(0, 195, 186));
		panel_1.setForeground(new Color(0, 0, 0));
		panel_1.setBounds(246, 120, 547, 380);
		frame.getContentPane().add(panel_1);
		panel_1.setLayout(null);
		
		JLabel lblNewLabel_1 = new JLabel("Connexion");
		lblNewLabel_1.setFont(new Font("Verdana", Font.BOLD, 30));
		
		lblNewLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1.setBounds(10, 10, 527, 35);
		panel_1.add(lblNewLabel_1);
		
		JLabel lblNewLabel_2 = new JLabel("Nom d'utilisateur");
		lblNewLabel_2.setFont(new Font("Tahoma", Font.PLAIN, 20));
		
		lblNewLabel_2.setBounds(43, 99, 239, 21);
		panel_1.add(lblNewLabel_2);
		
		jnom_utilisateur = new JTextField();
		jnom_utilisateur.setToolTipText("");
		
		jnom_utilisateur.setBounds(53, 130, 442, 35);
		panel_1.add(jnom_utilisateur);
		jnom_utilisateur.setColumns(10);
		
		JLabel lblNewLabel_2_1 = new JLabel("Mot de passe");
		lblNewLabel_2_1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		
		lblNewLabel_2_1.setBounds(43, 188, 239, 21);
		panel_1.add(lblNewLabel_2_1);
		
		JButton login1 = new JButton("LOGIN");
		login1.setIcon(new ImageIcon("C:\\Users\\user\\Desktop\\projet java\\code\\Gestion_de_stock\\icons8-connexion-100.png"));
		login1.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				try {
					Utilisateur user=new Utilisateur();
						user.setNom_utilisateur(jnom_utilisateur.getText());
						// getPassword returns a char array; String.valueOf turns it into the
						// String handed to setPassword.
						user.setPassword(String.valueOf(jpassword.getPassword()));
					
					String post =utilSer.login(user);
					if (post != null) {
						// The frame is hidden rather than disposed, so the catch below can show it
						// again.
						frame.setVisible(false);
						// The post must equal one of the three strings exactly, case included, and
						// with the typographic apostrophe in "responsable d’achat".
						if (post.equals("responsable de vente")) {
							
							Vente_Page window1 = new Vente_Page();
							window1.vente_page_ex();
						}
						if (post.equals("responsable d’achat")) {
							
							Achat_Page window2 = new Achat_Page();
							window2.achat_page_ex();
						}
						if (post.equals("magasinier")) {
							new magasinier_page();
							magasinier_page.magasinier_page_ex();
						} 
					    }
					else {
							// The dialog has no parent frame. Both fields are emptied so the next
							// attempt starts blank.
							JOptionPane.showMessageDialog(null, "vérifier les données du compte");
							jnom_utilisateur.setText("");
							jpassword.setText("");
						}
				} catch (Exception e2) {
					e2.printStackTrace();
					// The login window comes back, so the application is not left running unseen.
					frame.setVisible(true);
					JOptionPane.showMessageDialog(null, "la session n’a pas pu s’ouvrir, vérifier la base de données");
				}
				
			}
			
		});
		login1.setForeground(new Color(192, 192, 192));
		login1.setBackground(new Color(0, 0, 0));
		login1.setFont(new Font("Lucida Console", Font.PLAIN, 15));
		login1.setBounds(117, 281, 313, 66);
		panel_1.add(login1);
		
		// Created after the listener is attached; the listener reads it only on a click, by which
		// time the field exists.
		jpassword = new JPasswordField();
		jpassword.setBounds(53, 219, 442, 35);
		panel_1.add(jpassword);
		
		JLabel lblNewLabel_3 = new JLabel("copyright 2023 auteur");
		lblNewLabel_3.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_3.setBounds(10, 357, 527, 13);
		panel_1.add(lblNewLabel_3);
		
	}


}
