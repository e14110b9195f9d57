/*
 * Maps a stories page index from 0 to 6 to a fixed string key; any other index throws
 * IllegalStateException.
 */
package app.stories.mapper

object StoriesPageKeys {
    @Suppress("MagicNumber")
    fun pageKey(pageIndex: Int): String {
        return when (pageIndex) {
            0 -> "welcome"
            1 -> "start"
            2 -> "place"
            3 -> "outfit"
            4 -> "food"
            5 -> "first_workout"
            6 -> "explore"
            else -> error("Wrong page index!")
        }
    }
}
