/*
 * Turns a coroutine scope and one target into a click callback. Mode 0 launches a firmware-update
 * state continuation for an UpdateState, and any other mode launches a back-click effect for a
 * HelpIssuesViewState. Each invoke starts a new coroutine and returns Unit without waiting for it.
 */
package app.actions;

import bracelet.compose.BackClickedEffect;
import bracelet.compose.HelpIssuesViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ModeLaunchAction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * Arguments arrive as mode, target, scope, which differs from the field order. A target that
     * does not match the mode fails with ClassCastException in invoke, not here.
     */
    public ModeLaunchAction(int i, Object obj, CoroutineScope scope) {
        this.mode = i;
        this.scope = scope;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                CoroutineScope coroutineScope = this.scope;
                UpdateState updateState = (UpdateState) this.target;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirmwareUpdateStateContinuation(updateState));
                return Unit.INSTANCE;
            }
            // Every mode other than 0, such as 1 or -1, lands here.
            default: {
                CoroutineScope coroutineScope2 = this.scope;
                HelpIssuesViewState viewState = (HelpIssuesViewState) this.target;
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackClickedEffect(viewState, null));
                return Unit.INSTANCE;
            }
        }
    }
}
