/*
 * Starts one of two coroutines in the captured scope and returns Unit at once. Kind 0 reads state
 * as HealthConnectBannerProps and launches SetupClickedAction. Any other kind reads it as
 * ExercisePreviewViewState.Loaded and launches FitnessPreviewLoadCoroutine. The state must match
 * the kind, or the cast throws ClassCastException before any launch.
 */
package healthconnect.banner;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.preview.ExercisePreviewViewState;
import app.preview.FitnessPreviewLoadCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action callback that launches a coroutine with the scope and state captured.
 */
public final class LaunchFlowAction implements Function0 {
    public final int kind;
    public final Object state;
    public final CoroutineScope scope;

    public LaunchFlowAction(int kind, Object state, CoroutineScope scope) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                HealthConnectBannerProps props = (HealthConnectBannerProps) this.state;
                SetupClickedAction block = new SetupClickedAction(props, null);
                // With no extra context the coroutine inherits the scope's context, and default
                // start schedules it immediately.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            default: {
                ExercisePreviewViewState.Loaded state = (ExercisePreviewViewState.Loaded) this.state;
                FitnessPreviewLoadCoroutine block = new FitnessPreviewLoadCoroutine(state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
        }
    }
}
