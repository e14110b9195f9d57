/*
 * Dismiss listener for the image viewer dialog that takes no action.
 */
package photoviewer

import android.content.DialogInterface

class DismissListener<T>(private val owner: ImageViewerDialog<T>) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        // Nothing to do on dismiss.
    }
}
