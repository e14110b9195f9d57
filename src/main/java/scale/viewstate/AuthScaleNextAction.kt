/*
 * No-argument suspending callback that sends ScaleAction.BluetoothEnableRequested through the
 * holder's dispatcher on every invocation.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class AuthScaleNextAction(
    private val authHolder: MyScaleActionHolder
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val action = ScaleAction.BluetoothEnableRequested
        authHolder.actionDispatcher.dispatch(action)
    }
}
