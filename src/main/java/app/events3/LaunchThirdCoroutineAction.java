/*
 * Starts LaunchThirdCoroutineBlock as a coroutine in the given scope, passing the captured
 * EditWeightViewState held in the field named viewModel.
 */
package app.events3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchThirdCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final EditWeightViewState viewModel;

    public LaunchThirdCoroutineAction(CoroutineScope coroutineScope, EditWeightViewState editWeightViewState) {
        this.scope = coroutineScope;
        this.viewModel = editWeightViewState;
    }

    @Override
    public final Object invoke() {
        // The Job from launch is dropped; repeated invocations start separate coroutines, which
        // may overlap, rather than restarting one.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchThirdCoroutineBlock(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
