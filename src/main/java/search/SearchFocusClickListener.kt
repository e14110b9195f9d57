package search

import android.view.View
import chat.ui.extensions.EditTextFocusListener
import chat.ui.extensions.SearchFocusRunnable
import io.getstream.chat.android.ui.feature.search.SearchInputView

/**
 * Click handler that moves input focus into the search field. It defers further focus work until
 * both the field and its window hold focus.
 */
internal class SearchFocusClickListener(private val searchInputView: SearchInputView) : View.OnClickListener {
    override fun onClick(v: View) {
        with(searchInputView.a.inputField) {
            // Always request focus.
            requestFocus()
            // If the window has focus but requestFocus() did not take, nothing further is
            // scheduled and the click has no further effect.
            when {
                // If the window has focus, post the request once the field holds focus.
                hasWindowFocus() -> if (isFocused) {
                    post(SearchFocusRunnable(this))
                }
                // Else, wait until the window gains focus.
                else -> viewTreeObserver.addOnWindowFocusChangeListener(EditTextFocusListener(this))
            }
        }
    }
}
