/*
 * Click callback that launches BarcodeHintEffect3 for the stored barcode hint in the stored scope;
 * the launch is not awaited, so invoke returns Unit without waiting for the effect.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OpenItemAction implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState.BarcodeHint hint;

    public OpenItemAction(CoroutineScope scope, BraleRoState.BarcodeHint hint) {
        this.scope = scope;
        this.hint = hint;
    }

    @Override
    public final Object invoke() {
        // Each invocation starts a separate coroutine, so repeated clicks launch repeated effects.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BarcodeHintEffect3(this.hint, null));
        return Unit.INSTANCE;
    }
}
