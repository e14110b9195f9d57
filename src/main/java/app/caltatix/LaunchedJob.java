/*
 * Callback whose $kind selects what to launch on the captured scope. Kind 0 starts a
 * BottomStartCoroutine for a StartButtonState, and any other kind starts a SecondActionCoroutine
 * for a MockHealthDataViewModel. invoke returns Unit straight after launching.
 */
package app.caltatix;

import nortetix.screens.StartButtonState;
import debug.healthdata.MockHealthDataViewModel;
import debug.healthdata.SecondActionCoroutine;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchedJob implements Function0 {
    public final int $kind;
    public final CoroutineScope $scope;
    public final Object $state;

    /**
     * Argument order is kind, state, scope. obj must be the type that invoke's branch for that
     * kind casts to, or a ClassCastException is thrown at click time.
     */
    public LaunchedJob(int i, Object obj, CoroutineScope coroutineScope) {
        this.$kind = i;
        this.$scope = coroutineScope;
        this.$state = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    // Unlike DispatchAction's case 0, no Available check is made here, so the
                    // coroutine starts for any start-button state.
                    StartButtonState state = (StartButtonState) this.$state;
                    BottomStartCoroutine action = new BottomStartCoroutine(state, null);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MockHealthDataViewModel viewModel = (MockHealthDataViewModel) this.$state;
                    SecondActionCoroutine action = new SecondActionCoroutine(viewModel, null);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                    return Unit.INSTANCE;
                }
        }
    }
}
