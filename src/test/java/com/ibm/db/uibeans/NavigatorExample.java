/*
 * Starts a demo window: the Select executes on the main thread, then the Swing thread builds the
 * navigator and a label that shows the current row or the last reported error.
 */
package com.ibm.db.uibeans;

import com.ibm.db.DataException;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Opens a DBNavigator on the STAFF table of an H2 in-memory database that staff.sql fills, with the
 * SQL already executed. The label under it shows the current row, or the last error.
 */
public class NavigatorExample
{
  static final String URL = "jdbc:h2:mem:staff;INIT=RUNSCRIPT FROM 'classpath:com/ibm/db/uibeans/staff.sql'";

public static void main(String[] args) throws DataException {
  Select select = new Select();
  select.setQuery(new Query("Staff", URL, "org.h2.Driver", "sa", "", false, false, false, 0, "SELECT * FROM STAFF"));
  select.execute();
  SwingUtilities.invokeLater(() -> {
    DBNavigator navigator = new DBNavigator();
    navigator.setModel(select);
    JLabel label = new JLabel();
    // Errors may arrive off the Swing thread, so the label change is posted with invokeLater.
    navigator.addExceptionListener(event ->
        SwingUtilities.invokeLater(() -> label.setText(event.getException().getMessage())));
    // Shows the current row whenever it changes; an error stays until then.
    String[] shown = { null };
    // shown is an array so that this lambda can update it, since a captured local variable cannot
    // be assigned.
    ActionListener show = e -> {
      try {
        String row = "ID " + select.getColumnValue("ID") + "   NAME " + select.getColumnValue("NAME");
        if (!row.equals(shown[0])) label.setText(shown[0] = row);
      } catch (DataException ex) {
        // No current row: the label keeps what it shows.
      }
    };
    // Fills the label once before the frame appears; the Swing Timer then repeats the check every
    // 250 ms on the event thread.
    show.actionPerformed(null);
    new Timer(250, show).start();
    JFrame frame = new JFrame("DBNavigator");
    frame.add(navigator, BorderLayout.NORTH);
    frame.add(label, BorderLayout.SOUTH);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.pack();
    frame.setVisible(true);
  });
}
}
