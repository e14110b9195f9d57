package app.personaldata.ui2;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import flow.ActionFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {

    public final CoroutineScope $scope;
    public final ActionFlow $source;

    public LaunchAction(CoroutineScope $receiver, ActionFlow $source) {
        this.$scope = $receiver;
        this.$source = $source;
    }

    /**
     * Each invoke launches a new DeleteButtonContinuation on the captured scope. Repeated invokes
     * start separate jobs, and nothing here guards against duplicates.
     */
    @Override
    public final Object invoke() {
        DeleteButtonContinuation continuation = new DeleteButtonContinuation(this.$source, null);
        CoroutineLauncher.launch(this.$scope, null, null, continuation, 3);
        return Unit.INSTANCE;
    }
}
