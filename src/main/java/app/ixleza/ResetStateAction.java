/*
 * Sets the captured MutableState to Boolean.FALSE whenever invoked. It reads nothing first, so the
 * earlier value of the state never matters.
 */
package app.ixleza;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;


public final class ResetStateAction implements Function0 {
    public final MutableState visibleState;

    public ResetStateAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        visibleState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
