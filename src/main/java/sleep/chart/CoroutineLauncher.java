/*
 * No-argument action that starts two coroutines on the captured scope, ChartResetEffect on the
 * first Animatable and SleepScoreAnimation on the second, then returns Unit without waiting.
 */
package sleep.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.Animatable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher implements Function0 {
    public final CoroutineScope scope;
    public final Animatable resetAnimatable;
    public final Animatable scoreAnimatable;

    public CoroutineLauncher(CoroutineScope coroutineScope, Animatable animatable, Animatable animatable2) {
        this.scope = coroutineScope;
        this.resetAnimatable = animatable;
        this.scoreAnimatable = animatable2;
    }

    @Override
    public final Object invoke() {
        ChartResetEffect resetEffect = new ChartResetEffect(this.resetAnimatable, null);
        CoroutineScope coroutineScope = this.scope;
        // launch returns at once, so both animations run concurrently. The Jobs are dropped, so
        // only cancelling the whole scope stops them, and a scope that is already cancelled starts
        // neither.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, resetEffect);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SleepScoreAnimation(this.scoreAnimatable, null));
        return Unit.INSTANCE;
    }
}
