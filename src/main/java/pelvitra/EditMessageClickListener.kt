/*
 * On click, passes the dialog's message and EditMessageAction to the dialog's listener, if one is
 * set, then dismisses the dialog.
 */
package pelvitra

import android.view.View
import pelvitra.actions.EditMessageAction

public class EditMessageClickListener(public val fragment: ModeratedMessageDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener?.a(fragment.message, EditMessageAction)
        fragment.dismissDialog(false, false, false)
    }
}
