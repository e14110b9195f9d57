/*
 * Answers one of two yes/no questions about global state, chosen by kind: kind 0 asks whether
 * loaded user properties mark the user enabled; any other kind asks whether the connection is
 * still Initial.
 */
package app.collections

import app.chat.factory.GlobalState
import connectivity.ConnectionState2
import profilesync.LoadState

private class MyProfileViewStateMapper(private val kind: Int) : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean = when (kind) {
        0 -> {
            val loadState = globalState.userState.userPropertiesState
            // Until user properties reach Loaded, kind 0 answers false.
            when (loadState) {
                is LoadState.Loaded -> loadState.user.isEnabled
                else -> false
            }
        }

        else -> {
            val connectionState = globalState.connectionState

            connectionState is ConnectionState2.Initial

        }
    }
}
