/*
 * A full-width popup that holds a suggestion view and shows it directly above a message composer.
 * It is dismissed on outside touches and reports dismissal to the given listener. showAboveAnchor
 * either opens it or moves it if it is already open.
 */
package app.composer

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

class SuggestionPopupWindow(
    val suggestionView: View,
    val anchorView: MessageComposerView,
    dismissListener: PopupWindow.OnDismissListener,
) : PopupWindow(suggestionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        isOutsideTouchable = true
        // Lets the popup coexist with the soft keyboard while the composer has focus.
        inputMethodMode = INPUT_METHOD_NEEDED
        setOnDismissListener(dismissListener)
    }

    fun showAboveAnchor() {
        val screenWidthPx = Resources.getSystem().displayMetrics.widthPixels
        // Measures at full screen width with unbounded height, so measuredHeight is known before
        // the popup is laid out.
        suggestionView.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val suggestionViewHeight = suggestionView.measuredHeight
        // Negative offset places the popup above the anchor
        val yOffset = -(anchorView.height + suggestionViewHeight)
        // Re-measuring on every call lets the offset follow a suggestion list that has grown or
        // shrunk.
        if (isShowing) {
            // -1 keeps the current width and height
            update(anchorView, 0, yOffset, -1, -1)
        } else {
            showAsDropDown(anchorView, 0, yOffset)
        }
    }
}
