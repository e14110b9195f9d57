/*
 * Invoking this callback starts a CompactBlockAction2 coroutine on the captured scope for the
 * captured content state, then returns Unit at once without waiting for it. Each invocation
 * launches a new, independent coroutine.
 */
package app.statistics.cards;

import com.jalvivo.obvibex.moretab.screens.statistics.CompactBlockAction2;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchStatisticsEffect implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final StatisticsState.ContentState $viewModel;

    public LaunchStatisticsEffect(CoroutineScope coroutineScope, StatisticsState.ContentState contentState) {
        this.$coroutineScope = coroutineScope;
        this.$viewModel = contentState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$coroutineScope;
        CompactBlockAction2 compactBlockAction2 = new CompactBlockAction2(this.$viewModel, null);
        // An empty context leaves the scope's own dispatcher and job in charge, so cancelling the
        // scope also cancels this work.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, compactBlockAction2);
        return Unit.INSTANCE;
    }
}
