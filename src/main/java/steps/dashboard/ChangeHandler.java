/*
 * Two-argument callback taking an Integer index and a Float progress. It writes both into Compose
 * states synchronously, then launches three coroutines in the stored scope:
 * StepsChartAnimationSuspendLambda on stateA, AnimateStepsChartEffect on stateB, and
 * StepsChartBarSelectionEffect with the chart data, available state, index and changes count. The
 * coroutines are started in that order but then run concurrently, and nothing here makes one wait
 * for another.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChangeHandler implements Function2 {
    public final CoroutineScope scope;
    public final MutableIntState state;
    public final MutableFloatState animation;
    public final androidx.compose.animation.core.Animatable stateA;
    public final androidx.compose.animation.core.Animatable stateB;
    public final StepsChartData data;
    public final ChartState.Available inputState;
    public final int changes;

    public ChangeHandler(CoroutineScope scope, MutableIntState selectedIndexState, MutableFloatState animationProgress, androidx.compose.animation.core.Animatable stateA, androidx.compose.animation.core.Animatable stateB, StepsChartData chartData, ChartState.Available availableState, int changes) {
        this.scope = scope;
        this.state = selectedIndexState;
        this.animation = animationProgress;
        this.stateA = stateA;
        this.stateB = stateB;
        this.data = chartData;
        this.inputState = availableState;
        this.changes = changes;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Both arguments are unboxed before any state is written, so a null in either throws
        // NullPointerException and leaves both states untouched.
        int selectedIndex = (Integer)param1;
        float progress = (Float)param2;
        state.setIntValue(selectedIndex);
        animation.setFloatValue(progress);

        StepsChartAnimationSuspendLambda animationBlock = new StepsChartAnimationSuspendLambda(stateA, null);
        CoroutineScope scope = this.scope;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animationBlock);

        AnimateStepsChartEffect effectAnim = new AnimateStepsChartEffect(stateB, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effectAnim);

        // selectedIndex is passed as the plain int from this call, so this effect does not depend
        // on reading the state back.
        StepsChartBarSelectionEffect inputEffect = new StepsChartBarSelectionEffect(data, inputState, selectedIndex, changes, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, inputEffect);

        return Unit.INSTANCE;
    }
}
