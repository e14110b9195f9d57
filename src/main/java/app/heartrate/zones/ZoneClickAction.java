/*
 * Turns a click on an available zones state into a background job. Each invoke launches a new
 * BackClickedLambda coroutine on the captured scope and returns Unit at once, so the caller never
 * waits for that work.
 */
package app.heartrate.zones;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ZoneClickAction implements Function0 {

    public final CoroutineScope scope;
    public final HeartRateZonesState.Available itemState;

    public ZoneClickAction(CoroutineScope coroutineScope, HeartRateZonesState.Available available) {
        this.scope = coroutineScope;
        this.itemState = available;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        BackClickedLambda backClickedLambda = new BackClickedLambda(this.itemState, null);
        // The empty context makes the coroutine inherit the scope's context, and DEFAULT start
        // schedules it immediately. Cancelling the scope also cancels it.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backClickedLambda);
        return Unit.INSTANCE;
    }
}
