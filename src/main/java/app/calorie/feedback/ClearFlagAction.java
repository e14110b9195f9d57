/*
 * Zero-argument callback that writes Boolean.FALSE into the captured MutableState and returns
 * Unit. Repeated calls only set the same value again, so the state stays false.
 */
package app.calorie.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ClearFlagAction implements Function0 {

    public final MutableState isHeaderVisible;

    public ClearFlagAction(MutableState isHeaderVisible) {
        this.isHeaderVisible = isHeaderVisible;
    }

    @Override
    public final Object invoke() {
        this.isHeaderVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
