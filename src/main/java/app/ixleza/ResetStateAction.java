package app.ixleza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.scope.MutableState;

/**
 * Sets visibleState to false. Calling it again keeps it false.
 */
public final class ResetStateAction implements Function0 {
    public final MutableState visibleState;

    public ResetStateAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        visibleState.setValue(Boolean.FALSE);
        return Unit.a;
    }
}
