package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

public final class ScopedActionsRunner implements Function0 {
    public final Function0 $first;
    public final Function0 $second;
    public final m0_2 $scope;

    public ScopedActionsRunner(m0_2 scope, Function0 first, Function0 second) {
        this.$scope = scope;
        this.$first = first;
        this.$second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Neither callback runs here; both are wrapped in one CallbackPairAction and handed to
        // g_2.c.
        g_2.c(this.$scope, null, null, new CallbackPairAction(this.$first, this.$second, null), 3);
        return Unit.a;
    }
}
