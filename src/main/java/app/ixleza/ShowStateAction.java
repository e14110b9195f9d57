/*
 * Writes Boolean.TRUE into the captured MutableState on each call. The constructor only stores the
 * reference, so a null state fails when invoked, not when constructed.
 */
package app.ixleza;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;


public final class ShowStateAction implements Function0 {
    public final MutableState visibleState;

    public ShowStateAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        visibleState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
