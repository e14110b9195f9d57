/*
 * Makes the keyboard Done action behave like the save button: it submits the typed text, publishes
 * the result and dismisses the dialog.
 */
package app.weight2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment

class WeightEditorActionListener(val fragment: WeightLoggingDialogFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val result = fragment.viewModel.value.submitWeight(fragment.etWeightValue.text.toString())
            fragment.resultViewModel.value.setResult(result)
            fragment.dismissDialog()
            return true
        }
        // Any other action returns false, so the default editor handling still runs.
        return false
    }
}
