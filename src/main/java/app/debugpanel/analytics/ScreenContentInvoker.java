/*
 * Runs AnalyticsLoggingScreen again with the captured view state when Compose calls it with a
 * Composer and an Integer.
 */
package app.debugpanel.analytics;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final AnalyticsLoggingViewState state;
    public final int changed;

    public ScreenContentInvoker(AnalyticsLoggingViewState state, int i) {
        this.state = state;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed but not used; the flags come only from the captured
        // changed value with its lowest bit set.
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnalyticsLoggingScreenKt.AnalyticsLoggingScreen(this.state, it, flags);
        return Unit.INSTANCE;
    }
}
