/*
 * Looks up message texts in the IBMIVJDBMessages bundle for the default locale and formats them
 * with MessageFormat. The log variants also print the text to System.err, so every error text
 * built through logMessage is printed once when it is created.
 */
package com.ibm.db.uibeans;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Reads the texts of IBMIVJDBMessages for the default locale.
 */
class Utilities
{
/**
 * Returns the text of a message key.
 */
static String getMessage(String key) {
  return ResourceBundle.getBundle(IBMIVJDBMessages.class.getName()).getString(key);
}
/**
 * Writes the text of a message key to System.err and returns it.
 */
static String logMessage(String key) {
  return logMessage(key, null);
}
/**
 * Fills the text of a message key with the arguments, writes it to System.err and returns it.
 */
static String logMessage(String key, Object[] args) {
  String message = MessageFormat.format(getMessage(key), args);
  System.err.println(message);
  return message;
}
}
