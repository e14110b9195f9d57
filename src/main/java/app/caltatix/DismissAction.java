/*
 * Click callback that launches a TopButtonStartAction for the captured StartButtonState on the
 * captured coroutine scope each time it is invoked, and returns Unit at once. Note that its
 * constructor takes the state before the scope.
 */
package app.caltatix;

import nortetix.screens.StartButtonState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DismissAction implements Function0 {
    public final CoroutineScope $scope;
    public final StartButtonState $state;

    public DismissAction(StartButtonState startButtonState, CoroutineScope coroutineScope) {
        this.$scope = coroutineScope;
        this.$state = startButtonState;
    }

    @Override
    public final Object invoke() {
        TopButtonStartAction action = new TopButtonStartAction(this.$state, null);
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
