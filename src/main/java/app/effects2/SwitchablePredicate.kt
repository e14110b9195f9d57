/*
 * One callable whose behaviour is chosen by kind: 0 tests the global state, and any other value
 * passes a String input to h.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.band.state.ConnectionState2
import app.featureflags.FeatureFlagsState
import io.intercom.android.sdk.m5.conversation.ui.h

class SwitchablePredicate(
    val kind: kotlin.Int,
) : (kotlin.Any?) -> kotlin.Any? {
    override fun invoke(input: kotlin.Any?): kotlin.Any? {
        when (kind) {
            0 -> {
                val globalState: GlobalState = input as GlobalState
                // True only when the band is connected, a band config exists and feature flags
                // have loaded.
                return globalState.braceletsState.connectionState is ConnectionState2.Connected && globalState.hardwareState.hasBandConfig && globalState.featureFlagsState is FeatureFlagsState.Loaded
            }
            else -> {
                return h(input as kotlin.String)
            }
        }
    }
}
