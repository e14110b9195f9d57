/*
 * Takes a day number, ignores it and returns Unit without doing anything.
 */
package app.compose.challenge

class DayUpdateNoOp {
    suspend operator fun invoke(day: Int) = Unit
}
