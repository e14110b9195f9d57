/*
 * On click, passes the dialog's message and SendAnywayAction to the dialog's listener, if one is
 * set, then dismisses the dialog.
 */
package pelvitra

import android.view.View
import pelvitra.actions.SendAnywayAction

public class SendAnywayClickListener(public val fragment: ModeratedMessageDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener?.a(fragment.message, SendAnywayAction)
        fragment.dismissDialog(false, false, false)
    }
}
