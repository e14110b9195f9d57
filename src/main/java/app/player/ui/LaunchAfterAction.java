package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

public final class LaunchAfterAction implements Function0 {
    public final PlaybackPositionState $controller;
    public final Function0 $onAction;
    public final m0_2 $scope;

    public LaunchAfterAction(Function0 onAction, m0_2 scope, PlaybackPositionState controller) {
        this.$onAction = onAction;
        this.$scope = scope;
        this.$controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // onAction runs synchronously; SeekForwardAction is handed to g_2.c only after it has
        // returned.
        this.$onAction.invoke();
        g_2.c(this.$scope, null, null, new SeekForwardAction(this.$controller, null), 3);
        return Unit.a;
    }
}
