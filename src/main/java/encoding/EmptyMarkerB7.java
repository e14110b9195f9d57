/*
 * Declares an empty final class with no fields, methods or state.
 */
package encoding;

public final class EmptyMarkerB7 {
}
