/*
 * Holds one process-wide HashMap and a lock object. HashMap is not synchronized, so concurrent
 * users need outside locking.
 */
package app.camera.internal;

import java.util.HashMap;

public final class SharedState {
    public static final HashMap cache = new HashMap();
    public static final Object LOCK = new Object();
}
