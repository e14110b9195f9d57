/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package encoding;

public final class ScanArea {
}
