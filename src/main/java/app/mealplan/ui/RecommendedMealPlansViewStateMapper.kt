package app.mealplan.ui

import android.content.res.Resources
import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher and resources; the continuations dispatch through actionDispatcher.
 */
class RecommendedMealPlansViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val resources: Resources,
) {

}
