/*
 * Click callback that fires and forgets one coroutine per invocation in the captured scope, so the
 * click site never waits on the work.
 */
package app.statistics.cards;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt.CompactBlockAction5;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState.ContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invocation builds a new CompactBlockAction5 from the state captured at construction and
 * passes it to kotlinx.coroutines.BuildersKt.launch with the captured scope.
 */
public final class LaunchHistoryAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope viewModelScope;

    public final ContentState screenState;

    public LaunchHistoryAction(kotlinx.coroutines.CoroutineScope viewModelScope, ContentState screenState) {
        this.viewModelScope = viewModelScope;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        CompactBlockAction5 vmBlock = new CompactBlockAction5(this.screenState, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the block at once. The returned Job is dropped, so this
        // launch can only be cancelled by cancelling the whole scope.
        kotlinx.coroutines.BuildersKt.launch(this.viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, vmBlock);
        return Unit.INSTANCE;
    }
}
