/*
 * A final class with no members; ShapeEncoder casts its input to this type.
 */
package encoding;

public final class ImageProperties {
}
