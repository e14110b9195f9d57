/*
 * Holds the one back-click action that the info screen invokes on back navigation.
 */
package foodscore.info

import actions.ActionFlow

data class FoodScoreInfoViewState(
    val backClick: ActionFlow<suspend () -> Unit>
)
