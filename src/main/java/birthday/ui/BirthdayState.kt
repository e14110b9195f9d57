/*
 * Models the birthday screen as Empty or Loaded. Loaded holds the selected date, the allowed
 * date-of-birth range, button and notice flags, and action flows for next, back, view and close.
 */
package birthday.ui

import java.time.LocalDate
import actions.ActionFlow

sealed interface BirthdayState {

    data object Empty : BirthdayState

    /**
     * backButtonClicked accepts a null date, while nextButtonClicked always receives a date.
     */
    data class Loaded(
        val date: LocalDate?,
        val minDateOfBirth: LocalDate,
        val maxDateOfBirth: LocalDate,
        val nextButtonClicked: ActionFlow<suspend (LocalDate) -> Unit>,
        val backButtonClicked: ActionFlow<suspend (LocalDate?) -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
        val closeClicked: ActionFlow<suspend () -> Unit>,
        val minimumAge: Long = 16,
        val isInitiallyEnabled: Boolean,
        val buttonText: String,
        val subtitle: String?,
        val showProgressBar: Boolean,
        val showActionButton: Boolean,
        val shouldShowAdditionalNotice: Boolean,
    ) : BirthdayState
}
