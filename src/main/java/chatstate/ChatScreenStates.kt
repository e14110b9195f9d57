package chatstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import priviza.chat.PriviZaChatScreenState

/*
 * The AI chat screen's remembered states (written from PriviZaChatScreen).
 */

/** The chat shown now and the one shown before it (kept while the next one loads). */
class ChatContentHistory {
    var current: PriviZaChatScreenState.Content? = null
        internal set
    var previous: PriviZaChatScreenState.Content? = null
        internal set
}

@Composable
fun rememberChatContentHistory(viewState: PriviZaChatScreenState): ChatContentHistory {
    val history = remember { ChatContentHistory() }
    if (viewState is PriviZaChatScreenState.Content && viewState != history.current) {
        if (viewState.conversationId != history.current?.conversationId) history.previous = history.current
        history.current = viewState
    }
    return history
}

@Composable
fun rememberIsErrorVisible(viewState: PriviZaChatScreenState): Boolean =
    remember(viewState) { viewState is PriviZaChatScreenState.Unavailable }

@Composable
fun rememberIsLoading(viewState: PriviZaChatScreenState, isErrorVisible: Boolean): Boolean =
    remember(viewState, isErrorVisible) { viewState is PriviZaChatScreenState.Loading && !isErrorVisible }

/** Runs [block] the first time [condition] holds, once for each [key]. */
@Composable
fun LaunchedOnceWhen(condition: Boolean, key: Any? = null, block: suspend CoroutineScope.() -> Unit) {
    var done by remember(key) { mutableStateOf(false) }
    LaunchedEffect(condition, key) {
        if (condition && !done) {
            done = true
            block()
        }
    }
}
