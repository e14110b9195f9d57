/*
 * Playlist state that starts as Initial and becomes either Loaded with the playlists or Error with
 * the cause.
 */
package app.collections

import app.workout.model.WorkoutMusicPlaylist

sealed interface PlaylistsState {
    data object Initial : PlaylistsState
    data class Loaded(
        val playlists: List<WorkoutMusicPlaylist>
    ) : PlaylistsState

    data class Error(
        val error: Throwable
    ) : PlaylistsState
}
