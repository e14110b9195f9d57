/*
 * One-argument callback that casts its argument to String and launches ResultTextCollector with
 * the held state and that text, in the held scope, returning Unit at once.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import bralero.viewstate.BraleRoState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TextInputHandler implements Function1 {
    public final CoroutineScope scope;
    public final BraleRoState state;

    public TextInputHandler(BraleRoState state, CoroutineScope scope) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object text) {
        // A null argument passes the cast and reaches ResultTextCollector as null; a non-String
        // fails with ClassCastException.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultTextCollector(this.state, (String) text, null));
        return Unit.INSTANCE;
    }
}
