/*
 * Click handler for the downgrade screen. Each invoke starts a DowngradeClickedEffect coroutine
 * for the captured DowngradeUiState in the captured scope, then returns Unit at once without
 * waiting for that coroutine.
 */
package app.dashboard;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchFirstAction implements Function0 {
    public final DowngradeScreenState.DowngradeUiState action;
    public final CoroutineScope owner;

    public LaunchFirstAction(CoroutineScope coroutineScope, DowngradeScreenState.DowngradeUiState downgradeUiState) {
        this.owner = coroutineScope;
        this.action = downgradeUiState;
    }

    @Override
    public final Object invoke() {
        // A new effect object is built on every call, so each click launches its own coroutine.
        DowngradeClickedEffect downgradeClickedEffect = new DowngradeClickedEffect(this.action, null);
        BuildersKt.launch(this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, downgradeClickedEffect);
        return Unit.INSTANCE;
    }
}
