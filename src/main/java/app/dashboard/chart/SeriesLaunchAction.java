/*
 * A no-argument action that launches SleepPageNextAction on the captured scope for the captured
 * pager content, and returns without waiting for it.
 */
package app.dashboard.chart;

import app.sync.ScreenContent;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class SeriesLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final ScreenContent content;

    /**
     * The constructor takes content first and scope second, the reverse of the field order.
     */
    public SeriesLaunchAction(ScreenContent screenContent, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.content = screenContent;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SleepPageNextAction(this.content, null));
        return Unit.INSTANCE;
    }
}
