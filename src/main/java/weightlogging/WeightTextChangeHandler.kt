package weightlogging

import android.widget.EditText
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment
import io.reactivex.functions.Consumer
import validation.ValidationResult
import weightinput.WeightInputFilter

/**
 * Each text of the weight field (written from its caller, WeightLoggingDialogFragment, which subscribes it to the
 * field's text changes): the content's validation result follows the weight check in the dialog's unit, and a comma
 * typed is put back as a point (WeightInputFilter), as the redesigned dialog's watcher does.
 */
internal class WeightTextChangeHandler(
    private val fragment: WeightLoggingDialogFragment,
    private val editText: EditText,
) : Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        val value = text.toString()
        val viewModel = fragment.viewModel
        val valid = viewModel.weightValidator.isValid(value, viewModel.isImperialMode)
        viewModel.contentLiveData.value = viewModel.contentLiveData.value?.copy(
            validationResult = if (valid) ValidationResult.Valid else ValidationResult.Invalid,
        )
        WeightInputFilter.filter(value) { filtered ->
            editText.setText(filtered)
            editText.setSelection(filtered.length)
        }
    }
}
