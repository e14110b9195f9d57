/*
 * An ImageRequest.Listener with an empty body, so it keeps every default callback of the
 * interface.
 */
package app.imageloader2;

public final class EmptyCallback implements ImageRequest.Listener {
}
