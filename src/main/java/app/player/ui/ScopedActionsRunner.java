/*
 * Callback that defers two captured callbacks to one coroutine in the captured scope, started with
 * the empty coroutine context and default start.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedActionsRunner implements Function0 {
    public final Function0 $first;
    public final Function0 $second;
    public final CoroutineScope $scope;

    /**
     * The scope comes first, and the two callbacks keep their order into CallbackPairAction:
     * first, then second.
     */
    public ScopedActionsRunner(CoroutineScope scope, Function0 first, Function0 second) {
        this.$scope = scope;
        this.$first = first;
        this.$second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Neither callback runs here; both are wrapped in one CallbackPairAction and handed to
        // BuildersKt.launch.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallbackPairAction(this.$first, this.$second, null));
        return Unit.INSTANCE;
    }
}
