package viewhelper

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * View helpers of the weight logging dialog. Written from its caller
 * (WeightLoggingDialogFragmentRedesign.onDestroyView).
 */
object ErrorViewHelper {

    /** Hides the soft keyboard shown for [view]'s window. */
    fun hideKeyboard(view: View) {
        view.context.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
