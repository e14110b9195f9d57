/*
 * Marks any element that exposes its annotations as an Annotations collection.
 */
package app.annotations3

public interface Annotated {
  public val annotations: Annotations
}
