/*
 * Zero-argument click handler that, depending on kind, launches one of three suspend actions in a
 * captured coroutine scope and passes the captured payload to that action.
 */
package app.screens;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import dalnolor.debug.DalnoLorDebugActions;
import dalnolor.debug.DalnoLorDebugViewState;
import dalnolor.ui.recommendation.SexLifeCardClickContinuation;

/**
 * Each invoke launches one new coroutine in scope. The payload type depends on kind: 0 needs
 * StepStatisticsViewState, 1 needs DalnoLorDebugViewState, and anything else needs
 * SexLifeCardUiState.
 */
public final class ScreenEffectAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    /**
     * The arguments come in a different order from the fields: payload comes before scope.
     */
    public ScreenEffectAction(int kind, Object payload, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                StepStatisticsViewState viewState = (StepStatisticsViewState) payload;
                // Each branch builds a fresh suspend block with a null completion, so repeated
                // clicks start independent coroutines instead of reusing one.
                StepsHistoryScreenKt.StepsHistoryFirstAction action = new StepsHistoryScreenKt.StepsHistoryFirstAction(viewState, null);
                // Empty context and default start mean the coroutine runs in scope's own context
                // and is dispatched at once. invoke does not wait for it.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                return Unit.INSTANCE;
            case 1:
                DalnoLorDebugViewState trackerState = (DalnoLorDebugViewState) payload;
                DalnoLorDebugActions.OpenTrackerSuspend suspend = new DalnoLorDebugActions.OpenTrackerSuspend(trackerState, null);

                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, suspend);

                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 lands here, so an unexpected kind with a
                // non-SexLifeCardUiState payload throws ClassCastException.
                DalnoLorDialogState.SexLifeCardUiState callbacks = (DalnoLorDialogState.SexLifeCardUiState) payload;
                SexLifeCardClickContinuation continuation = new SexLifeCardClickContinuation(callbacks, null);

                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, continuation);

                return Unit.INSTANCE;
        }
    }
}
