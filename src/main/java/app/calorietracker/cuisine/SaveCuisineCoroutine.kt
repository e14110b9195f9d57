/*
 * A suspending task that, when invoked, sends the chosen cuisine to the view state's
 * onCuisineSelected action flow.
 */
package app.calorietracker.cuisine

import app.redux.flow.send
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType

internal class SaveCuisineCoroutine(
  val state: CuisineTypeViewState,
  val cuisineType: CuisineType,
) {

  suspend operator fun invoke() {
    state.onCuisineSelected.send(cuisineType)
  }
}
