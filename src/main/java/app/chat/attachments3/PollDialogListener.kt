/*
 * Forwards the poll dialog's outcome to the picker's tab listener. A configured poll is passed on,
 * and a dismissal is reported as a null poll.
 */
package app.chat.attachments3

import io.getstream.chat.android.models.PollConfig
import polls.PollDialog

internal class PollDialogListener(private val fragment: MediaPickerFragment) : PollDialog.PollDialogListener {

    override fun onPollConfigured(pollConfig: PollConfig) {
        fragment.tabListener?.onPollSelected(pollConfig)
    }

    override fun onDismiss() {
        fragment.tabListener?.onPollSelected(null)
    }
}
