/*
 * Maps onboarding page indexes 0 through 7 to fixed page names. Any other index throws
 * IllegalStateException through error.
 */
package app.stories.mapper

fun pageNameForIndex(index: Int): String {
    return when (index) {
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
}
