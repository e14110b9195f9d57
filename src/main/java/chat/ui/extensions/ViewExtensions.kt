/*
 * Walk a view's context chain to its FragmentActivity, and wrap an image view's background in a
 * tinted ripple.
 */
package chat.ui.extensions

import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity

internal fun View.findFragmentActivity(): FragmentActivity? {
    var currentContext = context
    // Unwraps through baseContext; a non-wrapper context ends the search with null.
    while (currentContext is ContextWrapper) {
        if (currentContext is FragmentActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

internal fun ImageView.setRippleTint(tintColor: Int?) {
    val tintList = tintColor?.let(ColorStateList::valueOf)
    // A null tint sets the background to null; otherwise the old background becomes the unmasked
    // ripple's content.
    background = tintList?.let { RippleDrawable(it, null, background) }
}
