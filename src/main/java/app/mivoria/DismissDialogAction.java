/*
 * Click handler that hides a dialog by setting its visibility state to false; calling it again
 * leaves the state false.
 */
package app.mivoria;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DismissDialogAction implements Function0 {
    public final MutableState visibleState;

    public DismissDialogAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
