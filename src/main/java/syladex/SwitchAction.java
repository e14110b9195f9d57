/*
 * Click handler with two modes, each of which launches one coroutine in the captured scope and
 * returns Unit at once. Mode 0 runs the screen-back effect for a view state, and any other mode
 * runs a suspend block that shows a modal bottom sheet. The value's type is checked only by the
 * cast made at invoke time.
 */
package syladex;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.debugpanel.locale.ShowBottomSheetSuspend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchAction implements Function0 {
    // 0 launches the screen back effect, anything else shows the bottom sheet.
    public final int $switching_field;
    public final CoroutineScope scope;
    public final Object value;

    /**
     * The type of value must match the mode: a WithdrawSylaDexViewState for 0, a ModalBottomSheetState
     * sheet state otherwise. A mismatch throws ClassCastException on invoke.
     */
    public SwitchAction(int n, Object object, CoroutineScope coroutineScope) {
        this.$switching_field = n;
        this.scope = coroutineScope;
        this.value = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$switching_field) {
            case 0: {
                WithdrawSylaDexViewState state = (WithdrawSylaDexViewState) this.value;
                WithdrawSylaDexScreenKt.ScreenBackEffect screenBackEffect = new WithdrawSylaDexScreenKt.ScreenBackEffect(state, null);
                // The launch is not awaited, so invoke returns before the effect runs, and any
                // failure surfaces through the scope rather than to the caller.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, screenBackEffect);
                return Unit.INSTANCE;
            }
            default: {
                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.value;
                ShowBottomSheetSuspend showBottomSheet = new ShowBottomSheetSuspend(sheetState, null);
                // EmptyCoroutineContext adds nothing to the scope's context, so the scope alone
                // decides the dispatcher and the cancellation of the sheet block.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showBottomSheet);
                return Unit.INSTANCE;
            }
        }
    }
}
