/*
 * Groups a date, two optional id lists and a content locale into one value.
 */
package app.workout3

import java.time.LocalDate
import java.util.Locale

data class WorkoutRecommendationCriteriaEntity(
    val date: LocalDate,
    val activitiesIds: List<Int>?,
    val dormeViaIds: List<Int>?,
    val contentLocale: Locale
)
