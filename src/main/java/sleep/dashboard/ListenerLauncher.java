/*
 * Launches one of two coroutines in the stored scope when invoked, picking the suspend body and
 * the expected type of target by the kind fixed at construction. Invocation returns Unit right
 * away; the launched work runs later under the scope, and the resulting Job is not kept.
 */
package sleep.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.actions2.MockHealthDataViewState;
import app.data.tracking.HrvPanelEffectCollector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ListenerLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * Argument order differs from field order: target comes before scope here.
     */
    public ListenerLauncher(int kind, Object target, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind 0 targets the dashboard state, any other kind the mock health data state
        switch (kind) {
            case 0:
                DashboardState.Available available = (DashboardState.Available) target;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListenerLauncherSuspendLambda(available, null));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, so a nonzero kind paired with a dashboard
                // target throws ClassCastException at this cast, before anything is launched.
                MockHealthDataViewState mockHealthDataViewState = (MockHealthDataViewState) target;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HrvPanelEffectLambda(mockHealthDataViewState, null));
                return Unit.INSTANCE;
        }
    }
}
