/*
 * Two selectors: one takes a camera PreviewView and does nothing with it, and the other is true
 * only when all five conditions on the global state hold.
 */
package app.effects2

import androidx.camera.view.PreviewView
import app.auth.AuthState
import app.chat.factory.GlobalState
import app.connection.ConnectionState
import app.navigation.Destination
import app.navigation.currentDestination
import app.permissions.isGranted
import kotlin.Unit

object ConditionSelector : Function1<PreviewView, Unit> {
    override operator fun invoke(it: PreviewView) {
    }
}
object ConditionSelector1 : Function1<GlobalState, Boolean> {
    /**
     * The && chain stops at the first false check, so currentDestination runs only after the
     * config is ready and permissions are granted.
     */
    override operator fun invoke(globalState: GlobalState): Boolean =
        globalState.configState.isReady() && isGranted(globalState.permissions) &&
            currentDestination(globalState) is Destination.Home &&
            globalState.bandState.connectionState is ConnectionState.Connected &&
            globalState.account is AuthState.Authorized
}
