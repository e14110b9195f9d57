/*
 * Callback that assigns true to the captured MutableState on every invoke; repeated calls keep it
 * true and return Unit.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction2 implements Function0 {
    public final MutableState flag;

    public SetTrueAction2(final MutableState flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        flag.setValue(true);
        return Unit.INSTANCE;
    }
}
