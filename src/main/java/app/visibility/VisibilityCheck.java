/*
 * Single-method interface that reports as a boolean whether something is visible.
 */
package app.visibility;

public interface VisibilityCheck {
  boolean isVisible();
}
