/*
 * An EventObject that pairs its source with the exception to report; the exception is set at
 * construction and only read afterwards.
 */
package com.ibm.db.uibeans;

import java.util.EventObject;

/**
 * The event that tells an ExceptionListener which exception occurred, and where.
 */
public class ExceptionEvent extends EventObject
{
  private Exception fieldException;

/**
 * ExceptionEvent constructor.
 */
public ExceptionEvent(Object source, Exception exception) {
  super(source);
  fieldException = exception;
}
/**
 * Gets the exception that occurred.
 * @return The exception.
 */
public Exception getException() {
  return fieldException;
}
}
