package app.heartrate.zones;

import coroutines.CoroutineLauncher;
import coroutines.LaunchScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handler that launches BackClickedLambda for the item state captured at construction.
 */
public final class ZoneClickAction implements Function0 {

    public final LaunchScope scope;
    public final HeartRateZonesState.Available itemState;

    public ZoneClickAction(LaunchScope coroutineScope, HeartRateZonesState.Available available) {
        this.scope = coroutineScope;
        this.itemState = available;
    }

    @Override
    public final Object invoke() {
        LaunchScope coroutineScope = this.scope;
        BackClickedLambda backClickedLambda = new BackClickedLambda(this.itemState, null);
        // Each call launches a new coroutine in the given scope.
        CoroutineLauncher.launch(coroutineScope, null, null, backClickedLambda, 3);
        return Unit.INSTANCE;
    }
}
