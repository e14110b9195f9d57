package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/*
 * The soft keyboard for a view (written from its caller, WeightLoggingDialogFragment: shown for the focused weight
 * field, hidden when the dialog's view goes).
 */

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}
