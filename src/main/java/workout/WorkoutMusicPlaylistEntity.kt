/*
 * Value type for a playlist row: an Int id plus code and name strings.
 */
package workout

data class WorkoutMusicPlaylistEntity(
    val id: Int,
    val code: String,
    val name: String
)
