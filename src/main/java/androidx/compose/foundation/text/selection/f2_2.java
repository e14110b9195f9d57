/*
 * Zero-argument callback whose behaviour is picked by the int tag. Tag 0 copies the packed offset
 * out of a State, tag 1 sets a mutable value to false, and any other tag moves the chat handler's
 * position controller to its current target.
 */
package androidx.compose.foundation.text.selection;

import app.ui.chat.ChatMessageHandler;
import controls.PositionController;
import geometry3.PackedOffset;
import androidx.compose.runtime.State;
import state.MutableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f2_2 implements Function0 {
    public final int a;
    public final Object b;

    public f2_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                // The raw packed long is wrapped in a new PackedOffset, so the caller gets a
                // snapshot read at call time.
                return new PackedOffset(((PackedOffset) ((State) obj).getValue()).packed);
            case 1:
                ((MutableValue) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                PositionController controller = ((ChatMessageHandler) obj).controller;
                controller.moveTo(controller.target);
                return Unit.INSTANCE;
        }
    }
}
