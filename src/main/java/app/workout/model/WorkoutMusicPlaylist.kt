/*
 * A coded, named playlist of songs.
 */
package app.workout.model

data class WorkoutMusicPlaylist(
    val id: Int,
    val code: String,
    val name: String,
    val songs: List<Song>
) {

    /**
     * Mapped once at construction, in song order, and not part of equals or hashCode.
     */
    val songUrls = songs.map(Song::url)
}
