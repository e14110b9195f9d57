/*
 * True only when user properties are loaded, the device is connected, PridaTro allows access and
 * the PriviZa chat is still in InitialState.
 */
package app.priviza.state

import app.chat.factory.GlobalState
import app.di.factory4.isAllowed
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import connectivity.isConnected
import profilesync.LoadState

internal class PriviZaMessagePredicate :
    (GlobalState) -> Boolean {

    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.userState.userPropertiesState is LoadState.Loaded && globalState.connectionState.isConnected && globalState.pridaTroState.isAllowed() && globalState.priviZaChatState is PriviZaState.InitialState
    }
}
