/*
 * Declares an empty final class with no fields or methods.
 */
package bluetooth.transport;

public final class TransportLock {
}
