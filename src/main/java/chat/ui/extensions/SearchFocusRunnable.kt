package chat.ui.extensions

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Posted once the focused field's window holds focus (by the search field's click and by
 * EditTextFocusListener): opens the soft keyboard for the field.
 */
internal class SearchFocusRunnable(private val editText: EditText) : Runnable {
    override fun run() {
        val inputMethodManager = editText.context.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
