/*
 * An unchecked exception that holds only a message; setDriverName raises it when the driver class
 * cannot be loaded.
 */
package com.ibm.db;

/**
 * The unchecked form of DataException, for steps whose callers need no exception handling.
 */
public class DataRuntimeException extends RuntimeException
{
/**
 * DataRuntimeException constructor.
 */
public DataRuntimeException(String message) {
  super(message);
}
}
