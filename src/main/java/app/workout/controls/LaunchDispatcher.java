/*
 * Function0 that launches one of two coroutines in the captured scope, chosen by kind. Kind 0
 * starts a ScreenSharingClickEffect for screen-sharing props, and any other value starts a
 * NavigateBackCoroutine for a consent-withdrawal view state.
 */
package app.workout.controls;

import app.screensharing.ScreenSharingControlProps;

import consents.ui.NavigateBackCoroutine;
import consents.ui.WithdrawDiabetesAnalyticalConsentViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchDispatcher implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match kind, ScreenSharingControlProps for 0 and
     * WithdrawDiabetesAnalyticalConsentViewState otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final CoroutineScope scope;

    public LaunchDispatcher(int kind, Object target, CoroutineScope scope) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: {
                ScreenSharingControlProps props = (ScreenSharingControlProps) target;
                ScreenSharingClickEffect clickEffect = new ScreenSharingClickEffect(props, null);
                // Each invoke starts a fresh coroutine. Repeated clicks launch repeated
                // coroutines, and no Job is kept to cancel them.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clickEffect);
                return Unit.INSTANCE;
            }
            default: {
                WithdrawDiabetesAnalyticalConsentViewState viewState = (WithdrawDiabetesAnalyticalConsentViewState) target;
                NavigateBackCoroutine navigateBack = new NavigateBackCoroutine(viewState, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigateBack);
                return Unit.INSTANCE;
            }
        }
    }
}
