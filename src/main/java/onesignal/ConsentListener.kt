/*
 * Relays consent state changes to the OneSignal manager, where true calls optOut and false calls
 * optIn.
 */
package onesignal

import notification.OnStateChangeListener

class ConsentListener(
    private val oneSignalManager: OneSignalManager,
) : OnStateChangeListener {
    override fun onStateChanged(isGranted: Boolean) {
        if (isGranted) {
            oneSignalManager.optOut()
        } else {
            oneSignalManager.optIn()
        }
    }
}
