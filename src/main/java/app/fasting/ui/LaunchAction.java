package app.fasting.ui;

import actions.ActionFlow;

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
        // Each invoke launches a new InfoBlockCollector coroutine in the scope; two calls start
        // two coroutines.
        BuildersKt.launch$default(this.$scope, null, null, new InfoBlockCollector(this.$callbacks, null), 3, null);
        return kotlin.Unit.INSTANCE;
    }
}
