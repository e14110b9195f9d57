/*
 * String callback that starts a BottomSectionTextCoroutine for each string it receives, carrying
 * the scanner state and that string.
 */
package bralero.screen;

import bralero.viewstate.BraleRoState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringLaunchHandler implements Function1 {
    public final CoroutineScope scope;
    public final BraleRoState scannerState;

    public StringLaunchHandler(BraleRoState braleRoState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.scannerState = braleRoState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException. A null passes the cast and reaches the
        // coroutine.
        String it = (String) obj;
        // Each call launches its own coroutine without cancelling earlier ones, so rapid calls run
        // concurrently.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BottomSectionTextCoroutine(this.scannerState, it, null));
        return Unit.INSTANCE;
    }
}
