/*
 * A Function0 whose result depends on variant: 0 gives null, and any other value gives the current
 * System.currentTimeMillis() boxed as a Long.
 */
package app.workout.controls;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function0;

public final class TimeProvider implements Function0 {
    public final int variant;

    public TimeProvider(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Reading this static field makes sure SharedTransitionHost is initialised before
                // null is returned.
                CompositionLocal compositionLocal = SharedTransitionHost.LocalSharedTransitionScope;
                return null;
            default:
                // This is wall-clock milliseconds since the epoch, so the value can jump if the
                // device clock is changed.
                return Long.valueOf(System.currentTimeMillis());
        }
    }
}
