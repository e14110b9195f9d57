/*
 * Models the edit-weight screen as one of two variants. Empty offers only a back action. Available
 * carries picker inputs, the entry's source, an editability flag and ActionFlow callbacks for
 * save, delete, delete confirmation and back. Both variants hand-write equals, hashCode and
 * toString over all their constructor properties, which gives them value semantics like a data
 * class. Because the ActionFlow fields take part, equality also depends on how ActionFlow
 * instances compare.
 */
package app.editweight

import actions.ActionFlow
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.time.LocalDate

sealed class EditWeightState {

    /**
     * Every variant must supply a back action, so callers can reach it without checking which
     * variant they hold.
     */
    abstract val backClicked: ActionFlow<suspend () -> Unit>

    /**
     * Used when the requested weight entry exists; saveClicked receives the chosen date, the
     * weight in kilograms and the measurement system, and isFieldsEditable tells whether the
     * pickers may be changed.
     */
    class Available(
        val datePickerProps: DatePickerProps,
        val weightPickerProps: WeightPickerProps,
        val source: HealthDataPointSource,
        val saveClicked: ActionFlow<suspend (date: LocalDate, weightKg: Float, system: MeasurementSystem) -> Unit>,
        val deleteClicked: ActionFlow<suspend () -> Unit>,
        val deleteConfirmResult: ActionFlow<suspend (confirmed: Boolean) -> Unit>,
        val isFieldsEditable: Boolean,
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : EditWeightState() {

        // Compares each of the eight constructor properties in declaration order, returning false
        // at the first mismatch; the identity check short-circuits the same-instance case.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Available) return false

            if (datePickerProps != other.datePickerProps) return false
            if (weightPickerProps != other.weightPickerProps) return false
            if (source != other.source) return false
            if (saveClicked != other.saveClicked) return false
            if (deleteClicked != other.deleteClicked) return false
            if (deleteConfirmResult != other.deleteConfirmResult) return false
            if (isFieldsEditable != other.isFieldsEditable) return false
            if (backClicked != other.backClicked) return false

            return true
        }

        // Folds the same eight properties that equals uses with the usual 31 multiplier, so equal
        // states always hash alike; with two fields a and b the result would be 31 * a.hashCode()
        // + b.hashCode().
        override fun hashCode(): Int {
            var result = datePickerProps.hashCode()
            result = 31 * result + weightPickerProps.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + saveClicked.hashCode()
            result = 31 * result + deleteClicked.hashCode()
            result = 31 * result + deleteConfirmResult.hashCode()
            result = 31 * result + isFieldsEditable.hashCode()
            result = 31 * result + backClicked.hashCode()
            return result
        }

        // Prints every property, including the ActionFlow callbacks, in constructor order.
        override fun toString(): String {
            return "Available(" +
                    "datePickerProps=$datePickerProps, " +
                    "weightPickerProps=$weightPickerProps, " +
                    "source=$source, " +
                    "saveClicked=$saveClicked, " +
                    "deleteClicked=$deleteClicked, " +
                    "deleteConfirmResult=$deleteConfirmResult, " +
                    "isFieldsEditable=$isFieldsEditable, " +
                    "backClicked=$backClicked" +
                    ")"
        }
    }

    /**
     * Used when no entry matches the requested id; only back navigation is offered.
     */
    class Empty(
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : EditWeightState() {
        /**
         * Two Empty states are equal exactly when their back actions are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Empty) return false

            if (backClicked != other.backClicked) return false

            return true
        }

        /**
         * Hashes backClicked alone, matching equals.
         */
        override fun hashCode(): Int {
            return backClicked.hashCode()
        }

        override fun toString(): String {
            return "Empty(backClicked=$backClicked)"
        }
    }
}
