/*
 * Memberless final class; ObjectEncoderZ9 casts its encode argument to this type.
 */
package encoding;

public final class EmptyMarkerZ9 {
}
