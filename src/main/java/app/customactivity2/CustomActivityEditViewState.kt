/*
 * Holds the data the edit screen renders: text, duration, saving and error status, and one suspend
 * callback wrapped in an ActionFlow for each user action.
 */
package app.customactivity2

import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.error.ErrorType

/**
 * A durationMinutes of zero or less is shown as an empty field.
 */
data class CustomActivityEditViewState(
    val title: String,
    val durationMinutes: Int,
    val isSaving: Boolean,
    val errorType: ErrorType?,
    val updateClicked: ActionFlow<suspend (Int) -> Unit>,
    val deleteClicked: ActionFlow<suspend () -> Unit>,
    val selectActivityClicked: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
)
