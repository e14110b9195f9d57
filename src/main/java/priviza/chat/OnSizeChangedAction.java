/*
 * Size-change callback that takes the packed IntSize and passes its low 32 bits to layoutCache.s0.
 * It wraps the float result in a new d5.h_2 and writes it to the held state on every call.
 */
package priviza.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class OnSizeChangedAction implements Function1 {
    public final androidx.compose.ui.unit.Density layoutCache;
    public final MutableState state;

    public OnSizeChangedAction(androidx.compose.ui.unit.Density layoutCache, MutableState state) {
        this.state = state;
        this.layoutCache = layoutCache;
    }

    @Override
    public final Object invoke(Object obj) {
        long size = ((androidx.compose.ui.unit.IntSize) obj).a;
        // The low 32 bits of the packed size hold the height.
        float dp = this.layoutCache.s0((int) (size & 0xFFFFFFFFL));
        d5.h_2 dpValue = new d5.h_2(dp);
        this.state.setValue(dpValue);
        return Unit.INSTANCE;
    }
}
