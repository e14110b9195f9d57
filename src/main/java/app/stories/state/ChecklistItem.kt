package app.stories.state

import androidx.annotation.StringRes

/**
 * titleRes must be a string resource id; hasShift defaults to false.
 */
@md2.e_2
data class ChecklistItem(
    @StringRes val titleRes: Int,
    val hasShift: Boolean = false,
)
