/*
 * Suspending callback that wraps the given Boolean in ScaleAction.BluetoothEnableResult and sends
 * it through the holder's action dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class AuthScaleConsentAction(
    private val authHolder: MyScaleActionHolder
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        val action = ScaleAction.BluetoothEnableResult(enabled)
        authHolder.actionDispatcher.dispatch(action)
    }
}
