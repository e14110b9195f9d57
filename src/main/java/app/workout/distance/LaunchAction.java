/*
 * Works as a click handler: it launches SpeedHeaderSuspend for the captured treadmill settings in
 * the captured scope and returns Unit at once. The Job is neither kept nor awaited, so the work
 * ends or fails within that scope.
 */
package app.workout.distance;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final WelneNixTreadmillSettings settings;

    public LaunchAction(CoroutineScope coroutineScope, WelneNixTreadmillSettings welneNixTreadmillSettings) {
        this.scope = coroutineScope;
        this.settings = welneNixTreadmillSettings;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedHeaderSuspend(this.settings, null));
        return Unit.INSTANCE;
    }
}
