/*
 * Chains exception listeners into an immutable binary tree: add joins two listeners in a new node,
 * remove rebuilds the tree without one, and exceptionOccurred calls the left branch before the
 * right, so listeners hear an event in the order they were added.
 */
package com.ibm.db.uibeans;

/**
 * Joins ExceptionListeners into one, in the manner of java.awt.AWTEventMulticaster.
 */
public class ExceptionEventMulticaster implements ExceptionListener
{
  private final ExceptionListener a;
  private final ExceptionListener b;

private ExceptionEventMulticaster(ExceptionListener a, ExceptionListener b) {
  this.a = a;
  this.b = b;
}
/**
 * Returns a listener that tells both a and b; null only when both are null.
 */
public static ExceptionListener add(ExceptionListener a, ExceptionListener b) {
  if (a == null) return b;
  if (b == null) return a;
  return new ExceptionEventMulticaster(a, b);
}
/**
 * Returns listener l without oldl; null when nothing is left.
 */
public static ExceptionListener remove(ExceptionListener l, ExceptionListener oldl) {
  if (l == oldl) return null;
  if (l instanceof ExceptionEventMulticaster) {
    ExceptionEventMulticaster m = (ExceptionEventMulticaster) l;
    // Every occurrence of oldl in both branches is dropped; e.g. removing y from ((x, y), z) gives
    // add(add(x, null), z), which is (x, z).
    return add(remove(m.a, oldl), remove(m.b, oldl));
  }
  return l;
}
/**
 * Tells both listeners of the event.
 */
public void exceptionOccurred(ExceptionEvent event) {
  a.exceptionOccurred(event);
  b.exceptionOccurred(event);
}
}
