/*
 * Holds playlists and songs together with the join rows linking playlists to songs; all three
 * lists are required.
 */
package app.training.data

import workout.WorkoutMusicPlaylistEntity
import workout.WorkoutPlaylistSongJoin
import workout.WorkoutSongEntity

data class WorkoutMusicData(
    val playlists: List<WorkoutMusicPlaylistEntity>,
    val songs: List<WorkoutSongEntity>,
    val playlistSongsRelations: List<WorkoutPlaylistSongJoin>
)
