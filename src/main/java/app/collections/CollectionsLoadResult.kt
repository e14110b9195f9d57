/*
 * View events for loading workout music playlists: a load request, followed by either the loaded
 * playlists or the error that was thrown.
 */
package app.collections

import app.workout.model.WorkoutMusicPlaylist

sealed interface CollectionsLoadResult : ViewEvent {
    data object Load : CollectionsLoadResult
    data class Loaded(
        val playlists: List<WorkoutMusicPlaylist>
    ) : CollectionsLoadResult

    data class Error(
        val error: Throwable
    ) : CollectionsLoadResult
}
