/*
 * A no-argument action with two modes, chosen by the constructor. Mode 0 sends a DispatchAction
 * built from the labels and the scope to a callback. Mode 1 launches UpsellSecondActionCoroutine
 * in the scope for the loaded upsell state and purchase source. callback and source are stored as
 * Object and cast according to mode, so they hold different types in each mode.
 */
package app.ui4;

import com.jalvivo.obvibex.common.sources.PurchaseSource;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.modifier.ChatLabels;
import calorie.search.ui.DispatchAction;
import app.upsell2.UpsellSecondActionCoroutine;
import app.upsell2.UpsellViewState;

public final class PurchaseFlowAction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final Object callback;
    public final Object source;

    /**
     * Upsell mode (1). The parameter order differs from that of the other constructor, so the two
     * overloads are distinguished by type.
     */
    public PurchaseFlowAction(PurchaseSource source, CoroutineScope scope, UpsellViewState.LoadedViewState callback) {
        mode = 1;
        this.scope = scope;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Function1 callback = (Function1) this.callback;
                ChatLabels source = (ChatLabels) this.source;
                // Mode 0 runs synchronously; the DispatchAction receives the constant 1, the
                // labels and the scope, and the callback decides what happens next.
                callback.invoke(new DispatchAction(1, source, scope));
                return Unit.INSTANCE;
            }
            default: {
                UpsellViewState.LoadedViewState callback = (UpsellViewState.LoadedViewState) this.callback;
                PurchaseSource source = (PurchaseSource) this.source;
                UpsellSecondActionCoroutine action = new UpsellSecondActionCoroutine(callback, source, null);
                // Mode 1 returns as soon as the coroutine is launched, and its work continues in
                // the captured scope.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Dispatch mode (0).
     */
    public PurchaseFlowAction(Function1 callback, CoroutineScope scope, ChatLabels source) {
        mode = 0;
        this.callback = callback;
        this.scope = scope;
        this.source = source;
    }
}
