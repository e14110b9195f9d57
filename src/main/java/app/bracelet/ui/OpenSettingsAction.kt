/*
 * Callable that, on each invocation, dispatches MyBandSuccessSnackBarShowed to the given
 * SleepViewModel.
 */
package app.bracelet.ui

import analytics.bracelet.BraceletScreenEvent

class OpenSettingsAction(private val receiver: SleepViewModel) : () -> Unit {
    override fun invoke() = receiver.dispatch(BraceletScreenEvent.MyBandSuccessSnackBarShowed)
}
