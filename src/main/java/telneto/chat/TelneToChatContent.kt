/*
 * Compose entry point for the chat screen. It supplies the fragment's renderers factory as the
 * reaction factory, then renders the screen content with a composition-scoped coroutine scope.
 */
package telneto.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.chat.reaction.ProvideReactionFactory
import com.jalvivo.obvibex.streamchat.screens.telneto.TelneToChatFragment

class TelneToChatContent(
    val fragment: TelneToChatFragment
) {
    @Composable
    operator fun invoke() {
        // The scope is remembered across recompositions and cancelled when this composable leaves
        // the composition.
        val scope = rememberCoroutineScope()
        ProvideReactionFactory(factory = fragment.renderersFactory) {
            TelneToChatScreenContent(
                fragment= fragment,
                scope= scope,
            ).invoke()
        }
    }
}
