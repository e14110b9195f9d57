package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorAction implements Function0 {
    public final CoroutineScope scope;
    public final PermissionRationaleViewState.Loaded viewModel;

    public ShowErrorAction(CoroutineScope coroutineScope, PermissionRationaleViewState.Loaded loaded) {
        this.scope = coroutineScope;
        this.viewModel = loaded;
    }

    @Override
    public final Object invoke() {
        // Each invocation passes a fresh ThirdClickCoroutine to CoroutineLauncher.launch. Nothing
        // here cancels or skips launches from earlier invocations.
        CoroutineLauncher.launch(this.scope, null, null, new ThirdClickCoroutine(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
