/*
 * Holds the dialog's texts, an icon that defaults to the warning drawable, and actions for the
 * primary button, an outside click and viewing.
 */
package app.chat.viewmodel

import androidx.annotation.DrawableRes
import actions.ActionFlow
import com.jalvivo.workoutme.R

data class TrackCycleChangedDialogViewState(
    val title: String,
    val message: String,
    val primaryButtonText: String,
    @DrawableRes val iconResId: Int = R.drawable.ic_warning_fill,
    val primaryButtonClick: ActionFlow<suspend () -> Unit>,
    val outsideDialogClick: ActionFlow<suspend () -> Unit>,
    val dialogViewed: ActionFlow<suspend () -> Unit>
)
