/*
 * Acts only after each edit. It sends the field's text to the view model, using an empty string
 * for null, then passes the text to WeightInputFormatter with a WeightTextUpdater callback.
 */
package app.weight2

import android.text.Editable
import android.text.TextWatcher

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment

import vd1.WeightInputFormatter

class WeightTextWatcher(val fragment: WeightLoggingDialogFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        val currentValue = s?.toString().orEmpty()
        fragment.viewModel.value.onWeightChanged(currentValue)
        // If this watcher is attached to the same field, the updater's setText re-enters it.
        WeightInputFormatter.format(currentValue, WeightTextUpdater(fragment))
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
