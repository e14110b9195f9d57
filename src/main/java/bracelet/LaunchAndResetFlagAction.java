/*
 * Action that starts a BandSdkStore coroutine for the captured BandState in the captured scope,
 * then clears a shared MutableState flag to false. Unlike ConditionalLaunchAction, it launches for
 * any state without checking it first.
 */
package bracelet;

import app.bracelet.ui.BandState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAndResetFlagAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState flag;
    public final BandState uiState;

    public LaunchAndResetFlagAction(CoroutineScope scope, MutableState flag, BandState uiState) {
        this.scope = scope;
        this.flag = flag;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        BandSdkStore coroutineBlock = new BandSdkStore(this.uiState, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineBlock);
        final Boolean Bool_false = Boolean.FALSE;
        // launch returns without waiting for the block to finish, so the flag reads false while
        // that work may still be running.
        this.flag.setValue(Bool_false);
        return Unit.INSTANCE;
    }
}
