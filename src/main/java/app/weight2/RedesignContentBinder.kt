/*
 * Renders a WeightLoggingContent onto the redesigned weight dialog each time it is invoked, and
 * does nothing for a null state. Views are looked up from the fragment root on every call, so that
 * layout must contain all six ids. The imperial mode sets the unit label and the keyboard type.
 * The validation result sets the save button, the error text and the underline colour. Each call
 * also replaces the fragment's date picker dialog with one built from the current date and bounds.
 */
package app.weight2

import android.app.DatePickerDialog
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.jalvivo.obvibex.presentation.custom.ActionButton
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign
import com.jalvivo.workoutme.R

import com.jalvivo.obvibex.presentation.utils.ViewUtils as ErrorViewHelper

import validation.ValidationResult

class RedesignContentBinder(val fragment: WeightLoggingDialogFragmentRedesign) : Function1<WeightLoggingContent?, Unit> {
    override fun invoke(state: WeightLoggingContent?) {
        state?.let { content ->
            val tvDateValue = fragment.root.requireViewById<TextView>(R.id.tvDateValue)
            val weightUnits = fragment.root.requireViewById<TextView>(R.id.tvWeightUnits)
            val etWeightValue = fragment.root.requireViewById<EditText>(R.id.etWeightValue)

            val dateStr = content.formatDate()
            val maxDate = content.maxAvailableDate
            val minDate = content.minAvailableDate

            tvDateValue.text = dateStr
            // A null imperialMode falls to the metric branch. Pounds accept whole numbers only,
            // while kilograms also allow a decimal point.
            if (content.imperialMode == true) {
                weightUnits.text = fragment.localizationProvider.getString3(R.string.measurement_system_lbs)
                    .lowercase(fragment.localeProvider.locale)
                etWeightValue.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                weightUnits.text = fragment.localizationProvider.getString3(R.string.measurement_system_kg)
                    .lowercase(fragment.localeProvider.locale)
                etWeightValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            val validationResult = content.validationResult
            val btnSave = fragment.root.requireViewById<ActionButton>(R.id.btnSave)
            val tvValidationError = fragment.root.requireViewById<TextView>(R.id.tvValidationError)
            val weightDivider = fragment.root.requireViewById<View>(R.id.weightBottomLineView)
            // Only Valid enables saving. Empty and Invalid both disable it, but only Invalid shows
            // the error text and the warning underline colour.
            when (validationResult) {
                is ValidationResult.Empty -> {
                    btnSave.isEnabled = false
                    ErrorViewHelper.hide(tvValidationError)
                    weightDivider.setBackgroundColor(fragment.requireContext().getColor(R.color.rd_textPrimary))
                }

                is ValidationResult.Invalid -> {
                    btnSave.isEnabled = false
                    ErrorViewHelper.show(tvValidationError)
                    weightDivider.setBackgroundColor(fragment.requireContext().getColor(R.color.rd_textWarningDark))
                }

                is ValidationResult.Valid -> {
                    btnSave.isEnabled = true
                    ErrorViewHelper.hide(tvValidationError)
                    weightDivider.setBackgroundColor(fragment.requireContext().getColor(R.color.rd_textPrimary))
                }
            }

            // While dateMillis is null, no new dialog is assigned and the fragment keeps the one
            // it had. toDateFields gives a 1-based month, but DatePickerDialog counts months from
            // 0, so March (month 3) is passed as 2.
            content.toDateFields()?.let { (year, month, day) ->
                fragment.datePickerDialog = DatePickerDialog(
                    fragment.requireContext(),
                    R.style.AppDatePickerDialogTheme,
                    fragment.dateSetListener,
                    year,
                    month - 1,
                    day,
                ).apply {
                    // The bounds are epoch millis, and each is applied only when it is non-null.
                    minDate?.let(datePicker::setMinDate)
                    maxDate?.let(datePicker::setMaxDate)
                }
            }
        }
    }
}
