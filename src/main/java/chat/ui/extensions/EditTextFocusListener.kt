/*
 * One-shot listener: on the first window focus gain it posts SearchFocusRunnable if the field is
 * focused, then unregisters itself.
 */
package chat.ui.extensions

import android.view.ViewTreeObserver
import android.widget.EditText

internal class EditTextFocusListener(private val editText: EditText) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (editText.isFocused) {
                editText.post(SearchFocusRunnable(editText))
            }

            editText.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }
}
