/*
 * Callback that hides something by setting the MutableState it was given to false.
 */
package app.calorie.macros3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DismissAction implements Function0 {
    public final MutableState $visible$delegate;

    public DismissAction(MutableState mutableState) {
        this.$visible$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Calling it again writes false again, so repeated calls do nothing more.
        this.$visible$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
