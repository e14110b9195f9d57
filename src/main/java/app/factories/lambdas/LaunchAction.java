/*
 * Launches one of three effect coroutines in a held scope when invoked as a no-argument callback.
 * The kind picks both the effect and the type the payload is cast to: 0 expects
 * ProfileActivitiesViewState, 1 expects WithdrawViewState, and any other kind expects
 * CalorieGoalState.Loaded.
 */
package app.factories.lambdas;

import app.calorie.state.CalorieGoalState;
import app.calorie.state.SubmitEffect;
import app.consent2.BackPressEffect;
import app.consent2.WithdrawViewState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    public LaunchAction(int i12, Object obj, CoroutineScope coroutineScope) {
        this.kind = i12;
        this.scope = coroutineScope;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // EmptyCoroutineContext with CoroutineStart.DEFAULT runs the effect in the scope's own
        // context and schedules it at once, and invoke returns Unit without waiting. A payload of
        // the wrong type for the kind throws ClassCastException here.
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileActivitiesScreenEffect((ProfileActivitiesViewState) this.payload, null));
                break;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackPressEffect((WithdrawViewState) this.payload, null));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitEffect((CalorieGoalState.Loaded) this.payload));
                break;
        }
        return Unit.INSTANCE;
    }
}
