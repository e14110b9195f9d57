/*
 * Declares suspending user-profile operations: saving measurements from three state inputs,
 * fetching by user id, loading consents, and formatting measurements.
 */
package app.premium.view

import app.functions2.ScaleMeasurement
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.util.Locale
import coachmessage.MeasurementMessageResult as MeasurementState
import app.chat.effects.StreamChatState
import profilesync.LoadState

interface UserProfileDataSource {
    /**
     * measurementState is coachmessage.MeasurementMessageResult under the MeasurementState import
     * alias.
     */
    suspend fun saveMeasurements(
        loadState: LoadState,
        streamChatState: StreamChatState,
        measurementState: MeasurementState
    )
    suspend fun fetchProfile(userId: String)
    suspend fun loadConsents()
    /**
     * Receives the ScaleMeasurement together with consent state, measurement system and Locale as
     * separate arguments.
     */
    suspend fun formatMeasurements(
        scaleMeasurement: ScaleMeasurement,
        consentsState: ConsentsState,
        measurementSystem: MeasurementSystem,
        locale: Locale
    )
}
