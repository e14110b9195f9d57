/*
 * Bundles one playlist entity with a list of song entities; equality compares both, list order
 * included.
 */
package workout

data class WorkoutMusicPlaylistWithSongs(
    val playlist: WorkoutMusicPlaylistEntity,
    val songs: List<WorkoutSongEntity>
)
