/*
 * Slider handler that records the new float in a FloatHolder, then calls a two-argument action
 * with the current attachment and the value.
 */
package app.ui.chat2;

import io.getstream.chat.android.models.Attachment;

import state.FloatHolder;
import state.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatAttachmentSlotAction implements Function1 {
    public final Function2 action;
    public final FloatHolder sliderState;
    public final ValueHolder attachmentState;

    public FloatAttachmentSlotAction(final Function2 action, final FloatHolder sliderState, final ValueHolder attachmentState) {
        this.action = action;
        this.sliderState = sliderState;
        this.attachmentState = attachmentState;
    }

    @Override
    public final Object invoke(final Object o) {
        final float floatValue = (float)(Float)o;
        this.sliderState.update(floatValue);
        final Attachment value = (Attachment)this.attachmentState.getValue();
        // The original boxed argument is passed, not the unboxed float, and by this point the
        // slider holder has already been updated.
        this.action.invoke(value, o);
        return Unit.INSTANCE;
    }
}
