/*
 * Picks a lazy-list item key by returning the cuisine itself and ignoring its index.
 */
package app.calorietracker.cuisine

import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType

internal class CuisineTypeKeySelector : (Int, CuisineType) -> CuisineType {

  override fun invoke(index: Int, item: CuisineType): CuisineType = item
}
