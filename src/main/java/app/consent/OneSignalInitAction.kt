/*
 * Reacts to OneSignal notification events: an integer program_days_to_restore_key param becomes
 * the stored cycle length and a CompleteProgramDays action.
 */
package app.consent

import com.jalvivo.obvibex.sdk.management.onesignal.OneSignalServiceExtension
import kotlinx.coroutines.flow.collect
import quavivo.NorteTixAction

class OneSignalInitAction(
    private val restorer: OneSignalInitializer
) {
    /**
     * Suspends until the event flow ends; a missing or non-integer param such as "7d" skips that
     * event.
     */
    suspend fun run() {
        OneSignalServiceExtension.defaultNotificationEvents.collect { notification ->
            notification.params["program_days_to_restore_key"]?.toString()?.toIntOrNull()?.let { days ->
                restorer.preferences.cycleLength = days
                restorer.actionDispatcher.dispatch(
                    NorteTixAction.ProgressAction.CompleteProgramDays(days)
                )
            }
        }
    }
}
