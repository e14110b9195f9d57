/*
 * Holds the ActionDispatcher that the back-click lambda uses to send its action.
 */
package foodscore.info

import app.redux.ActionDispatcher

internal class FoodScoreInfoViewStateMapper(
    val actionDispatcher: ActionDispatcher
)
