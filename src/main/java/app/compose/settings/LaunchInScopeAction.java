/*
 * A no-argument callback that, on each invoke, starts an ErrorScreenDismissEffect coroutine for
 * the captured Error state in the captured scope and returns at once.
 */
package app.compose.settings;

import com.jalvivo.obvibex.nortetix.screens.settings.ErrorScreenDismissEffect;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchInScopeAction implements Function0 {
    public final SettingsViewState.Error viewModel;
    public final CoroutineScope scope;


    /**
     * Both values are kept for the life of the object, so every invoke works on the same Error
     * state that was given here.
     */
    public LaunchInScopeAction(CoroutineScope scope, SettingsViewState.Error viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A new effect instance is built on every invoke and handed to BuildersKt.launch.
        ErrorScreenDismissEffect suspendLambda = new ErrorScreenDismissEffect(this.viewModel, null);
        // launch returns without waiting. Repeated invokes therefore start independent coroutines
        // that may run at the same time.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendLambda);
        return Unit.INSTANCE;
    }
}
