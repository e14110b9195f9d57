/*
 * Submits the typed weight when the keyboard's Done action fires, publishes the result (null when
 * invalid) to the shared result view model, and closes the dialog.
 */
package app.weight2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign

class WeightEditorActionListener2(private val fragment: WeightLoggingDialogFragmentRedesign) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only Done is consumed; returning false leaves every other action to default handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            val formattedWeight = fragment.etWeightValue.text.toString()
            val result = fragment.viewModel.submitWeight(formattedWeight)
            fragment.resultViewModel.setResult(result)
            fragment.close()
            true
        } else {
            false
        }
    }
}
