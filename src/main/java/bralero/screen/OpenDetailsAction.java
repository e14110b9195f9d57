/*
 * Zero-argument click callback that launches BarcodeHintEffect1 with the held barcode hint in the
 * held scope and returns Unit immediately; it differs from OpenItemAction and OpenListAction only
 * in which effect class it launches.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OpenDetailsAction implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState.BarcodeHint hint;

    public OpenDetailsAction(CoroutineScope scope, BraleRoState.BarcodeHint hint) {
        this.scope = scope;
        this.hint = hint;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BarcodeHintEffect1(this.hint, null));
        return Unit.INSTANCE;
    }
}
