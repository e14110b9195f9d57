/*
 * Turns a reported error into a coroutine: each invoke casts its argument to Throwable and
 * launches ResultErrorCollector with the held state in the held scope, returning at once without
 * waiting.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import bralero.viewstate.BraleRoState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ErrorHandler implements Function1 {
    public final CoroutineScope scope;
    public final BraleRoState state;

    public ErrorHandler(BraleRoState state, CoroutineScope scope) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object error) {
        // A non-Throwable argument fails the cast with ClassCastException before anything is
        // launched.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultErrorCollector(this.state, (Throwable) error, null));
        return Unit.INSTANCE;
    }
}
