/*
 * Callback that sets the captured visibility state to false on every invoke. Repeated calls leave
 * it false and return Unit each time.
 */
package calorie.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideAction implements Function0 {

    public final androidx.compose.runtime.MutableState isVisible;

    public HideAction(androidx.compose.runtime.MutableState mutableState) {
        this.isVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        this.isVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
