/*
 * Declares no fields or methods; instances differ only by identity.
 */
package encoding;

public final class EmptyMessageF {}
