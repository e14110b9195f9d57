/*
 * A final class with no declared fields, constructors or methods.
 */
package encoding;

public final class EmptyCodecD {
}
