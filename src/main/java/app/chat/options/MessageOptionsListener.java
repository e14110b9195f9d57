/*
 * Stores the message options dialog fragment passed to its constructor in a final field, so the
 * message action click callback stays tied to that one dialog instance.
 */
package app.chat.options;

import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment;
import io.getstream.chat.android.ui.feature.messages.list.options.message.internal.MessageOptionsView;

public final class MessageOptionsListener implements MessageOptionsView.MessageActionClickListener {
    public final MessageOptionsDialogFragment dialog;

    public MessageOptionsListener(MessageOptionsDialogFragment messageOptionsDialogFragment) {
        this.dialog = messageOptionsDialogFragment;
    }
}
