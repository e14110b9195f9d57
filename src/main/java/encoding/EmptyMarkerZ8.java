/*
 * Declares a final class with no fields and no methods.
 */
package encoding;

public final class EmptyMarkerZ8 {
}
