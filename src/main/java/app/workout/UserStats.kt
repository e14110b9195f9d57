/*
 * Holds weight, age and height as integers and gender as free text.
 */
package app.workout

data class UserStats(
    val weight: Int,
    val age: Int,
    val height: Int,
    val gender: String,
)
