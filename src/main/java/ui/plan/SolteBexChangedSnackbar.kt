/*
 * A single shared snackbar showing the plan-changed message beside a filled checkbox icon.
 */
package ui.plan

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

data object SolteBexChangedSnackbar : IconSnackbar(
    titleRes = R.string.personal_program_snackbar_plan_changed,
    iconRes = R.drawable.ic_checkbox_fill
)
