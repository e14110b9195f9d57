package app.dashboard.chart;

import app.sync.ScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class SeriesResetAction implements Function0 {
    public final CoroutineScope scope;
    public final ScreenContent content;

    /**
     * The constructor takes the content before the scope.
     */
    public SeriesResetAction(ScreenContent screenContent, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.content = screenContent;
    }

    @Override
    public final Object invoke() {
        // Each call hands a new SleepPagePrevAction for the stored content to the scope.
        BuildersKt.launch$default(this.scope, null, null, new SleepPagePrevAction(this.content, null), 3, null);
        return Unit.INSTANCE;
    }
}
