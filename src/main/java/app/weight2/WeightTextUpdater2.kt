/*
 * Writes filtered text into the weight field, then moves the cursor to the end.
 */
package app.weight2

import app.text.ui.CursorToEndRunnable
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign

class WeightTextUpdater2(val fragment: WeightLoggingDialogFragmentRedesign) : (String) -> Unit {

    override fun invoke(modifiedValue: String) {
        with(fragment.etWeightValue) {
            setText(modifiedValue)
            // Queued rather than run now, so it acts after setText completes.
            post(CursorToEndRunnable(this))
        }
    }
}
