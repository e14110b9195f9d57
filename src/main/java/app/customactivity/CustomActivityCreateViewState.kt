/*
 * Snapshot the screen renders. The screen shows zero or fewer minutes as empty, and saveClicked
 * receives the minutes to save.
 */
package app.customactivity

import com.jalvivo.obvibex.domain.core.error.ErrorType
import actions.ActionFlow

internal data class CustomActivityCreateViewState(
    val title: String,
    val durationMinutes: Int,
    val isSaving: Boolean,
    val errorType: ErrorType?,
    val saveClicked: ActionFlow<suspend (durationMinutes: Int) -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
)
