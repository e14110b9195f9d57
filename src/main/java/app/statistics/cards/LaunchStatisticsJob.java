/*
 * Invoking this callback launches a StatisticsRefreshSuspendLambda on the captured scope, handing
 * it the refreshing-flag state and the statistics state, then returns Unit without waiting. Each
 * call starts another coroutine, so repeated calls can overlap.
 */
package app.statistics.cards;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsRefreshSuspendLambda;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class LaunchStatisticsJob implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final StatisticsState $viewModel;
    public final MutableState $myIsRefreshing$delegate;

    /**
     * The constructor takes the mutable state before the statistics state, unlike the field order,
     * so callers must pass arguments in this order.
     */
    public LaunchStatisticsJob(CoroutineScope coroutineScope, MutableState mutableState, StatisticsState statisticsState) {
        this.$coroutineScope = coroutineScope;
        this.$myIsRefreshing$delegate = mutableState;
        this.$viewModel = statisticsState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$coroutineScope;
        StatisticsRefreshSuspendLambda statisticsRefreshSuspendLambda = new StatisticsRefreshSuspendLambda(this.$myIsRefreshing$delegate, this.$viewModel, null);
        // DEFAULT start schedules the body right away within the scope's context.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, statisticsRefreshSuspendLambda);
        return Unit.INSTANCE;
    }
}
