package app.collections

import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import profilesync.LoadState

/**
 * The trainings tab's recommendations and info calls, as RecommendationsActionHandler implements them
 * (TrainingsCoreMiddlewareImpl hands its matching members on to them). Written from that implementation alone.
 */
interface SoundActions {
    fun onStart()
    fun onStop()
    fun onPause()
    fun onResume()
    fun applySettings(trainingState: TrainingsState)
    fun reportAccess(total: Int, completed: Int, accessSource: HealthConnectAccessSource)
    suspend fun loadSoundPack(loadState: LoadState)
    fun reportSource(accessSource: HealthConnectAccessSource)
    suspend fun requestPermission()
}
