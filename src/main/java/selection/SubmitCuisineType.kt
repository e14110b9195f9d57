package selection

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType

/**
 * Runs the view state's save action with the chosen cuisine.
 */
suspend fun submitCuisineType(saveClicked: ActionFlow<suspend (CuisineType) -> Unit>, cuisineType: CuisineType) {
    saveClicked.action(cuisineType)
}
