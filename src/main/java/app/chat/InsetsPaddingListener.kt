/*
 * Pads the root view by the insets of the 527 type mask and stops the insets there.
 */
package app.chat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(root: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 527 is a WindowInsetsCompat.Type mask
        val insets = windowInsets.getInsets(527)

        root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // Returning CONSUMED means the root's children receive no insets from this dispatch.
        return WindowInsetsCompat.CONSUMED
    }
}
