package app.workout.music

import app.collections.PlaylistsState

/**
 * The preview's workout music, written from the handlers that call it: each call gets only the loaded
 * playlists, and neither the actions (which carry nothing) nor that state say more than the call's form,
 * so every member does nothing.
 */
class WorkoutMusicMiddlewareImpl : WorkoutMusicMiddleware {
    override suspend fun changeMusicVolume(workoutMusicState: PlaylistsState) = Unit
    override suspend fun disableMusic(workoutMusicState: PlaylistsState) = Unit
    override suspend fun enableMusic(workoutMusicState: PlaylistsState) = Unit
    override suspend fun onAudioFocusChanged(workoutMusicState: PlaylistsState) = Unit
    override suspend fun openMusic(workoutMusicState: PlaylistsState) = Unit
    override suspend fun selectPlaylist(workoutMusicState: PlaylistsState) = Unit
}
