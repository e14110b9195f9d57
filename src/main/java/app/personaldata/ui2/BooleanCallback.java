/*
 * Turns each Boolean it receives into a coroutine launched in the captured scope.
 * ConsentItemsContinuation gets the OptionsViewState and the unboxed value.
 */
package app.personaldata.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.personaldata.ui.OptionsViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanCallback implements Function1 {

    public final CoroutineScope $scope;
    public final OptionsViewState $view;

    public BooleanCallback(CoroutineScope $receiver, OptionsViewState $view) {
        this.$scope = $receiver;
        this.$view = $view;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing means a null argument throws NullPointerException before anything is launched.
        boolean val = ((Boolean) p1).booleanValue();
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConsentItemsContinuation(this.$view, val, null));
        return Unit.INSTANCE;
    }
}
