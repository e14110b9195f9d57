package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches BarcodeHintEffect1 for the hint. OpenListAction and OpenItemAction match this class
 * except for the effect, so swapping them changes what runs.
 */
public final class OpenDetailsAction implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState.BarcodeHint hint;

    public OpenDetailsAction(CoroutineScope scope, BraleRoState.BarcodeHint hint) {
        this.scope = scope;
        this.hint = hint;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch$default(this.scope, null, null, new BarcodeHintEffect1(this.hint, null), 3);
        return Unit.INSTANCE;
    }
}
