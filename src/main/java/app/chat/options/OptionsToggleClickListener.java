/*
 * Turns a click into a call to g with three false arguments on the stored dialog fragment,
 * ignoring which view was clicked.
 */
package app.chat.options;

import android.view.View;

import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment;

public final class OptionsToggleClickListener implements View.OnClickListener {
    public final MessageOptionsDialogFragment dialog;

    /**
     * The dialog fragment is captured once here and reused unchanged by every later onClick call.
     */
    public OptionsToggleClickListener(MessageOptionsDialogFragment messageOptionsDialogFragment) {
        this.dialog = messageOptionsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageOptionsDialogFragment fragment = this.dialog;
        fragment.g(false, false, false);
    }
}
