/*
 * Holds the two suspend click actions the screen can trigger.
 */
package app.training.recommendation

import actions.ActionFlow

data class TrainingRecommendationInfoViewState(
    val backClicked: ActionFlow<suspend () -> Unit>,
    val changePreferencesClicked: ActionFlow<suspend () -> Unit>,
)
