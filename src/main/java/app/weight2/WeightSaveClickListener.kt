/*
 * On a save click, submits the field's current text through the dialog's view model, publishes the
 * returned result to the result model, then dismisses the dialog.
 */
package app.weight2

import android.view.View

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment

class WeightSaveClickListener(val fragment: WeightLoggingDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val result = fragment.viewModel.value.submitWeight(fragment.etWeightValue.text.toString())
        fragment.resultViewModel.value.setResult(result)
        fragment.dismissDialog()
    }
}
