/*
 * Click callback that launches a TopAppBarClickAction carrying the captured ActionFlow on the
 * captured scope and returns Unit at once. BackButtonContent caches one instance in the
 * composition and hands it to its back icon.
 */
package app.caltatix;

import actions.ActionFlow;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
