/*
 * Action that starts an IconSettingsCoroutine in the captured scope, but only while the captured
 * BandState is BandState.Connected. For any other state, including null, invoke does nothing and
 * still returns Unit.
 */
package bracelet;

import app.bracelet.ui.BandState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalLaunchAction implements Function0 {
    public final BandState uiState;
    public final CoroutineScope scope;

    public ConditionalLaunchAction(BandState uiState, CoroutineScope scope) {
        this.uiState = uiState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        BandState uiState = this.uiState;

        if (uiState instanceof BandState.Connected) {

            IconSettingsCoroutine coroutineBlock = new IconSettingsCoroutine(uiState, null);
            // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own
            // context; the returned Job is not kept.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineBlock);

        }
        return Unit.INSTANCE;
    }
}
