/*
 * Button model holding a title (program settings by default), a red-dot flag and a click flow.
 */
package nortetix.screens

import actions.ActionFlow
import com.jalvivo.workoutme.R

data class ProgramOverviewButton(
    val titleRes: Int = R.string.personal_program_settings_title,
    val hasRedDot: Boolean,
    val click: ActionFlow<suspend () -> Unit>
)
