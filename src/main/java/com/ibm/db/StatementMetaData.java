/*
 * A serializable holder of one SQL string, which Select reads through its Query when it executes;
 * it is null until setSQL is called.
 */
package com.ibm.db;

import java.io.Serializable;

/**
 * Keeps the SQL statement of a Query.
 */
public class StatementMetaData implements Serializable
{
  private String fieldSQL = null;

/**
 * Gets the SQL property (String) value.
 * @return The SQL property value.
 */
public String getSQL() {
  return fieldSQL;
}
/**
 * Sets the SQL property (String) value.
 * @param value The SQL property value.
 */
public void setSQL(String value) {
  fieldSQL = value;
}
}
