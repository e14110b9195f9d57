/*
 * Handles an (Integer, Float) pair: it writes both into Compose snapshot state, then starts three
 * coroutines on the captured scope. One runs per Animatable, and one builds the tooltip label,
 * which also gets the dashboard state, the weekly stage and score data and the fixed secondary
 * index.
 */
package sleep.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.animation.core.Animatable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sleep.dashboard.DashboardState;
import sleep.dashboard.WeeklySleepScoreData;
import sleep.dashboard.WeeklySleepStagesData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScreenEffectsFunction implements Function2 {
    public final CoroutineScope scope;
    public final MutableIntState intCallback;
    public final MutableFloatState floatState;
    public final Animatable zeroAnimatable;
    public final Animatable oneAnimatable;
    public final DashboardState.Available available;
    public final WeeklySleepStagesData sleepStagesData;
    public final WeeklySleepScoreData sleepScoreData;
    /**
     * Fixed at construction and reused by every invoke, unlike the int that arrives with each
     * call.
     */
    public final int secondaryIndex;

    public ScreenEffectsFunction(CoroutineScope coroutineScope, MutableIntState intCallback, MutableFloatState floatState, Animatable animatable, Animatable animatable2, DashboardState.Available available, WeeklySleepStagesData weeklySleepStagesData, WeeklySleepScoreData weeklySleepScoreData, int i11) {
        this.scope = coroutineScope;
        this.intCallback = intCallback;
        this.floatState = floatState;
        this.zeroAnimatable = animatable;
        this.oneAnimatable = animatable2;
        this.available = available;
        this.sleepStagesData = weeklySleepStagesData;
        this.sleepScoreData = weeklySleepScoreData;
        this.secondaryIndex = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both unboxing casts run first, so a null or wrongly typed argument throws before any
        // state is written.
        int intValue = (Integer) obj;
        float floatValue = (Float) obj2;
        // State writes happen synchronously before any launch, so readers see the new int and
        // float even if an effect is cancelled.
        this.intCallback.setValue(intValue);
        this.floatState.setFloatValue(floatValue);
        ChartAnimateToZeroEffect zeroEffect = new ChartAnimateToZeroEffect(this.zeroAnimatable, null);
        CoroutineScope coroutineScope = this.scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, zeroEffect);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChartAnimateToOneEffect(this.oneAnimatable, null));
        // The tooltip effect gets this call's intValue directly, not a later read of intCallback,
        // so a newer value cannot leak into it.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChartTooltipLabelEffect(this.available, this.sleepStagesData, intValue, this.sleepScoreData, this.secondaryIndex, null));
        return Unit.INSTANCE;
    }
}
