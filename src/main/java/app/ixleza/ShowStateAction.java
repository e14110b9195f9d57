package app.ixleza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.scope.MutableState;

/**
 * Sets visibleState to true. Calling it again keeps it true.
 */
public final class ShowStateAction implements Function0 {
    public final MutableState visibleState;

    public ShowStateAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        visibleState.setValue(Boolean.TRUE);
        return Unit.a;
    }
}
