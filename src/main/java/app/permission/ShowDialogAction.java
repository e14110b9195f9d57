package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class ShowDialogAction implements Function0 {
    public final CoroutineScope scope;
    public final PermissionRationaleViewState.Loaded viewModel;

    public ShowDialogAction(CoroutineScope coroutineScope, PermissionRationaleViewState.Loaded loaded) {
        this.scope = coroutineScope;
        this.viewModel = loaded;
    }

    @Override
    public final Object invoke() {
        // Each invocation passes a fresh FirstClickCoroutine to CoroutineLauncher.launch. Nothing
        // here cancels or skips launches from earlier invocations.
        CoroutineLauncher.launch(this.scope, null, null, new FirstClickCoroutine(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
