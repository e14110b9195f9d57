/*
 * Slider-change handler that stores the new float in a FloatHolder and then notifies onValueChange
 * with the attachment currently held.
 */
package app.ui.chat2;

import io.getstream.chat.android.models.Attachment;

import state.FloatHolder;
import state.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatAttachmentAction implements Function1 {
    public final Function1 onValueChange;
    public final FloatHolder sliderState;
    public final ValueHolder attachmentState;

    public FloatAttachmentAction(final Function1 onValueChange, final FloatHolder sliderState, final ValueHolder attachmentState) {
        this.onValueChange = onValueChange;
        this.sliderState = sliderState;
        this.attachmentState = attachmentState;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a non-null Float; anything else throws before any state is touched.
        final float floatValue = ((Float)o).floatValue();
        this.sliderState.update(floatValue);
        final Attachment value = (Attachment)this.attachmentState.getValue();
        // The float itself is not forwarded, so the callback gets only the attachment.
        this.onValueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
