package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShowSheetAction implements Function0 {
    public final CoroutineScope scope;
    public final PermissionRationaleViewState.Loaded viewModel;

    public ShowSheetAction(CoroutineScope coroutineScope, PermissionRationaleViewState.Loaded loaded) {
        this.scope = coroutineScope;
        this.viewModel = loaded;
    }

    @Override
    public final Object invoke() {
        // Each invocation passes a fresh SecondClickCoroutine to BuildersKt.launch. Nothing
        // here cancels or skips launches from earlier invocations.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecondClickCoroutine(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
