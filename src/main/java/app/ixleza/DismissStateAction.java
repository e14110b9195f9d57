/*
 * Click handler that writes Boolean.FALSE into the shared MutableState each time it runs, so
 * composables reading that state see the change.
 */
package app.ixleza;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;


public final class DismissStateAction implements Function0 {
    public final MutableState visibleState;

    public DismissStateAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        visibleState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
