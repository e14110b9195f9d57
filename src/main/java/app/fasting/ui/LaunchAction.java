/*
 * A no-argument callback that launches an InfoBlockCollector coroutine in the captured scope with
 * the captured ActionFlow each time it is invoked.
 */
package app.fasting.ui;

import actions.ActionFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements Function0<Unit> {
    public final CoroutineScope $scope;
    public final ActionFlow $callbacks;

    public LaunchAction(CoroutineScope coroutineScope, ActionFlow actionFlow) {
        this.$scope = coroutineScope;
        this.$callbacks = actionFlow;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Returns as soon as the coroutine is launched, and the collection then runs as a child of
        // the scope. Each invoke starts another collector.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InfoBlockCollector(this.$callbacks, null));
        return kotlin.Unit.INSTANCE;
    }
}
