/*
 * Keeps at most one text context menu session open at a time. showTextContextMenu publishes a
 * session into observable state and suspends until that session is closed, while renderMenu
 * composes whatever session is published. MutatorMutex serializes the show calls.
 */
package app.compose4

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.channels.Channel
import textcontext.ContextMenuScope

class BasicTextContextMenuProvider(
    val host: @Composable (MenuSession, TextContextMenuHost, () -> LayoutCoordinates) -> Unit
) : TextContextMenuProvider {

    val mutex = MutatorMutex()
    val activeMenu: MutableState<MenuSession?> = mutableStateOf(null, structuralEqualityPolicy())

    inner class MenuSession(
        val host: TextContextMenuHost
    ) : ContextMenuScope {
        val dismissChannel = Channel<Unit>(Channel.RENDEZVOUS)

        // Wakes up the pending showTextContextMenu call, if one is waiting.
        override fun close() {
            // trySend never suspends, so close works from non-suspending code such as dispose; on
            // a rendezvous channel the signal is dropped unless a receiver is already waiting.
            dismissChannel.trySend(Unit)
        }
    }

    override suspend fun showTextContextMenu(host: TextContextMenuHost) {
        val session = MenuSession(host)
        mutex.mutate(MutatePriority.Default) {
            try {
                activeMenu.value = session
                session.dismissChannel.receive()
            } finally {
                // This runs on close and on cancellation alike. A newer show call cancels this one
                // through the mutex and waits for it, so the old session is cleared before the new
                // one is set.
                activeMenu.value = null
            }
        }
    }

    /**
     * Renders the active menu, if there is one.
     */
    @Composable
    fun renderMenu(coordinates: () -> LayoutCoordinates) {
        // Reading activeMenu during composition subscribes to it, so the menu appears and
        // disappears as sessions open and close.
        val session = activeMenu.value ?: return

        host(session, session.host, coordinates)
    }
}
