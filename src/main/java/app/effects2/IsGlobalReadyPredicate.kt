/*
 * True only when hardware state has a band config and band sensitive data consent is granted.
 */
package app.effects2

import app.chat.factory.GlobalState
import consents2.isBandSensitiveDataGranted

class IsGlobalReadyPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
            return globalState.hardwareState.hasBandConfig && globalState.consentsState.isBandSensitiveDataGranted
    }
}
