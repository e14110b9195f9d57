/*
 * Models the settings screen as either Empty, used while the needed data is missing, or Loaded,
 * which carries one action flow per user interaction plus the values shown on screen.
 */
package app.calorie.settings

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit

sealed interface CalorieSettingsViewState {
    data object Empty : CalorieSettingsViewState

    /**
     * calories is the current goal and defaultCalories the stored default, both whole kilocalories
     * rounded by MapToViewStateReference; unit comes from the tracker state.
     */
    data class Loaded(
        val backClicked: ActionFlow<suspend () -> Unit>,
        val infoClicked: ActionFlow<suspend () -> Unit>,
        val goalClicked: ActionFlow<suspend () -> Unit>,
        val unitClicked: ActionFlow<suspend () -> Unit>,
        val restoreDefaultsClicked: ActionFlow<suspend () -> Unit>,
        val restoreDefaultsCancelled: ActionFlow<suspend () -> Unit>,
        val restoreDefaultsConfirmed: ActionFlow<suspend () -> Unit>,
        val calories: Int,
        val unit: CalorieUnit,
        val defaultCalories: Int,
    ) : CalorieSettingsViewState
}
