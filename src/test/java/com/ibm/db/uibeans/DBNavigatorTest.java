/*
 * Tests a DBNavigator end to end: each test gives it a Select on its own H2 in-memory database and
 * clicks the named buttons through press, which waits for each action to end. It then checks the
 * Select's current row, the table's row count seen through a separate connection, and the
 * exceptions the listeners receive. Other tests check the panel's buttons, the hiding of a button,
 * the tooltips and their locale.
 */
package com.ibm.db.uibeans;

import static org.junit.Assert.*;

import com.ibm.db.DataException;

import java.awt.Component;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;

import org.junit.Test;

/**
 * Drives a DBNavigator on a Select over the STAFF table that staff.sql fills, as a program does.
 */
public class DBNavigatorTest
{
  /**
   * The component names of the buttons, in the order the panel is expected to hold them.
   */
  private static final String[] NAMES =
      { "execute", "first", "prev", "next", "last", "insert", "delete", "refresh", "commit", "rollback" };
  /**
   * Numbers each model's database, so every test starts from a fresh copy of the STAFF data.
   */
  private static int databases = 0;

  private final DBNavigator navigator = new DBNavigator();
  /**
   * Read by the test thread while the listener may add to it from the threads that run the
   * actions.
   */
  private final List<Exception> heard = new CopyOnWriteArrayList<>();
  private String database;

/** Sets a Select on a new database as the navigator's model. */
private Select model(String sql, boolean autoCommit) {
  // E.g. the third model in a run uses jdbc:h2:mem:test3; only the Select's URL carries the INIT
  // clause that runs staff.sql, while count and update connect with the bare name.
  database = "jdbc:h2:mem:test" + (++databases);
  Select select = new Select();
  select.setQuery(new Query("Test", database + ";INIT=RUNSCRIPT FROM 'classpath:com/ibm/db/uibeans/staff.sql'",
      "org.h2.Driver", "sa", "", false, false, autoCommit, 0, sql));
  navigator.setModel(select);
  navigator.addExceptionListener(event -> heard.add(event.getException()));
  return select;
}
private JButton button(String name) {
  for (Component c : navigator.getComponents())
    if (name.equals(c.getName())) return (JButton) c;
  return null;
}
/** Presses the buttons in turn, each once the last one's action has ended. */
private void press(String... names) throws InterruptedException {
  for (String name : names) {
    JButton button = button(name);
    button.doClick(0);
    // Polls every 10 ms, up to 1000 times (about 10 s), until the button is enabled again; the
    // assert fails the test if that never happens.
    for (int i = 0; i < 1000 && !button.isEnabled(); i++) Thread.sleep(10);
    assertTrue(name + " ended", button.isEnabled());
  }
}
/** Counts the table's rows through a second connection. */
private int count() throws Exception {
  try (Connection c = DriverManager.getConnection(database, "sa", "");
       ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*) FROM STAFF")) {
    r.next();
    return r.getInt(1);
  }
}
private void update(String sql) throws Exception {
  try (Connection c = DriverManager.getConnection(database, "sa", "")) {
    c.createStatement().executeUpdate(sql);
  }
}

@Test
public void panelHasTenButtonsInOrderWithIconsAndTooltips() {
  String[] tips = { "Execute", "First", "Previous", "Next", "Last", "Insert", "Delete", "Refresh", "Commit", "Rollback" };
  Component[] buttons = navigator.getComponents();
  assertEquals(10, buttons.length);
  for (int i = 0; i < 10; i++) {
    assertEquals(NAMES[i], buttons[i].getName());
    assertNotNull(((JButton) buttons[i]).getIcon());
    assertEquals(tips[i], ((JButton) buttons[i]).getToolTipText());
  }
}

@Test
public void movesStayWithinTheRows() throws Exception {
  Select select = model("SELECT * FROM STAFF ORDER BY ID", true);
  press("execute");
  // The staff data has three rows with IDs 1 to 3, the second named Ben; prev on the first row and
  // next on the last row leave the cursor in place.
  assertEquals(1, select.getColumnValue("ID"));
  press("prev");
  assertEquals(1, select.getColumnValue("ID"));
  press("next");
  assertEquals("Ben", select.getColumnValue("NAME"));
  press("last");
  assertEquals(3, select.getColumnValue("ID"));
  press("next");
  assertEquals(3, select.getColumnValue("ID"));
  press("first");
  assertEquals(1, select.getColumnValue("ID"));
  assertTrue(heard.isEmpty());
}

@Test
public void insertAddsARowAndStandsOnIt() throws Exception {
  Select select = model("SELECT * FROM STAFF ORDER BY ID", true);
  press("execute", "insert");
  assertEquals(4, count());
  // The inserted row holds only defaults, ID 4 and a null NAME, and the cursor ends on it as the
  // last row.
  assertEquals(4, select.getColumnValue("ID"));
  assertNull(select.getColumnValue("NAME"));
}

@Test
public void deleteRemovesTheCurrentRow() throws Exception {
  Select select = model("SELECT * FROM STAFF ORDER BY ID", true);
  press("execute", "last", "delete");
  assertEquals(2, count());
  // Row 3 is deleted and the re-run returns 2 rows, so the cursor falls back to the last row, ID
  // 2.
  assertEquals(2, select.getColumnValue("ID"));
}

@Test
public void refreshShowsAnotherConnectionsRow() throws Exception {
  Select select = model("SELECT * FROM STAFF ORDER BY ID", true);
  press("execute", "next");
  update("INSERT INTO STAFF (NAME) VALUES ('Dee')");
  press("last");
  // The scroll-insensitive result does not show the row inserted elsewhere; refresh keeps the
  // cursor on row 3, and last then reaches Dee as row 4.
  assertEquals(3, select.getColumnValue("ID"));
  press("refresh");
  assertEquals(3, select.getColumnValue("ID"));
  press("last");
  assertEquals("Dee", select.getColumnValue("NAME"));
}

@Test
public void commitKeepsAndRollbackUndoes() throws Exception {
  // Autocommit is off, so only commit and rollback end the transaction.
  Select select = model("SELECT * FROM STAFF ORDER BY ID", false);
  press("execute", "insert", "commit");
  assertEquals(4, count());
  press("first", "delete");
  assertEquals(2, select.getColumnValue("ID"));
  press("rollback");
  // The rollback restores the deleted first row and the re-run returns to row 1, so ID 1 is
  // current and the count stays 4.
  assertEquals(1, select.getColumnValue("ID"));
  assertEquals(4, count());
  assertTrue(heard.isEmpty());
}

@Test
public void noModelIsReported() throws Exception {
  // No model is set, so pressing a move button reports the noSelect error.
  navigator.addExceptionListener(event -> heard.add(event.getException()));
  press("first");
  assertEquals(1, heard.size());
  assertEquals(DBNavigator.noSelect, ((DataException) heard.get(0)).getErrorCode());
  assertEquals("No model was specified for the DBNavigator object.", heard.get(0).getMessage());
}

@Test
public void errorsReachTheListeners() throws Exception {
  model("SELECT * FROM NOSUCH", true);
  // Before execute, a move raises Select's notExecuted error.
  press("next");
  assertEquals(Select.notExecuted, ((DataException) heard.get(0)).getErrorCode());
  assertEquals("An SQL statement has not been executed.", heard.get(0).getMessage());

  List<Exception> second = new CopyOnWriteArrayList<>();
  ExceptionListener listener = event -> second.add(event.getException());
  navigator.addExceptionListener(listener);
  press("execute");
  // Execute fails on the missing table with H2's own error code, and both listeners hear it.
  assertEquals(org.h2.api.ErrorCode.TABLE_OR_VIEW_NOT_FOUND_1, ((DataException) heard.get(1)).getErrorCode());
  assertEquals(1, second.size());

  navigator.removeExceptionListener(listener);
  // After the removal, only the first listener hears the third error.
  press("execute");
  assertEquals(3, heard.size());
  assertEquals(1, second.size());
}

@Test
public void hiddenButtonLeavesAndComesBackInPlace() {
  navigator.setShowNext(false);
  assertEquals(9, navigator.getComponentCount());
  assertNull(button("next"));
  navigator.setShowNext(true);
  // The shown button returns to index 3, after execute, first and prev.
  assertEquals("next", navigator.getComponent(3).getName());
}

@Test
public void tooltipsTurnOffAndOn() {
  navigator.setToolTipsEnabled(false);
  assertNull(button("commit").getToolTipText());
  navigator.setToolTipsEnabled(true);
  assertEquals("Commit", button("commit").getToolTipText());
}

@Test
public void tooltipsFollowTheDefaultLocale() {
  Locale locale = Locale.getDefault();
  try {
    Locale.setDefault(Locale.GERMANY);
    // Each navigator is built after the locale is set, and index 1 is the first button; the
    // finally block restores the locale for the other tests.
    assertEquals("Anfang", ((JButton) new DBNavigator().getComponent(1)).getToolTipText());
    Locale.setDefault(Locale.TAIWAN);
    assertEquals("第一個", ((JButton) new DBNavigator().getComponent(1)).getToolTipText());
  } finally {
    Locale.setDefault(locale);
  }
}
}
