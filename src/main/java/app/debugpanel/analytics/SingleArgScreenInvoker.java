/*
 * Runs renderEvent again for one captured analytics event when Compose calls it with a Composer
 * and an Integer.
 */
package app.debugpanel.analytics;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleArgScreenInvoker implements Function2 {
    public final AnalyticsLoggingViewState.AnalyticsEventUiState event;

    /**
     * The int argument is not stored, so invoke always passes updateChangedFlags(1) on.
     */
    public SingleArgScreenInvoker(AnalyticsLoggingViewState.AnalyticsEventUiState event, int i) {
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        AnalyticsLoggingScreenKt.renderEvent(this.event, composer, flags);
        return Unit.INSTANCE;
    }
}
