/*
 * Maps page indexes 0 through 7 to page names; any other index throws IllegalStateException.
 */
package app.stories.mapper

internal fun FemaleStoryPageNames(index: Int) = when (index) {
    0 -> "welcome"
    1 -> "start"
    2 -> "place"
    3 -> "outfit"
    4 -> "equipment"
    5 -> "food"
    6 -> "first_workout"
    7 -> "explore"
    else -> error("Wrong page index!")
}
