/*
 * Keeps the message options dialog fragment in a final field so the user reaction click callback
 * refers to the dialog that created this listener.
 */
package app.chat.options;

import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment;
import io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal.UserReactionsView;

public final class UserReactionsListener implements UserReactionsView.UserReactionClickListener {
    public final MessageOptionsDialogFragment dialog;

    public UserReactionsListener(MessageOptionsDialogFragment messageOptionsDialogFragment) {
        this.dialog = messageOptionsDialogFragment;
    }
}
