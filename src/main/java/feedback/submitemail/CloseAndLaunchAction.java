/*
 * Close handler for the submit-email screen. It first fires the optional click callback, then
 * launches DismissCoroutine for the view state on the captured scope. The callback runs
 * synchronously before the coroutine is even scheduled.
 */
package feedback.submitemail;

import callbacks.ClickCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CloseAndLaunchAction implements Function0 {

    public final ClickCallback resource;
    public final CoroutineScope scope;
    public final SubmitEmailViewState viewModel;

    public CloseAndLaunchAction(ClickCallback clickCallback, CoroutineScope coroutineScope, SubmitEmailViewState submitEmailViewState) {
        this.resource = clickCallback;
        this.scope = coroutineScope;
        this.viewModel = submitEmailViewState;
    }

    @Override
    public final Object invoke() {
        ClickCallback clickCallback = this.resource;
        // A null resource is allowed and simply skips the callback step.
        if (clickCallback != null) {
            clickCallback.onClick();
        }
        CoroutineScope coroutineScope = this.scope;
        DismissCoroutine dismissCoroutine = new DismissCoroutine(this.viewModel, null);
        // The launch happens even when the callback is null. A callback that throws stops it,
        // because the exception leaves invoke first.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dismissCoroutine);
        return Unit.INSTANCE;
    }
}
