/*
 * On click, passes the dialog's message and DeleteMessageAction to the dialog's listener, if one
 * is set, then dismisses the dialog.
 */
package pelvitra

import android.view.View
import pelvitra.actions.DeleteMessageAction

public class DeleteMessageClickListener(public val fragment: ModeratedMessageDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener?.a(fragment.message, DeleteMessageAction)
        fragment.dismissDialog(false, false, false)
    }
}
