/*
 * Orders cuisine types by the natural order of their fullName, so the cuisine list comes out
 * sorted by that name.
 */
package app.calorietracker.cuisine

import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import java.util.Comparator

internal class CuisineTypeComparator : Comparator<CuisineType> {
  override fun compare(a: CuisineType, b: CuisineType): Int = compareValues(
    a.fullName, b.fullName
  )
}
