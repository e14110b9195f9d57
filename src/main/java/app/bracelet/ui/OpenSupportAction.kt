/*
 * Each invocation dispatches MyBandErrorSnackBarShowed to the receiver; no other state is held.
 */
package app.bracelet.ui

import analytics.bracelet.BraceletScreenEvent

class OpenSupportAction(private val receiver: SleepViewModel) : () -> Unit {
    override fun invoke() = receiver.dispatch(BraceletScreenEvent.MyBandErrorSnackBarShowed)
}
