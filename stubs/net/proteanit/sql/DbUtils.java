/*
 * Stand-in for the rs2xml library (net.proteanit.sql), which no package registry here serves.
 * Written from its callers in presentation: it turns a whole result set into a table model.
 */
package net.proteanit.sql;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class DbUtils {

	/**
	 * Builds a model whose headers are the column labels of the result and whose rows are all of
	 * its rows, read to the end.
	 */
	public static TableModel resultSetToTableModel(ResultSet rs) {
		try {
			ResultSetMetaData meta = rs.getMetaData();
			int n = meta.getColumnCount();
			Vector<String> colonnes = new Vector<String>();
			for (int i = 1; i <= n; i++) {
				colonnes.add(meta.getColumnLabel(i));
			}
			Vector<Vector<Object>> lignes = new Vector<Vector<Object>>();
			while (rs.next()) {
				Vector<Object> ligne = new Vector<Object>();
				for (int i = 1; i <= n; i++) {
					ligne.add(rs.getObject(i));
				}
				lignes.add(ligne);
			}
			return new DefaultTableModel(lignes, colonnes);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
