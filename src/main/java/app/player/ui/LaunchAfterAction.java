/*
 * Callback that runs a captured action and then starts a coroutine in the captured scope that runs
 * SeekForwardAction with the playback controller.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAfterAction implements Function0 {
    public final PlaybackPositionState $controller;
    public final Function0 $onAction;
    public final CoroutineScope $scope;

    public LaunchAfterAction(Function0 onAction, CoroutineScope scope, PlaybackPositionState controller) {
        this.$onAction = onAction;
        this.$scope = scope;
        this.$controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // onAction runs synchronously; SeekForwardAction is handed to BuildersKt.launch only after it has
        // returned.
        this.$onAction.invoke();
        // The empty context adds nothing, so the launched job runs with the scope's own context
        // and dispatcher.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeekForwardAction(this.$controller, null));
        return Unit.INSTANCE;
    }
}
