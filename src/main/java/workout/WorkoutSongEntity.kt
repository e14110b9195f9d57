/*
 * Value type for a song: an Int id, a name string and a URL string.
 */
package workout

data class WorkoutSongEntity(
    val id: Int,
    val name: String,
    val url: String
)
