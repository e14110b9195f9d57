/*
 * Callback that returns Boolean.TRUE on every call, ignoring any state.
 */
package app.room.support;

import kotlin.jvm.functions.Function0;

public final class TrueCallable implements Function0 {
    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
