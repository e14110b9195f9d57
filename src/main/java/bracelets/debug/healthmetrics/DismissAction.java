/*
 * Callback that writes false into the shared boolean state. Any composable that reads flagState
 * recomposes after the write.
 */
package bracelets.debug.healthmetrics;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    public final MutableState flagState;

    public DismissAction(MutableState mutableState) {
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(false);
        return Unit.INSTANCE;
    }
}
