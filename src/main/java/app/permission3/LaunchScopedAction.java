/*
 * Click action that starts the dismiss effect for the held permission view state as a coroutine in
 * the held scope and returns Unit without waiting.
 */
package app.permission3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchScopedAction implements Function0 {
    public final CoroutineScope scope;

    public LaunchScopedAction(CoroutineScope coroutineScope, PermissionViewState viewModel) {
        this.scope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PermissionScreenKt.DismissEffect dismissEffect = new PermissionScreenKt.DismissEffect(viewModel, null);
        // Default start with an empty extra context runs the effect on the scope's dispatcher, and
        // its failures go to the scope, not to this caller.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, dismissEffect);
        return Unit.INSTANCE;
    }

    public final PermissionViewState viewModel;
}
