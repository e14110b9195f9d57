/*
 * Callback that assigns false to the captured MutableState on every invoke; repeated calls keep it
 * false and return Unit.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseAction2 implements Function0 {
    public final MutableState flag;

    public SetFalseAction2(final MutableState flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        flag.setValue(false);
        return Unit.INSTANCE;
    }
}
