package app.caltatix;

import app.actions.ActionFlow;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back click handler. Every invoke builds a fresh TopAppBarClickAction from $onBack and passes it
 * with $scope.
 */
public final class SaveAction implements Function0 {
    public final CoroutineScope $scope;
    public final ActionFlow $onBack;

    public SaveAction(CoroutineScope coroutineScope, ActionFlow actionFlow) {
        this.$scope = coroutineScope;
        this.$onBack = actionFlow;
    }

    @Override
    public final Object invoke() {
        TopAppBarClickAction action = new TopAppBarClickAction(this.$onBack, null);
        ng2.g_2.c(this.$scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
