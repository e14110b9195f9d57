package app.personaldata.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.personaldata.ui.OptionsViewState;

import coroutines.CoroutineLauncher;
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
        // The argument must be a Boolean. A null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException. Each call launches a separate job.
        boolean val = ((Boolean) p1).booleanValue();
        CoroutineLauncher.launch(this.$scope, null, null, new ConsentItemsContinuation(this.$view, val, null), 3);
        return Unit.INSTANCE;
    }
}
