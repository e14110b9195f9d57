package app.bracelet

import app.bracelet.model.DisconnectReason
import java.util.Locale

/**
 * The band's debug and settings panel actions: the members BandDebugMiddlewareImpl overrides.
 * Open methods navigate to the matching panel.
 */
interface DeviceConnectionActions {

    suspend fun setBandLanguage(locale: Locale)

    fun openFirmwareUpdate()

    fun openHrStatsPanel()

    fun openLanguage()

    fun openSelraTixPanel()

    fun openPulseInterval()

    fun openStepGoal()

    fun openSleepStatsPanel()

    fun openHrvPanel()

    suspend fun fetchAndDispatchBandConfig()

    suspend fun setTargetSteps(steps: Int)

    fun logAnalyticsEvent(category: String, action: String): Unit?
    suspend fun disconnect(reason: DisconnectReason)
}
