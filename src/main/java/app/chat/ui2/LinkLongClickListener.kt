/*
 * Long-press handler for a link-aware TextView. It flags the owning TextViewLinkHandler and sends
 * the long press on to the owner's longClickTarget.
 */
package app.chat.ui2

import android.os.Build
import android.view.View
import app.ui.callbacks.ManufacturerWorkarounds

internal class LinkLongClickListener(val owner: TextViewLinkHandler) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        owner.longClickPending = true
        owner.longClickTarget.performLongClick()

        val blacklist = ManufacturerWorkarounds.list
        // Both names are lowercased before the substring test, so an entry "Abc" matches a
        // manufacturer string "xabcy".
        val manufacturer = Build.MANUFACTURER.lowercase()
        // The click is consumed only on the listed manufacturers.
        return blacklist.any { manufacturer.contains(it.lowercase()) }
    }
}
