/*
 * Sets the captured MutableState to Boolean.TRUE each time it is invoked and returns Unit; calling
 * it again while the value is already true leaves it true.
 */
package calorie.gallery.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SetTrueAction implements Function0 {
    public final MutableState flag;

    public SetTrueAction(MutableState mutableState) {
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState flag$delegate = this.flag;
        flag$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
