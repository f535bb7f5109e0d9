/*
 * Carries a message and an int error code for a failed database step; Select and
 * DatabaseConnection copy an SQLException's message and vendor code into it.
 */
package com.ibm.db;

/**
 * Thrown when a database step fails. The error code is the database's own, or a constant such
 * as DBNavigator.noSelect.
 */
public class DataException extends Exception
{
  private int fieldErrorCode;

/**
 * DataException constructor.
 */
public DataException(String message, int errorCode) {
  super(message);
  fieldErrorCode = errorCode;
}
/**
 * Gets the error code.
 * @return The error code.
 */
public int getErrorCode() {
  return fieldErrorCode;
}
}
