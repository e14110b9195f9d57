/*
 * Pairs an Int playlist id with an Int song id, compared by value.
 */
package workout

data class WorkoutPlaylistSongJoin(
    val playlistId: Int,
    val songId: Int
)
