/*
 * Maps a zero-based stories page index to its name, throwing IllegalStateException outside 0 to 7.
 */
package app.stories.mapper

fun pageName(pageIndex: Int) = when (pageIndex) {
    0 -> "welcome"
    1 -> "start"
    2 -> "outfit"
    3 -> "must_have"
    4 -> "warm_up"
    5 -> "settings"
    6 -> "first_workout"
    7 -> "explore"
    else -> error("Wrong page index!")
}
