/*
 * Zero-argument callback that launches one of four coroutines in scope, chosen by kind, each built
 * around state cast to the type it takes. Each call starts a new coroutine with an empty context
 * and default start and discards the returned Job, so the caller can only stop it by cancelling
 * scope. kind and state are fixed at construction and must agree.
 */
package priviza.support.viewstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.trainings.ScreenState;
import app.trainings.SecondActionCoroutine;

import veldetec.AiCalorieTrackerStoriesViewState;
import veldetec.BackOrCloseCoroutine;

import fasting.alarms.AllowAlarmsPermissionScreenKt;
import fasting.alarms.AllowAlarmsPermissionViewState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CompanionFlowLaunch implements Function0 {
    public final int kind;
    public final Object state;
    public final CoroutineScope scope;

    @Override
    public final Object invoke() {
        // 0 runs the fifth support action, 1 SecondActionCoroutine, 2 BackOrCloseCoroutine, and
        // any other value, such as 3 or -1, CheckPermissionEffect.
        switch (this.kind) {
            case 0:
                PriviZaInfoSupportViewState priviZaInfoSupportViewState = (PriviZaInfoSupportViewState) this.state;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PriviZaInfoSupportScreenKt.SupportFifthActionSuspend(priviZaInfoSupportViewState, null));
                return Unit.INSTANCE;
            case 1:
                ScreenState.ContentState contentState = (ScreenState.ContentState) this.state;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondActionCoroutine(contentState, null));
                return Unit.INSTANCE;
            case 2:
                // The cast runs before launch, so kind 2 with an AllowAlarmsPermissionViewState
                // throws ClassCastException and starts nothing.
                AiCalorieTrackerStoriesViewState aiCalorieTrackerStoriesViewState = (AiCalorieTrackerStoriesViewState) this.state;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackOrCloseCoroutine(aiCalorieTrackerStoriesViewState, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllowAlarmsPermissionScreenKt.CheckPermissionEffect((AllowAlarmsPermissionViewState) this.state, null));
                return Unit.INSTANCE;
        }
    }

    public CompanionFlowLaunch(int kind, Object state, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }
}
