/*
 * Click handler that launches a ScannerBackgroundLoader coroutine for the stored state in the
 * stored scope and returns Unit without waiting for it.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class StartActionB implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState viewModel;

    public StartActionB(BraleRoState braleRoState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.viewModel = braleRoState;
    }

    @Override
    public final Object invoke() {
        // Each invoke launches a new coroutine, so repeated calls start one
        // ScannerBackgroundLoader job per call; earlier ones are not cancelled here.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScannerBackgroundLoader(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
