/*
 * Click callback that starts an asynchronous load for the health data view. Each invoke launches a
 * fresh DateLoadCoroutine on the captured scope with the captured view state and DateTimeState,
 * then returns at once. Repeated clicks start overlapping coroutines, because nothing here cancels
 * earlier ones.
 */
package bracelets.debug.healthmetrics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import app.ui.screens2.DateTimeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadAction implements Function0 {

    public final CoroutineScope scope;
    public final HealthDataViewState state;
    /**
     * Passed unchanged into DateLoadCoroutine; this class never reads it itself.
     */
    public final DateTimeState onLoad;

    public LoadAction(CoroutineScope coroutineScope, HealthDataViewState healthDataViewState, DateTimeState dateTimeState) {
        this.scope = coroutineScope;
        this.state = healthDataViewState;
        this.onLoad = dateTimeState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        DateLoadCoroutine dateLoadCoroutine = new DateLoadCoroutine(this.state, this.onLoad, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dateLoadCoroutine);
        return Unit.INSTANCE;
    }
}
