package app.workout.music

import app.collections.PlaylistsState

/**
 * The workout music the preview turns on and off, its volume, playlist and audio focus.
 */
interface WorkoutMusicMiddleware {
    suspend fun changeMusicVolume(workoutMusicState: PlaylistsState)
    suspend fun disableMusic(workoutMusicState: PlaylistsState)
    suspend fun enableMusic(workoutMusicState: PlaylistsState)
    suspend fun onAudioFocusChanged(workoutMusicState: PlaylistsState)
    suspend fun openMusic(workoutMusicState: PlaylistsState)
    suspend fun selectPlaylist(workoutMusicState: PlaylistsState)
}
