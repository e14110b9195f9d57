/*
 * Takes an index and writes a visibility flag into shared Compose state, reading a second state as
 * a fallback.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollVisibilityCallback implements Function1 {

    /**
     * Holds a Boolean despite its name, and is consulted only when the index is below 2.
     */
    public final MutableState firstItemIndex;

    public final MutableState visible;

    public ScrollVisibilityCallback(MutableState mutableState, MutableState mutableState2) {
        this.firstItemIndex = mutableState;
        this.visible = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean isVisible;
        // An index of 2 or more always sets visible to true. Below 2, visible copies
        // firstItemIndex, so index 1 with false stored yields false.
        if (((Number) obj).intValue() < 2) {
            if (!((Boolean) this.firstItemIndex.getValue()).booleanValue()) {
                isVisible = false;
            } else {
                isVisible = true;
            }
        } else {
            isVisible = true;
        }
        this.visible.setValue(Boolean.valueOf(isVisible));
        return Unit.INSTANCE;
    }

}
