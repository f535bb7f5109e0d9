package com.ibm.db.uibeans;

import java.util.EventListener;

/**
 * The listener interface for receiving the exceptions that a DBNavigator's actions raise.
 */
public interface ExceptionListener extends EventListener
{
/**
 * Invoked when an exception occurs.
 */
void exceptionOccurred(ExceptionEvent event);
}
