/*
 * Callback that writes each received Integer index into a Compose int state, so composables
 * reading it recompose; a null argument fails on unboxing.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexSelectAction implements Function1 {
    public final MutableIntState target;

    @Override
    public final Object invoke(Object obj) {
        this.target.setIntValue(((Integer) obj).intValue());
        return Unit.INSTANCE;
    }

    public IndexSelectAction(MutableIntState intCallback) {
        this.target = intCallback;
    }
}
