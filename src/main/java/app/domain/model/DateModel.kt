/*
 * Plain calendar date split into year, month and day numbers.
 */
package app.domain.model

data class DateModel(
    val year: Int,
    val month: Int,
    val day: Int
)
