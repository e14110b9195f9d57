package cynorix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.composable.controls.WelbeLioViewState;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.debugpanel.analytics.AnalyticsEffects.ClearLogsEffect;
import app.debugpanel.analytics.AnalyticsLoggingViewState;

/**
 * This is a click callback, not the app.dispatch.ActionDispatcher that the meal plan factories
 * use.
 */
public final class ActionDispatcher implements Function0 {
    // Picks which of the merged callbacks runs.
    public final int variant;
    public final CoroutineScope scope;
    public final Object target;

    public ActionDispatcher(int variant, Object target, CoroutineScope scope) {
        this.variant = variant;
        this.scope = scope;
        this.target = target;
    }

    /**
     * Variant 0 expects a WelbeLioViewState and launches ManualSuspendAction. Any other value
     * expects an AnalyticsLoggingViewState and launches ClearLogsEffect.
     */
    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope;
        switch (this.variant) {
            case 0:
                coroutineScope = this.scope;
                CoroutineLauncher.launch$default(coroutineScope, null, null, new ManualSuspendAction((WelbeLioViewState) this.target, null), 3);
                return Unit.INSTANCE;
            default:
                coroutineScope = this.scope;
                CoroutineLauncher.launch$default(coroutineScope, null, null, new ClearLogsEffect((AnalyticsLoggingViewState) this.target, null), 3);
                return Unit.INSTANCE;
        }

    }
}
