/*
 * Four jobs chosen by selector. Selector 0 tells whether initialized fitness permissions have
 * their banners enabled. Selector 1 doubles a graphics layer's size about its centre. Selector 2
 * derives a SoundsState from an ongoing fitness workout and loaded audio settings. Any other value
 * deletes every WorkoutRecommendations row.
 */
package app.di.factories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState
import app.collections.AudioSettingsState
import app.dagger.factories.WorkoutState
import app.viewmodel.provider.SoundsState
import fitness.permissions.FitnessPermissionsUiState

public class WorkoutStateMapper(@JvmField public val selector: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val state = o as GlobalState
                val permissions = state.healthMetricsState.fitnessPermissions
                return permissions is FitnessPermissionsUiState.Prepared.Initialized && permissions.permissionsState.banners.enabled
            }
            1 -> {
                val scope = o as GraphicsLayerScope
                scope.scaleX = 2.0f
                scope.scaleY = 2.0f
                // TransformOrigin(0.5f, 0.5f) is the layer's centre, so a 100-pixel-wide layer
                // draws 200 wide, reaching 50 past each edge.
                scope.transformOrigin = TransformOrigin(0.5f, 0.5f)
                return Unit
            }
            2 -> {
                val state = o as GlobalState
                val ongoing = state.activeWorkoutState as? WorkoutState.Ongoing.FitnessOngoing
                // The result stays null unless a fitness workout is ongoing and the audio settings
                // are Loaded; either failed cast leaves it null.
                var soundsState: SoundsState? = null
                if (ongoing != null) {
                    val audioSettings = state.trainingsState.audioSettings as? AudioSettingsState.Loaded
                    if (audioSettings != null) {
                        val playback = ongoing.playback
                        // Video and status come from the workout's playback; every other field
                        // comes from the audio settings.
                        soundsState = SoundsState(
                            playback.video,
                            playback.status,
                            audioSettings.musicEnabled,
                            audioSettings.voiceEnabled,
                            audioSettings.audioFocusStatus,
                            audioSettings.isMuted,
                            audioSettings.soundEffectsEnabled,
                            audioSettings.countdownEnabled,
                            audioSettings.volume
                        )
                    }
                }
                return soundsState
            }
            else -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("DELETE FROM WorkoutRecommendations")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
