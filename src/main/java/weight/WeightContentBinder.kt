package weight

import android.app.DatePickerDialog
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.weight2.WeightLoggingContent
import com.jalvivo.obvibex.presentation.custom.ActionButton
import com.jalvivo.obvibex.presentation.utils.ViewUtils
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment
import com.jalvivo.workoutme.R
import validation.ValidationResult

/**
 * Shows the weight dialog's content (written from its caller, WeightLoggingDialogFragment, which observes the
 * content with it; the views as the redesigned dialog's binder fills them): the picked day, the unit, Save enabled
 * only for a valid weight with the error shown for an invalid one, and a date picker bounded by the content's days.
 */
internal class WeightContentBinder(private val fragment: WeightLoggingDialogFragment) : Observer<WeightLoggingContent?> {
    override fun onChanged(value: WeightLoggingContent?) {
        val content = value ?: return
        val root = fragment.view ?: return
        root.requireViewById<TextView>(R.id.tvDateValue).text = content.formatDate()
        val imperial = content.imperialMode == true
        root.requireViewById<TextView>(R.id.tvWeightUnits).setText(if (imperial) R.string.measurement_system_lbs else R.string.measurement_system_kg)
        root.requireViewById<EditText>(R.id.etWeightValue).inputType =
            if (imperial) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        root.requireViewById<ActionButton>(R.id.btnSave).isEnabled = content.validationResult == ValidationResult.Valid
        val error = root.requireViewById<TextView>(R.id.tvValidationError)
        if (content.validationResult == ValidationResult.Invalid) ViewUtils.show(error) else ViewUtils.hide(error)
        content.toDateFields()?.let { (year, month, day) ->
            fragment.datePickerDialog = DatePickerDialog(
                fragment.requireContext(),
                { _, y, m, d -> fragment.viewModel.onDateSelected(y, m + 1, d) },
                year,
                month - 1,
                day,
            ).apply {
                content.minAvailableDate?.let { datePicker.minDate = it }
                content.maxAvailableDate?.let { datePicker.maxDate = it }
            }
        }
    }
}
