/*
 * Click action that starts the ScreenLoadedEffect coroutine for a loaded recap state in the
 * captured scope, then returns at once.
 */
package app.bracelets.dailyrecap;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLaunchAction implements Function0 {
    public final CoroutineScope $scope;
    public final GardeLiaState.Loaded $uiState;

    public ScopeLaunchAction(CoroutineScope coroutineScope, GardeLiaState.Loaded loaded) {
        this.$scope = coroutineScope;
        this.$uiState = loaded;
    }

    @Override
    public final Object invoke() {
        // The empty context and default start mean the coroutine inherits the scope's context and
        // is scheduled immediately. Each invoke launches a new job, and cancelling the scope
        // cancels these jobs.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BandDailyRecapScreenKt.ScreenLoadedEffect(this.$uiState, null));
        return Unit.INSTANCE;
    }
}
