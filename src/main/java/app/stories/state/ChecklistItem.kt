/*
 * Checklist entry pairing a string resource title with a shift flag, false by default.
 */
package app.stories.state

import androidx.annotation.StringRes

@Deprecated("")
data class ChecklistItem(
    @StringRes val titleRes: Int,
    val hasShift: Boolean = false,
)
