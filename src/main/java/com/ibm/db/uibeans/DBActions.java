/*
 * Runs one navigator button action against the navigator's Select model, and is meant to run on
 * its own thread. The navigator builds it with itself and a button code, disables its buttons and
 * starts the thread. run looks up the model and calls the matching model method. It reports
 * DataException and RuntimeException failures to the navigator's exception listeners, prints and
 * rethrows any Error, and in every case re-enables the buttons.
 */
package com.ibm.db.uibeans;

import com.ibm.db.DataException;

/**
 * The DBActions class contains all the functions needed to make the
 *   buttons for a DBNavigator work.
 * 
 * @see Select
 * @see java.lang.Runnable
 */
class DBActions implements Runnable
{
  /**
   * Button code taken from the constants below; an unmatched value such as 0 makes run call no
   * model method, though the buttons are still re-enabled.
   */
  int buttonPressed;
  DBNavigator navigator;
  
  static final int FIRST = 1;
  static final int PREV = 2;
  static final int NEXT = 3;
  static final int LAST = 4;
  static final int INSERT = 5;
  static final int DELETE = 6;
  static final int REFRESH = 7;
  static final int COMMIT = 8;
  static final int ROLLBACK = 9;
  static final int EXECUTE = 10;
  
  private static final String copyright = "Licensed Materials -- Property of Example Corp\n(c) Copyright Example Corporation, 1998, 1999";

/**
* The constructor for DBActions class
*/
protected DBActions (DBNavigator navigator, int buttonPressed) {
  this.navigator = navigator;
  this.buttonPressed = buttonPressed;
}
/**
 * The run method for this Runnable class.
 */
public void run () {
  try {
    Select model = navigator.getModel();
    if (model == null){
      // Thrown here so that a missing model reaches the listeners through the DataException catch
      // below.
      throw new DataException(Utilities.logMessage(IBMIVJDBMessages.noSelect), DBNavigator.noSelect);
    }
    if(buttonPressed == FIRST)
      model.firstRow();
    else if(buttonPressed == PREV)
      model.previousRow();
    else if(buttonPressed == NEXT)
      model.nextRow();
    else if(buttonPressed == LAST)
      model.lastRow();
    else if(buttonPressed == INSERT)
      model.newRow(true);
    else if(buttonPressed == DELETE)
      model.deleteRow();
    else if(buttonPressed == REFRESH)
      model.refresh();
    else if(buttonPressed == COMMIT)
      model.commit();
    else if(buttonPressed == ROLLBACK)
      model.rollback();
    else if(buttonPressed == EXECUTE)
      model.execute();
  } catch (DataException e) {
    navigator.fireExceptionOccurred (new ExceptionEvent (navigator, e));
  } catch (RuntimeException e) {
    e.printStackTrace();
    navigator.fireExceptionOccurred (new ExceptionEvent (navigator, e));
  } catch (Error e){
    e.printStackTrace();
    throw e;
  } finally{
    navigator.enableButtons ();
  }
}
}
