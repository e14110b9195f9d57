/*
 * Creates a new CloseGuard on every call and keeps no state.
 */
package android.closeguard;

import android.util.CloseGuard;

public final class CloseGuardFactory {
    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }
}
