/*
 * Maps indexes 0 through 6 to names, including warm_up; other indexes throw IllegalStateException.
 */
package app.stories.mapper

internal fun MaleStoryPageNames(index: Int) = when (index) {
    0 -> "welcome"
    1 -> "start"
    2 -> "outfit"
    3 -> "food"
    4 -> "warm_up"
    5 -> "first_workout"
    6 -> "explore"
    else -> error("Wrong page index!")
}
