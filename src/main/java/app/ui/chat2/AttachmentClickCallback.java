/*
 * Click handler that passes the attachment currently held in a Compose state to a click callback.
 * The state is read when the click happens, so the callback sees the latest value, and a value
 * that is not an Attachment throws ClassCastException.
 */
package app.ui.chat2;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class AttachmentClickCallback implements Function0 {
    public final MutableState attachmentState;
    public final Function1 onClick;

    public AttachmentClickCallback(Function1 function1, MutableState mutableState) {
        this.onClick = function1;
        this.attachmentState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke((Attachment) this.attachmentState.getValue());
        return Unit.INSTANCE;
    }
}
