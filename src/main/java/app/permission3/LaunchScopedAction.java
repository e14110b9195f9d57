package app.permission3;

import app.coroutine.CoroutineLauncher;
import app.coroutine.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call launches a new DismissEffect in the captured scope, always with the state given at
 * construction.
 */
public final class LaunchScopedAction implements Function0 {
    public final CoroutineScope scope;

    public LaunchScopedAction(CoroutineScope coroutineScope, PermissionViewState viewModel) {
        this.scope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PermissionScreenKt.DismissEffect dismissEffect = new PermissionScreenKt.DismissEffect(viewModel, null);
        CoroutineLauncher.launch(this.scope, null, null, dismissEffect, 3);
        return Unit.INSTANCE;
    }

    public final PermissionViewState viewModel;
}
