/*
 * One zero-argument callback class shared by two actions: the variant chosen at construction
 * decides which coroutine invoke launches in the held scope, and the untyped target must match
 * that variant. The launch is not awaited, so invoke returns Unit straight away.
 */
package cynorix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.composable.controls.WelbeLioViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.debugpanel.analytics.AnalyticsEffects.ClearLogsEffect;
import app.debugpanel.analytics.AnalyticsLoggingViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionDispatcher implements Function0 {
    // Picks which of the merged callbacks runs.
    public final int variant;
    public final CoroutineScope scope;
    /**
     * Untyped so both variants fit; it is only cast when invoke runs, so a wrong type surfaces as
     * ClassCastException at call time, not at construction.
     */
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
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManualSuspendAction((WelbeLioViewState) this.target, null));
                return Unit.INSTANCE;
            default:
                coroutineScope = this.scope;
                // Any variant other than 0, such as 1 or -3, takes this branch.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearLogsEffect((AnalyticsLoggingViewState) this.target, null));
                return Unit.INSTANCE;
        }

    }
}
