/*
 * Chooses between two effects by featureName, casting host to the type that branch needs. With 0,
 * a DisableSimulator action switches off firmware update simulation. With any other value, a
 * Viewed action reports its consent type to the user profile middleware.
 */
package app.effects2

import analytics.bracelet.DisableSimulator
import app.chat.factory.GlobalState
import app.consents.Viewed
import app.miberio.dsl.ReduceHandler
import redux.Middleware
import profilesync.UserProfileSideEffects

@Suppress("UNCHECKED_CAST")

class ReminderEffect(
    val host: Middleware,
    val featureName: Int
) : ReduceHandler<Any?, Any?, Any?> {
    override suspend fun reduce(action: Any?, state: Any?) {
        // For example, featureName 0 takes the simulator branch, and 1 or -1 takes the consent
        // branch.
        when (featureName) {
            0 -> {
                action as DisableSimulator
                // Here the state is only type-checked; nothing from it is read.
                state as GlobalState
                with(host as FirmwareUpdateSimulatorMiddleware) {
                    firmwareUpdateSimulatorMiddleware.firmwareUpdateSimulatorScenarioProvider.disableSimulation()
                }
            }
            else -> {
                action as Viewed
                state as GlobalState
                with(host as UserProfileSideEffects) {
                    this.middleware.onViewed(action.consentType)
                }
            }
        }
    }
}
