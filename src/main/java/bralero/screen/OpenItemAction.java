package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches BarcodeHintEffect3 for the hint. Scope comes first in the constructor, unlike the
 * state-based handlers, which take the state first.
 */
public final class OpenItemAction implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState.BarcodeHint hint;

    public OpenItemAction(CoroutineScope scope, BraleRoState.BarcodeHint hint) {
        this.scope = scope;
        this.hint = hint;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch$default(this.scope, null, null, new BarcodeHintEffect3(this.hint, null), 3);
        return Unit.INSTANCE;
    }
}
