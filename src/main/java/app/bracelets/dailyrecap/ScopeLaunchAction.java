package app.bracelets.dailyrecap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invocation launches a new ScreenLoadedEffect in the captured scope. Repeated calls start
 * repeated effects.
 */
public final class ScopeLaunchAction implements Function0 {
    public final CoroutineScope $scope;
    public final GardeLiaState.Loaded $uiState;

    public ScopeLaunchAction(CoroutineScope coroutineScope, GardeLiaState.Loaded loaded) {
        this.$scope = coroutineScope;
        this.$uiState = loaded;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch$default(this.$scope, null, null, new BandDailyRecapScreenKt.ScreenLoadedEffect(this.$uiState, null), 3);
        return Unit.INSTANCE;
    }
}
