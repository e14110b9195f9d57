/*
 * Launches the load effect for a Loaded settings state each time it is invoked.
 */
package app.compose.settings;

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsScreenLoadEffect;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts NorteTixSettingsScreenLoadEffect for the captured Loaded state in scope. Unlike
 * LaunchInScopeAction, the constructor takes the state first.
 */
public final class SettingsLaunchAction implements Function0 {
    public final SettingsViewState.Loaded viewModel;
    public final CoroutineScope scope;


    /**
     * The fields are assigned in the opposite order to the parameters. This has no effect, because
     * both assignments happen before any invoke.
     */
    public SettingsLaunchAction(SettingsViewState.Loaded viewModel, CoroutineScope scope) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        NorteTixSettingsScreenLoadEffect suspendLambda = new NorteTixSettingsScreenLoadEffect(this.viewModel, null);
        // An empty context means the coroutine runs on the scope's own dispatcher and Job.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendLambda);
        return Unit.INSTANCE;
    }
}
