/*
 * Pointer callback: it reads the change's position through p_2.f with false, passes that position
 * to the tracker's update, and only then calls a() on the change.
 */
package androidx.compose.foundation.text.selection;

import textfield.PointerTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class k1_2 implements Function1 {
    public final PointerTracker a;

    public k1_2(PointerTracker tracker) {
        this.a = tracker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        long position = androidx.compose.ui.input.pointer.p_2.f(pointerInputChange, false);
        this.a.update(position);
        pointerInputChange.a();
        return Unit.INSTANCE;
    }
}
