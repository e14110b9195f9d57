/*
 * Click callback that launches BarcodeHintEffect2 with the held hint in the held scope and returns
 * Unit without waiting for it.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OpenListAction implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState.BarcodeHint hint;

    public OpenListAction(CoroutineScope scope, BraleRoState.BarcodeHint hint) {
        this.scope = scope;
        this.hint = hint;
    }

    @Override
    public final Object invoke() {
        // The hint is fixed at construction, so every call launches the effect with that same
        // object.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BarcodeHintEffect2(this.hint, null));
        return Unit.INSTANCE;
    }
}
