/*
 * Holds the settings of one JDBC connection and opens it lazily: getConnection builds the driver
 * properties from the stored map, user ID and password, can first ask for them in a dialog, and
 * keeps the opened Connection for later calls. setAutoCommit also reaches an open connection,
 * while the other setters only affect the next connect. Custom serialization writes the password
 * only when the save flag is set, and the transient connection is not written, so a restored
 * object connects anew.
 */
package com.ibm.db;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Keeps the settings of a JDBC connection, and the connection once it is open.
 */
public class DatabaseConnection implements Serializable
{
  private String fieldConnectionAlias = null;
  private String fieldDataSourceName = null;
  private String fieldDriverName = null;
  private String fieldUserID = null;
  /**
   * Written when the object is serialized only if fieldSavePassword is set; see writeObject.
   */
  private transient String fieldPassword = null;
  private boolean fieldSavePassword = false;
  private boolean fieldPromptUID = false;
  private boolean fieldAutoCommit = true;
  /**
   * Kept as given; nothing defines pool types.
   */
  private int fieldConnectionPoolType = 0;
  private Properties fieldProperties = null;

  /**
   * Null until a connect succeeds; getConnection and setAutoCommit read and change it under the
   * object's lock.
   */
  private transient Connection connection = null;

/**
 * Returns the open connection, connecting on the first call.
 * @return java.sql.Connection
 */
public synchronized Connection getConnection() throws DataException {
  if (connection == null) {
    // The prompt runs on every connect attempt before the properties are built, so its answers are
    // the ones sent.
    if (fieldPromptUID) promptUID();
    Properties info = new Properties();
    if (fieldProperties != null) info.putAll(fieldProperties);
    // User and password are set after the map is copied, so they override any "user" or "password"
    // entry in it; e.g. a map with user=x and a user ID of "sa" connects as sa.
    if (fieldUserID != null) info.setProperty("user", fieldUserID);
    if (fieldPassword != null) info.setProperty("password", fieldPassword);
    try {
      Connection opened = DriverManager.getConnection(fieldDataSourceName, info);
      opened.setAutoCommit(fieldAutoCommit);
      // Stored only after autocommit is applied, so when either step throws, the field stays null
      // and the next call tries to connect again.
      connection = opened;
    } catch (SQLException e) {
      throw new DataException(e.getMessage(), e.getErrorCode());
    }
  }
  return connection;
}
/**
 * Asks for the user ID and password; Cancel leaves the ones set.
 */
private void promptUID() {
  JTextField userID = new JTextField(fieldUserID, 16);
  JPasswordField password = new JPasswordField(16);
  JPanel panel = new JPanel();
  panel.add(userID);
  panel.add(password);
  // The dialog is modal, has no parent and takes the connection alias as its title.
  if (JOptionPane.showConfirmDialog(null, panel, fieldConnectionAlias, JOptionPane.OK_CANCEL_OPTION)
      == JOptionPane.OK_OPTION) {
    fieldUserID = userID.getText();
    fieldPassword = new String(password.getPassword());
  }
}
/**
 * Sets the autoCommit property (boolean) value; an open connection takes it at once.
 */
public synchronized void setAutoCommit(boolean value) throws DataException {
  fieldAutoCommit = value;
  // Without an open connection the value is only stored, and getConnection applies it when it
  // connects.
  if (connection != null) {
    try {
      connection.setAutoCommit(value);
    } catch (SQLException e) {
      throw new DataException(e.getMessage(), e.getErrorCode());
    }
  }
}
/**
 * Sets the connectionAlias property (String) value, the title of the prompt.
 */
public void setConnectionAlias(String value) {
  fieldConnectionAlias = value;
}
/**
 * Sets the connectionPoolType property (int) value.
 */
public void setConnectionPoolType(int value) {
  fieldConnectionPoolType = value;
}
/**
 * Sets the dataSourceName property (String) value, the JDBC URL.
 */
public void setDataSourceName(String value) {
  fieldDataSourceName = value;
}
/**
 * Sets the driverName property (String) value, and loads that driver class.
 */
public void setDriverName(String value) {
  fieldDriverName = value;
  if (value != null) {
    try {
      // Loading the class runs its static initializer, so a driver that registers itself there
      // becomes known to DriverManager.
      Class.forName(value);
    } catch (ClassNotFoundException e) {
      throw new DataRuntimeException(e.toString());
    }
  }
}
/**
 * Sets the password; savePassword tells whether it is serialized with this object.
 */
public void setPassword(String password, boolean savePassword) throws DataException {
  fieldPassword = password;
  fieldSavePassword = savePassword;
}
/**
 * Sets the properties that are passed to the driver when connecting.
 */
public void setProperties(Properties value) {
  fieldProperties = value;
}
/**
 * Sets the promptUID property (boolean) value: whether connecting asks for the user ID and password.
 */
public void setPromptUID(boolean value) {
  fieldPromptUID = value;
}
/**
 * Sets the userID property (String) value.
 */
public void setUserID(String value) {
  fieldUserID = value;
}
private void writeObject(ObjectOutputStream out) throws IOException {
  out.defaultWriteObject();
  // The password follows the default fields, and null is written when saving is off, so the stream
  // always holds this extra object.
  out.writeObject(fieldSavePassword ? fieldPassword : null);
}
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
  in.defaultReadObject();
  // Reads the extra object in the order writeObject wrote it; the result is null when the password
  // was not saved.
  fieldPassword = (String) in.readObject();
}
}
