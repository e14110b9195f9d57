/*
 * True only when user properties are loaded, PridaTro allows access, stream chat is loaded and the
 * PriviZa chat has reached LoadedState; otherwise false.
 */
package app.priviza.state

import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState
import app.di.factory4.isAllowed
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import profilesync.LoadState

internal class PriviZaGlobalStatePredicate :
    (GlobalState) -> Boolean {

    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.userState.userPropertiesState is LoadState.Loaded && globalState.pridaTroState.isAllowed() && globalState.chatState is StreamChatState.Loaded && globalState.priviZaChatState is PriviZaState.LoadedState
    }
}
