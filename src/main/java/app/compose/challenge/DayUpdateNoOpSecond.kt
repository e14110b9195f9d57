/*
 * Accepts a day number and returns Unit, leaving everything else untouched.
 */
package app.compose.challenge

class DayUpdateNoOpSecond {
    suspend operator fun invoke(day: Int) = Unit
}
