/*
 * Runs the Query's SQL through a scrollable, updatable Statement on the Query's connection and
 * treats the result's cursor as the current row. Moves stop at the first and last row, while
 * edits, refresh and rollback run the SQL again through executeAgain, which returns to the same
 * row number or to the last row. Every public method except execute, getQuery and setQuery goes
 * through result() first, so calling one before a successful execute raises the notExecuted
 * DataException, and dataException turns SQL errors into DataExceptions.
 */
package com.ibm.db.uibeans;

import com.ibm.db.DataException;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The model that a DBNavigator drives: it runs the SQL of its Query and keeps a current row in the
 * result. The public methods are synchronized, because DBActions calls them on worker threads while
 * views read the current row on the event thread.
 * @see Query
 */
public class Select implements Serializable
{
  /**
   * Error code placed in the DataException that a method raises when execute has not run.
   */
  public static final int notExecuted = 502;

  private Query fieldQuery = null;
  /**
   * Scrollable and updatable; its position is the current row. Null until execute succeeds.
   */
  private transient ResultSet result = null;

/**
 * Runs the SQL again and goes to the given row number, or to the last row when fewer come back.
 */
private void executeAgain(int row) throws DataException, SQLException {
  execute();
  // absolute returns false when the row lies past the end; e.g. after deleting row 3 of 3, the
  // query returns 2 rows, so the cursor goes to the last row, row 2. A row number of 0 also fails
  // and leads to the last row.
  if (!result.absolute(row)) result.last();
}
/**
 * Commits the connection's transaction.
 */
public synchronized void commit() throws DataException {
  // Called only to raise notExecuted when execute has not run; the commit does not move the
  // cursor.
  result();
  try {
    connection().commit();
  } catch (SQLException e) {
    throw dataException(e);
  }
}
private Connection connection() throws DataException {
  return getQuery().getConnectionAlias().getConnection();
}
private static DataException dataException(SQLException e) {
  return new DataException(e.getMessage(), e.getErrorCode());
}
/**
 * Deletes the current row from the table, then runs the SQL again on the same row number.
 */
public synchronized void deleteRow() throws DataException {
  try {
    // The row number is read before the delete, because the re-run needs it to return to the same
    // place.
    int row = result().getRow();
    result.deleteRow();
    executeAgain(row);
  } catch (SQLException e) {
    throw dataException(e);
  }
}
/**
 * Closes any result, runs the SQL of the Query and goes to the first row.
 */
public synchronized void execute() throws DataException {
  try {
    if (result != null) {
      // Closing the old statement also closes its result set, so the old result is released before
      // a new one is made.
      result.getStatement().close();
      result = null;
    }
    Statement statement = connection().createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
    try {
      result = statement.executeQuery(getQuery().getSQLSpec().getSQL());
    } catch (SQLException e) {
      // The new statement is closed before the error is rethrown; the outer catch then wraps it,
      // and result stays null.
      statement.close();
      throw e;
    }
    result.first();
  } catch (SQLException e) {
    throw dataException(e);
  }
}
/**
 * Goes to the first row.
 */
public synchronized void firstRow() throws DataException {
  try {
    result().first();
  } catch (SQLException e) {
    throw dataException(e);
  }
}
/**
 * Gets a column's value in the current row.
 * @return The value.
 */
public synchronized Object getColumnValue(String columnName) throws DataException {
  try {
    return result().getObject(columnName);
  } catch (SQLException e) {
    throw dataException(e);
  }
}
/**
 * Gets the query property (Query) value.
 * @return The query property value.
 */
public synchronized Query getQuery() {
  return fieldQuery;
}
/**
 * Goes to the last row.
 */
public synchronized void lastRow() throws DataException {
  try {
    result().last();
  } catch (SQLException e) {
    throw dataException(e);
  }
}
/**
 * Inserts a row of default values into the table and runs the SQL again; with last set it then
 * goes to the last row, else it stays on the same row number.
 */
public synchronized void newRow(boolean last) throws DataException {
  try {
    int row = result().getRow();
    // Inserting with no column set gives a row of the table's defaults, and the cursor goes back
    // before the query runs again. E.g. on row 1 of 3 with last set, the re-run returns 4 rows,
    // absolute(1) goes to row 1, and last then goes to row 4.
    result.moveToInsertRow();
    result.insertRow();
    result.moveToCurrentRow();
    executeAgain(row);
    if (last) result.last();
  } catch (SQLException e) {
    throw dataException(e);
  }
}
/**
 * Goes to the next row, staying on the last.
 */
public synchronized void nextRow() throws DataException {
  try {
    // next returns false and leaves the cursor after the last row, so last brings it back onto
    // that row.
    if (!result().next()) result.last();
  } catch (SQLException e) {
    throw dataException(e);
  }
}
/**
 * Goes to the previous row, staying on the first.
 */
public synchronized void previousRow() throws DataException {
  try {
    // previous likewise leaves the cursor before the first row on failure, so first brings it
    // back.
    if (!result().previous()) result.first();
  } catch (SQLException e) {
    throw dataException(e);
  }
}
/**
 * Runs the SQL again and stays on the same row number, or the last row when fewer come back.
 */
public synchronized void refresh() throws DataException {
  try {
    executeAgain(result().getRow());
  } catch (SQLException e) {
    throw dataException(e);
  }
}
/**
 * Returns the result, or raises the notExecuted error when execute has not run.
 */
private ResultSet result() throws DataException {
  if (result == null)
    throw new DataException(Utilities.logMessage(IBMIVJDBMessages.notExecuted), notExecuted);
  return result;
}
/**
 * Rolls the connection's transaction back and runs the SQL again on the same row number.
 */
public synchronized void rollback() throws DataException {
  try {
    // The row is taken before rolling back; the rollback undoes uncommitted inserts and deletes,
    // which the re-run result then reflects.
    int row = result().getRow();
    connection().rollback();
    executeAgain(row);
  } catch (SQLException e) {
    throw dataException(e);
  }
}
/**
 * Sets the query property (Query) value.
 * @param value The query property value.
 */
public synchronized void setQuery(Query value) {
  fieldQuery = value;
}
}
