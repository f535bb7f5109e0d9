package com.ibm.db.uibeans;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This class implements a DBNavigator object.
 * <P> 
 * The user can make the buttons represented by the icons execute, first, prev,
 * next, last, insert, delete, refresh, etc visible by using the flags.
 */
public class DBNavigator extends JPanel implements ActionListener
{
  /**
   * Buttons are created on first use by their getters. Always go through the getters, because
   * these fields stay null until then.
   */
  private JButton execute = null;
  private JButton first = null;
  private JButton prev = null;
  private JButton next = null;
  private JButton last = null;
  private JButton insert = null;
  private JButton delete = null;
  private JButton refresh = null;
  private JButton commit = null;
  private JButton rollback = null;

  /**
   * Error code placed in the DataException that DBActions raises when an action is pressed with no
   * model set.
   */
  public static final int noSelect = 501;
        
  private static final int BUTTONWIDTH = 32;
  private static final int BUTTONHEIGHT = 32;

  /**
   * May stay null. In that case every button press reports the noSelect error instead of acting.
   */
  private Select fieldModel = null;

  /**
   * All flags start true, so all ten buttons show at first. Only refreshPanel reads these flags.
   */
  boolean fieldShowExecute = true;
  boolean fieldShowFirst = true;
  boolean fieldShowPrevious = true;
  boolean fieldShowNext = true;
  boolean fieldShowLast = true;
  boolean fieldShowInsert = true;
  boolean fieldShowDelete = true;
  boolean fieldShowRefresh = true;
  boolean fieldShowCommit = true;
  boolean fieldShowRollback = true;
  /**
   * This flag takes effect only through setToolTipsEnabled. The getters always give a new button
   * its tooltip, whatever the flag says.
   */
  boolean fieldToolTipsEnabled = true;

  // ExceptionListener support...
  protected transient ExceptionListener aExceptionListener = null;

  private static final String copyright = 
		"Licensed Material - Property of Example Corp\n" +
		"Example Corp(R) VisualAge(TM) for Java(TM) Version 3.0\n" +
		"(C) Copyright Example Corp. 1998, 1999 - All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Corp." ;

/**
 * DBNavigator constructor.
 * @see Select
*/
public DBNavigator()
{
  super();
  initialize();
}
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(ActionEvent event)
{
  // Stays 0 if the source is none of the buttons. DBActions then calls nothing on the model.
  int buttonPressed = 0;
   
  if(event.getSource() == getFirst()) {
    buttonPressed = DBActions.FIRST;
  } else if(event.getSource() == getPrevious()) {
    buttonPressed = DBActions.PREV;
  } else if(event.getSource() == getNext()) {
    buttonPressed = DBActions.NEXT;
  } else if(event.getSource() == getLast()) {
    buttonPressed = DBActions.LAST;
  } else if(event.getSource() == getInsert()) {
    buttonPressed = DBActions.INSERT;
  } else if(event.getSource() == getDelete()) {
    buttonPressed = DBActions.DELETE;
  } else if(event.getSource() == getRefresh()) {
    buttonPressed = DBActions.REFRESH;
  } else if(event.getSource() == getCommit()) {
    buttonPressed = DBActions.COMMIT;
  } else if(event.getSource() == getRollback()) {
    buttonPressed = DBActions.ROLLBACK;
  } else if(event.getSource() == getExecute()) {
    buttonPressed = DBActions.EXECUTE;
  }
	  
  // Disabling before the thread starts keeps a second action from starting while one is running.
  // DBActions.run re-enables the buttons when it finishes.
  disableButtons();
  
  // Each press gets its own thread, so a slow database call does not block the event thread.
  new Thread(new DBActions(this, buttonPressed)).start();
}
/**
 * Add an ExceptionListener. This method is used to add an ExceptionListener which
 * will be notified when an exception occurs.
 *
 * @param listener ExceptionListener
 */
public void addExceptionListener(ExceptionListener listener){
  // The field holds null when there are no listeners. Adding and removing go through the
  // multicaster, which combines or unlinks listeners.
  aExceptionListener = ExceptionEventMulticaster.add(aExceptionListener, listener);
}
/**
 * Disable all the buttons when the control is "processing" a transaction or step.
 */
protected void disableButtons(){
  getExecute().setEnabled(false);
  getFirst().setEnabled(false);
  getPrevious().setEnabled(false);
  getNext().setEnabled(false);
  getLast().setEnabled(false);
  getInsert().setEnabled(false);
  getDelete().setEnabled(false);
  getRefresh().setEnabled(false);
  getCommit().setEnabled(false);
  getRollback().setEnabled(false);
}
/**
 * Enabled all the buttons when the control is "NOT processing"
 *  a transaction or step.
 */
protected void enableButtons(){
  getExecute().setEnabled(true);
  getFirst().setEnabled(true);
  getPrevious().setEnabled(true);
  getNext().setEnabled(true);
  getLast().setEnabled(true);
  getInsert().setEnabled(true);
  getDelete().setEnabled(true);
  getRefresh().setEnabled(true);
  getCommit().setEnabled(true);
  getRollback().setEnabled(true);
}
/**
 * Fires an event that an exception occurred to all interested listeners.
 *
 * @param event ExceptionEvent
 * @see Select
 */
void fireExceptionOccurred(ExceptionEvent event){
  // With no listener registered, the exception is dropped. Only runtime exceptions have already
  // been printed by DBActions.
  if (aExceptionListener == null) {
    return;
  }

  // Called from the DBActions worker thread, so listeners run on that thread and not on the AWT
  // event thread.
  aExceptionListener.exceptionOccurred(event);  
}
/**
 * Return the commit property value of the button called commit.
 * @return javax.swing.JButton
 */
private JButton getCommit()
{
  if(commit == null){
    // The icon is looked up through this class's own loader by its resource path; without it the
    // button has no icon.
    URL icon = DBNavigator.class.getResource("/com/ibm/db/uibeans/commit.gif");
    if (icon != null){
      commit = new JButton(new ImageIcon(icon));
    }else{
      commit = new JButton();
    }
    // The name also serves as the layout constraint when refreshPanel adds the button.
    commit.setName("commit");
    // The GridLayout recomputes button positions, so these bounds last only until the panel is
    // laid out.
    commit.setBounds(256, 1, BUTTONWIDTH, BUTTONHEIGHT);
    // The tooltip is set whenever the button is created, independent of fieldToolTipsEnabled.
    commit.setToolTipText(Utilities.getMessage(IBMIVJDBMessages.commit));
  }
  return commit;
}
/**
 * Return the delete property value of the button called delete.
 * @return javax.swing.JButton
 */
private JButton getDelete()
{
  if(delete == null){
    URL icon = DBNavigator.class.getResource("/com/ibm/db/uibeans/delete.gif");
    if (icon != null){
      delete = new JButton(new ImageIcon(icon));
    }else{
      delete = new JButton();
    }
    delete.setName("delete");
    delete.setBounds(192, 1, BUTTONWIDTH, BUTTONHEIGHT);
    delete.setToolTipText(Utilities.getMessage(IBMIVJDBMessages.delete));
  }
  return delete;
}
/**
 * Return the execute property value of the button called execute.
 * @return javax.swing.JButton
 */
private JButton getExecute()
{
  if(execute == null){
    URL icon = DBNavigator.class.getResource("/com/ibm/db/uibeans/execute.gif");
	if (icon != null){
      execute = new JButton(new ImageIcon(icon));
    }else{
      execute = new JButton();
    }
    execute.setName("execute");
    execute.setBounds(-1, 1, BUTTONWIDTH, BUTTONHEIGHT);
    execute.setToolTipText(Utilities.getMessage(IBMIVJDBMessages.execute));
  }
  return execute;
}
/**
 * Return the first property value of the button called first.
 * @return javax.swing.JButton
 */
private JButton getFirst()
{
  if(first == null){
    URL icon = DBNavigator.class.getResource("/com/ibm/db/uibeans/first.gif");
    if(icon != null){
        first = new JButton(new ImageIcon(icon));
    }else{
      first = new JButton();
    }
    first.setName("first");
    first.setBounds(160, 1, BUTTONWIDTH, BUTTONHEIGHT);
    first.setToolTipText(Utilities.getMessage(IBMIVJDBMessages.first));
  }
  return first;
}
/**
 * Return the insert property value of the button called insert.
 * @return javax.swing.JButton
 */
private JButton getInsert()
{
  if(insert == null){
    URL icon = DBNavigator.class.getResource("/com/ibm/db/uibeans/insert.gif");
    if (icon != null){
      insert = new JButton(new ImageIcon(icon));
    }else{
      insert = new JButton(); 
    }
    insert.setName("insert");
    insert.setBounds(160, 1, BUTTONWIDTH, BUTTONHEIGHT);
    insert.setToolTipText(Utilities.getMessage(IBMIVJDBMessages.insert));
  }
  return insert;
}
/**
 * Return the last property value of the button called last.
 * @return javax.swing.JButton
 */
private JButton getLast()
{
  if(last == null){
    URL icon = DBNavigator.class.getResource("/com/ibm/db/uibeans/last.gif");
    if (icon != null){
      last = new JButton(new ImageIcon(icon));
    }else{
      last = new JButton();
    }
    last.setName("last");
    last.setBounds(128, 1, BUTTONWIDTH, BUTTONHEIGHT);
    last.setToolTipText(Utilities.getMessage(IBMIVJDBMessages.last));
  }
  return last;
}
/**
 * Gets the model property (Select) value.
 * @return The model property value.
 * @see Select
*/
public Select getModel() {
	return fieldModel;
}
/**
 * Return the next property value of the button called next.
 * @return javax.swing.JButton
 */
private JButton getNext()
{
  if(next == null){
    URL icon = DBNavigator.class.getResource("/com/ibm/db/uibeans/next.gif");
    if (icon != null){
      next = new JButton(new ImageIcon(icon));
	} else{
      next = new JButton();
    }
    next.setName("next");
    next.setBounds(96, 1, BUTTONWIDTH, BUTTONHEIGHT);
    next.setToolTipText(Utilities.getMessage(IBMIVJDBMessages.next));
  }
  return next;
}
/**
 * Return the previous property value of the button called previous.
 * @return javax.swing.JButton
 */
private JButton getPrevious()
{
  if(prev == null){
    URL icon = DBNavigator.class.getResource("/com/ibm/db/uibeans/previous.gif");
    if (icon != null){
      prev = new JButton(new ImageIcon(icon));
    }else{
      prev = new JButton();
    }
    prev.setName("prev");
    prev.setBounds(64, 1, BUTTONWIDTH, BUTTONHEIGHT);
    prev.setToolTipText(Utilities.getMessage(IBMIVJDBMessages.prev));
  }
  return prev;
}
/**
 * Return the refresh property value of the button called refresh.
 * @return javax.swing.JButton
 */
private JButton getRefresh()
{
  if(refresh == null){
    URL icon = DBNavigator.class.getResource("/com/ibm/db/uibeans/refresh.gif");
    if (icon != null){
      refresh = new JButton(new ImageIcon(icon));
	  }else{
      refresh = new JButton();
    }
    refresh.setName("refresh");
    refresh.setBounds(224, 1, BUTTONWIDTH, BUTTONHEIGHT);
    refresh.setToolTipText(Utilities.getMessage(IBMIVJDBMessages.refresh));
  }
  return refresh;
}
/**
 * Return the rollback property value of the button called rollback.
 * @return javax.swing.JButton
 */
private JButton getRollback()
{
  if(rollback == null){
    URL icon = DBNavigator.class.getResource("/com/ibm/db/uibeans/rollback.gif");
    if (icon != null){
      rollback = new JButton(new ImageIcon(icon));
    }else{
      rollback = new JButton();
    }
    rollback.setName("rollback");
    rollback.setBounds(288, 1, BUTTONWIDTH, BUTTONHEIGHT);
    rollback.setToolTipText(Utilities.getMessage(IBMIVJDBMessages.rollback));
  }
  return rollback;
}
/**
 * Initializes the connections.
*/
private void initConnections()
{
  // Every button gets this listener exactly once. Calling this again would add duplicates, and
  // each press would then start more than one action. Buttons hidden by refreshPanel are created
  // here too.
  getExecute().addActionListener(this);
  getFirst().addActionListener(this);
  getPrevious().addActionListener(this);
  getNext().addActionListener(this);
  getLast().addActionListener(this);
  getInsert().addActionListener(this);
  getDelete().addActionListener(this);
  getRefresh().addActionListener(this);
  getCommit().addActionListener(this);
  getRollback().addActionListener(this);
}
/**
 * Initializes the panel.
 * @see Select
 */
private void initialize()
{
  setName("DBNavigator");
  // A default GridLayout puts every component in one row, so the visible buttons share the width
  // equally.
  setLayout(new GridLayout());
  // 320 is 10 buttons at BUTTONWIDTH 32 each. The value stays the same when buttons are hidden,
  // because recalculatePanelSize does nothing.
  setPreferredSize(new Dimension(320, BUTTONHEIGHT));
  setOpaque(false);
  // Only buttons whose show flag is set are created here. initConnections then creates the others
  // through the getters.
  refreshPanel();
  initConnections();
}
/**
 * Gets the showCommit property (boolean) value.
 * @return The showCommit property value.
 * @see setShowCommit
*/
public boolean isShowCommit() {
	return fieldShowCommit;
}
/**
 * Gets the showDelete property (boolean) value.
 * @return The showDelete property value.
 * @see setShowDelete
*/
public boolean isShowDelete() {
	return fieldShowDelete;
}
/**
 * Gets the showExecute property (boolean) value.
 * @return The showExecute property value.
 * @see setShowExecute
*/
public boolean isShowExecute() {
	return fieldShowExecute;
}
/**
 * Gets the showFirst property (boolean) value.
 * @return The showFirst property value.
 * @see setShowFirst
*/
public boolean isShowFirst() {
	return fieldShowFirst;
}
/**
 * Gets the showInsert property (boolean) value.
 * @return The showInsert property value.
 * @see setShowInsert
*/
public boolean isShowInsert() {
	return fieldShowInsert;
}
/**
 * Gets the showLast property (boolean) value.
 * @return The showLast property value.
 * @see setShowLast
*/
public boolean isShowLast() {
	return fieldShowLast;
}
/**
 * Gets the showNext property (boolean) value.
 * @return The showNext property value.
 * @see setShowNext
*/
public boolean isShowNext() {
	return fieldShowNext;
}
/**
 * Gets the showPrevious property (boolean) value.
 * @return The showPrevious property value.
 * @see setShowPrevious
*/
public boolean isShowPrevious() {
	return fieldShowPrevious;
}
/**
 * Gets the showRefresh property (boolean) value.
 * @return The showRefresh property value.
 * @see setShowRefresh
*/
public boolean isShowRefresh() {
	return fieldShowRefresh;
}
/**
 * Gets the showRollback property (boolean) value.
 * @return The showRollback property value.
 * @see setShowRollback
*/
public boolean isShowRollback() {
	return fieldShowRollback;
}
/**
 * Gets the toolTipsEnabled property (boolean) value.
 * @return The toolTipsEnabled property value.
 * @see setToolTipsEnabled
*/
public boolean isToolTipsEnabled() {
	return fieldToolTipsEnabled;
}
/**
 * Called before a show property changes, with its old and new value.
 * Does nothing here.
 */
protected void recalculatePanelSize(boolean oldValue, boolean newValue){
}
/**
 * Redraw the panel with only the visible buttons.
 */
protected void refreshPanel(){
  // Buttons are re-added in this fixed order, whichever setter triggered the refresh. Hidden
  // buttons keep their listener and state, so showing one again restores it as it was.
  removeAll();
  if(isShowExecute()) add(getExecute(), getExecute().getName());
  if(isShowFirst()) add(getFirst(), getFirst().getName());
  if(isShowPrevious()) add(getPrevious(), getPrevious().getName());
  if(isShowNext()) add(getNext(), getNext().getName());
  if(isShowLast()) add(getLast(), getLast().getName());
  if(isShowInsert()) add(getInsert(), getInsert().getName());
  if(isShowDelete()) add(getDelete(), getDelete().getName());
  if(isShowRefresh()) add(getRefresh(), getRefresh().getName());
  if(isShowCommit()) add(getCommit(), getCommit().getName());
  if(isShowRollback()) add(getRollback(), getRollback().getName());
  // Lays out at once so the remaining buttons spread over the freed width.
  doLayout();
  setVisible(true);
}
/**
 * Removes an ExceptionListener. This method is used to remove an ExceptionListener
 * so that it will not be notified when a exception occurs.
 *
 * @param listener ExceptionListener
 */
public void removeExceptionListener(ExceptionListener listener){
  aExceptionListener = ExceptionEventMulticaster.remove(aExceptionListener, listener);
}
/**
 * Sets the model property (Select) value.
 * @param value The model property value.
 * @see Select
*/
public void setModel(Select value) {
	// Nothing is refreshed here. DBActions reads the model when a button's action runs, so the new
	// value applies from the next press on.
	fieldModel = value;
}
/**
 * Sets the showCommit property (boolean) value.
 * @param value The showCommit property value.
 * @see isShowCommit
*/
public void setShowCommit(boolean  value) {
   // The old value is passed before the field changes, so the hook sees both. The panel is rebuilt
   // even when the value does not change.
   recalculatePanelSize(fieldShowCommit, value);
   fieldShowCommit = value;
   refreshPanel();
}
/**
 * Sets the showDelete property (boolean) value.
 * @param value The showDelete property value.
 * @see isShowDelete
*/
public void setShowDelete(boolean  value) {
  recalculatePanelSize(fieldShowDelete, value);
  fieldShowDelete = value;
  refreshPanel();
}
/**
 * Sets the showExecute property (boolean) value.
 * @param value The showExecute property value.
 * @see isShowExecute
*/
public void setShowExecute(boolean  value) {
  recalculatePanelSize(fieldShowExecute, value);
  fieldShowExecute = value;
  refreshPanel();
}
/**
 * Sets the showFirst property (boolean) value.
 * @param value The showFirst property value.
 * @see isShowFirst
*/
public void setShowFirst(boolean  value) {
  recalculatePanelSize(fieldShowFirst, value);
  fieldShowFirst = value;
  refreshPanel();
}
/**
 * Sets the showInsert property (boolean) value.
 * @param value The showInsert property value.
 * @see isShowInsert
*/
public void setShowInsert(boolean  value) {
  recalculatePanelSize(fieldShowInsert, value);
  fieldShowInsert = value;
  refreshPanel();
}
/**
 * Sets the showLast property (boolean) value.
 * @param value The showLast property value.
 * @see isShowLast
*/
public void setShowLast(boolean  value) {
  recalculatePanelSize(fieldShowLast, value);
  fieldShowLast = value;
  refreshPanel();
}
/**
 * Sets the showNext property (boolean) value.
 * @param value The showNext property value.
 * @see isShowNext
*/
public void setShowNext(boolean  value) {
  recalculatePanelSize(fieldShowNext, value);
  fieldShowNext = value;
  refreshPanel();
}
/**
 * Sets the showPrevious property (boolean) value.
 * @param value The showPrevious property value.
 * @see isShowPrevious
*/
public void setShowPrevious(boolean  value) {
  recalculatePanelSize(fieldShowPrevious, value);
  fieldShowPrevious = value;
  refreshPanel();
}
/**
 * Sets the showRefresh property (boolean) value.
 * @param value The showRefresh property value.
 * @see isShowRefresh
*/
public void setShowRefresh(boolean  value) {
  recalculatePanelSize(fieldShowRefresh, value);
  fieldShowRefresh = value;
  refreshPanel();
}
/**
 * Sets the showRollback property (boolean) value.
 * @param value The showRollback property value.
 * @see isShowRollback
*/
public void setShowRollback(boolean  value) {
  recalculatePanelSize(fieldShowRollback, value);
  fieldShowRollback = value;
  refreshPanel();
}
/**
 * Sets the toolTipsEnabled property (boolean) value.
 * @param value The toolTipsEnabled property value.
 * @see isToolTipsEnabled
*/
public void setToolTipsEnabled(boolean  value) {
  // The flag is stored first, because the branch below reads it back through the getter.
  fieldToolTipsEnabled = value;
  if(isToolTipsEnabled()){
    // Texts are fetched again from the message bundle each time tooltips are turned on.
    getExecute().setToolTipText(Utilities.getMessage(IBMIVJDBMessages.execute));
    getFirst().setToolTipText(Utilities.getMessage(IBMIVJDBMessages.first));
    getPrevious().setToolTipText(Utilities.getMessage(IBMIVJDBMessages.prev));
    getNext().setToolTipText(Utilities.getMessage(IBMIVJDBMessages.next));
    getLast().setToolTipText(Utilities.getMessage(IBMIVJDBMessages.last));
    getInsert().setToolTipText(Utilities.getMessage(IBMIVJDBMessages.insert));
    getDelete().setToolTipText(Utilities.getMessage(IBMIVJDBMessages.delete));
    getRefresh().setToolTipText(Utilities.getMessage(IBMIVJDBMessages.refresh));
    getCommit().setToolTipText(Utilities.getMessage(IBMIVJDBMessages.commit));
    getRollback().setToolTipText(Utilities.getMessage(IBMIVJDBMessages.rollback));
  }else{
    // A null tooltip text removes the tooltip from the button.
    getExecute().setToolTipText(null);
    getFirst().setToolTipText(null);
    getPrevious().setToolTipText(null);
    getNext().setToolTipText(null);
    getLast().setToolTipText(null);
    getInsert().setToolTipText(null);
    getDelete().setToolTipText(null);
    getRefresh().setToolTipText(null);
    getCommit().setToolTipText(null);
    getRollback().setToolTipText(null);
  }
}
}
