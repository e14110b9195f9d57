package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ng2.m0_2;

import app.compose.scope.s1_2;
import app.compose.scope.t1_2;

/**
 * Records the selection and progress, then hands three effects to the scope in a fixed order.
 */
public final class ChangeHandler implements Function2 {
    public final m0_2 scope;
    public final t1_2 state;
    public final s1_2 animation;
    public final p1.c_2 stateA;
    public final p1.c_2 stateB;
    public final StepsChartData data;
    public final ChartState.Available inputState;
    public final int changes;

    public ChangeHandler(m0_2 scope, t1_2 selectedIndexState, s1_2 animationProgress, p1.c_2 stateA, p1.c_2 stateB, StepsChartData chartData, ChartState.Available availableState, int changes) {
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
        // Both casts and unboxings run before any state change, so a bad argument leaves state and
        // animation untouched.
        int selectedIndex = (Integer)param1;
        float progress = (Float)param2;
        // The index and progress are written before any effect is created.
        state.d(selectedIndex);
        animation.p(progress);

        // Handed off first, with stateA.
        StepsChartAnimationSuspendLambda animationBlock = new StepsChartAnimationSuspendLambda(stateA, null);
        m0_2 scope = this.scope;
        ng2.g_2.c(scope, null, null, animationBlock, 3);

        // Handed off second, with stateB.
        AnimateStepsChartEffect effectAnim = new AnimateStepsChartEffect(stateB, null);
        ng2.g_2.c(scope, null, null, effectAnim, 3);

        // Handed off last; it receives the same selectedIndex that was just written.
        StepsChartBarSelectionEffect inputEffect = new StepsChartBarSelectionEffect(data, inputState, selectedIndex, changes, null);
        ng2.g_2.c(scope, null, null, inputEffect, 3);

        return Unit.INSTANCE;
    }
}
