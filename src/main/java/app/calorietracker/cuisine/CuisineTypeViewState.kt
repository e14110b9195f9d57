/*
 * Carries what the cuisine screen shows and triggers: the sorted cuisine list, the preselected
 * cuisine, and action flows for save, selection and back.
 */
package app.calorietracker.cuisine

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType

data class CuisineTypeViewState(
  val cuisineTypeList: List<CuisineType>,
  val saveClicked: ActionFlow<suspend (CuisineType) -> Unit>,
  val onCuisineSelected: ActionFlow<suspend (CuisineType) -> Unit>,
  val backClicked: ActionFlow<suspend () -> Unit>,
  val preSelectedCuisine: CuisineType,
)
