/*
 * Saves on button click: submits the field text, publishes the result even when it is null, and
 * always closes the dialog.
 */
package app.weight2

import android.view.View
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign

class WeightSaveClickListener2(private val fragment: WeightLoggingDialogFragmentRedesign) : View.OnClickListener {

    override fun onClick(v: View?) {
        val formattedWeight = fragment.etWeightValue.text.toString()
        val result = fragment.viewModel.submitWeight(formattedWeight)
        fragment.resultViewModel.setResult(result)
        fragment.close()
    }
}
