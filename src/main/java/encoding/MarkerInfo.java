/*
 * Declares a final class with no fields or methods.
 */
package encoding;

public final class MarkerInfo {
}
