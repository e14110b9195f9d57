/*
 * On click, finds a fragment manager from the fragment's context and hands it a new poll dialog
 * under a fixed tag. The dialog's listener forwards results to the picker. Without a manager, the
 * click does nothing.
 */
package app.chat.attachments3

import android.view.View
import extensions.findFragmentManager
import polls.PollDialog

internal class PollDialogClickListener(private val fragment: MediaPickerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.context.findFragmentManager()?.let { fm ->
            val dialog = PollDialog()
            dialog.listener = PollDialogListener(fragment)
            dialog.n(fm, "create_poll_dialog_fragment")
        }
    }
}
