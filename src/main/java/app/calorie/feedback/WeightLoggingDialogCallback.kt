/*
 * One callable serves three unrelated callers, chosen by kind, and target and value are cast to
 * whatever that kind needs. Kind 0 writes a string into a text state, and kind 1 adds a challenge
 * fetch effect to a state builder. Every other kind fills the weight logging dialog from a
 * WeightLoggingContent: the date text, the units and input type, the save button and error display
 * from the validation result, and a prepared date picker stored on the fragment. A cast that does
 * not match the kind throws ClassCastException.
 */
package app.calorie.feedback

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.MutableState
import challenges.ChallengesSideEffects
import challenges.FetchChallengeEffect
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment
import com.jalvivo.workoutme.R
import app.domain.model.DateModel
import app.miberio.dsl.InStateBuilderBlock
import validation.ValidationResult
import views.ErrorViewHelper
import app.weight2.WeightLoggingContent
import java.util.Locale

/**
 * Shared callback whose behaviour depends on [kind]:
 * 0 stores a new text into a state, 1 registers the challenge fetch effect,
 * any other value renders the weight logging dialog content.
 */
class WeightLoggingDialogCallback(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Unit {

    /**
     * The casts are unchecked because target's generic type cannot be verified at runtime, so a
     * MutableState of another type would only fail when its value is later read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val textState = target as MutableState<String>
                textState.value = value as String
            }
            1 -> {
                val onAction = value as InStateBuilderBlock
                onAction.addUnordered(FetchChallengeEffect(target as ChallengesSideEffects))
            }
            else -> {
                val weightLoggingDialogFragment = target as WeightLoggingDialogFragment
                // A null content leaves the dialog untouched.
                val weightLoggingContent = value as WeightLoggingContent?
                if (weightLoggingContent != null) {
                    val maxAvailableDate = weightLoggingContent.maxAvailableDate
                    val minAvailableDate = weightLoggingContent.minAvailableDate
                    val rootView = weightLoggingDialogFragment.root
                    val dateTextView = rootView.findViewById<TextView>(R.id.tvDateValue)
                    val unitsTextView = rootView.findViewById<TextView>(R.id.tvWeightUnits)
                    val editText = rootView.findViewById<EditText>(R.id.etWeightValue)
                    dateTextView.setText(weightLoggingContent.formatDate())
                    // imperialMode may be null; only an explicit true selects pounds, so null
                    // falls back to kilograms.
                    if (weightLoggingContent.imperialMode == true) {
                        val unitsText = weightLoggingDialogFragment.localizationProvider.getString(R.string.measurement_system_lbs)
                        // Lowercased with Locale.ROOT so the unit label does not depend on the
                        // device locale's casing rules.
                        unitsTextView.setText(unitsText.lowercase(Locale.ROOT))
                        // Whole numbers only
                        editText.setInputType(2)
                    } else {
                        unitsTextView.setText(weightLoggingDialogFragment.localizationProvider.getString(R.string.measurement_system_kg).lowercase(Locale.ROOT))
                        // Decimal numbers
                        editText.setInputType(8194)
                    }
                    val validationResult = weightLoggingContent.validationResult
                    val actionButton = rootView.findViewById<ActionButton>(R.id.btnSave)
                    val errorTextView = rootView.findViewById<TextView>(R.id.tvValidationError)
                    val bottomLineView = rootView.findViewById<View>(R.id.weightBottomLineView)
                    // Pending and Invalid both disable save, but only Invalid shows the error text
                    // and the orange underline; Pending looks like Valid apart from the button.
                    when (validationResult) {
                        is ValidationResult.Pending -> {
                            actionButton.setEnabled(false)
                            ErrorViewHelper.hide(errorTextView)
                            bottomLineView.setBackgroundColor(weightLoggingDialogFragment.requireContext().getColor(R.color.black_two))
                        }
                        is ValidationResult.Valid -> {
                            actionButton.setEnabled(true)
                            ErrorViewHelper.hide(errorTextView)
                            bottomLineView.setBackgroundColor(weightLoggingDialogFragment.requireContext().getColor(R.color.black_two))
                        }
                        is ValidationResult.Invalid -> {
                            actionButton.setEnabled(false)
                            ErrorViewHelper.show(errorTextView)
                            bottomLineView.setBackgroundColor(weightLoggingDialogFragment.requireContext().getColor(R.color.light_orange))
                        }
                    }
                    val dateFields: DateModel? = weightLoggingContent.toDateFields()
                    if (dateFields != null) {
                        // DatePickerDialog takes a zero-based month, so a DateModel month of 3 is
                        // passed as 2.
                        val datePickerDialog = DatePickerDialog(weightLoggingDialogFragment.requireContext(), weightLoggingDialogFragment.dateSetListener, dateFields.year, dateFields.month - 1, dateFields.day)
                        // Each bound is applied only when the content supplies it; otherwise the
                        // picker keeps its default range.
                        if (minAvailableDate != null) {
                            datePickerDialog.getDatePicker().setMinDate(minAvailableDate)
                        }
                        if (maxAvailableDate != null) {
                            datePickerDialog.getDatePicker().setMaxDate(maxAvailableDate)
                        }
                        // The dialog is only built and stored here, not shown; when toDateFields
                        // returns null the fragment keeps whatever dialog it held before.
                        weightLoggingDialogFragment.datePickerDialog = datePickerDialog
                    }
                }
            }
        }
    }
}
