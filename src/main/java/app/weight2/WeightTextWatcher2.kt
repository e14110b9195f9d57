/*
 * After each edit, re-validates the weight text in the view model and passes it through
 * WeightInputFilter, which may rewrite the field via WeightTextUpdater2.
 */
package app.weight2

import android.text.Editable
import android.text.TextWatcher
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign
import weightinput.WeightInputFilter

class WeightTextWatcher2(private val fragment: WeightLoggingDialogFragmentRedesign) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(oldValue: Editable?) {
        // A null Editable is treated as empty text.
        val formattedWeight = oldValue?.toString() ?: ""
        fragment.viewModel.onWeightChanged(formattedWeight)
        WeightInputFilter.filter(formattedWeight, WeightTextUpdater2(fragment))
    }
}
