/*
 * Selectors used as plain functions: one reports whether the band is syncing with progress above
 * zero, so 0 percent gives false; the other wraps a no-argument callback in a
 * ClickListenerWrapper.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.connection.ConnectionState
import app.listeners.ClickListenerWrapper

object ActionSelector : Function1<GlobalState, Boolean> {
    override operator fun invoke(globalState: GlobalState): Boolean {
        val connectionState = globalState.bandState.connectionState
        return connectionState is ConnectionState.Syncing && connectionState.progress.percent > 0
    }
}
object ActionSelector1 : Function1<Function0<Unit>, ClickListenerWrapper> {
    override operator fun invoke(realListener: Function0<Unit>): ClickListenerWrapper = ClickListenerWrapper(realListener)
}
