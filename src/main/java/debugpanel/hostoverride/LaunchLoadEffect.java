/*
 * Callback that launches a SavePresetAction coroutine in the captured scope, passing it the debug
 * view state and the four captured MutableState holders. The holder objects themselves are handed
 * over, not the values they hold at click time.
 */
package debugpanel.hostoverride;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchLoadEffect implements Function0 {
    public final MutableState hostPort;
    public final CoroutineScope scope;
    public final EndpointHostOverrideDebugViewState state;
    public final MutableState useStableHost;
    public final MutableState useStablePort;
    public final MutableState useStaticBrowserApk;

    public LaunchLoadEffect(CoroutineScope coroutineScope, EndpointHostOverrideDebugViewState endpointHostOverrideDebugViewState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.scope = coroutineScope;
        this.state = endpointHostOverrideDebugViewState;
        this.hostPort = mutableState;
        this.useStableHost = mutableState2;
        this.useStablePort = mutableState3;
        this.useStaticBrowserApk = mutableState4;
    }

    @Override
    public final Object invoke() {
        SavePresetAction coroutine = new SavePresetAction(this.state, this.hostPort, this.useStableHost, this.useStablePort, this.useStaticBrowserApk, null);
        // invoke returns Unit right after launch and does not wait for the coroutine to finish.
        // The launched job is not kept, so only cancelling the scope can stop it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
