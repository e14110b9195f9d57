/*
 * Holds what the change-language screen shows and does: three string resource ids with defaults,
 * plus suspend click actions for settings and back, which callers must always supply.
 */
package app.changelanguage

import actions.ActionFlow
import com.jalvivo.workoutme.R

internal data class ChangeLanguageScreenViewState(
    val titleResId: Int = R.string.change_language_title,
    val descriptionResId: Int = R.string.change_language_description,
    val settingsButtonTextResId: Int = R.string.change_language_button,
    val settingsButtonClicked: ActionFlow<suspend () -> Unit>,
    val backButtonClicked: ActionFlow<suspend () -> Unit>
)
