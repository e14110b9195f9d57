/*
 * Draws the chat fragment's screen from two streams: the view model's view state and the UI-effect
 * stream, filtered and wrapped into UiEffectIdentity values. Both are collected as Compose state,
 * so any new value recomposes PriviZaChatScreen. The effect flow is built once and kept in the
 * composer's remembered slot, so recompositions keep the same subscription.
 */
package priviza.chat

import kotlinx.coroutines.flow.asSharedFlow
import priviza.uieffect.ErrorScreenState
import androidx.compose.runtime.Composer
import app.factories3.UiEffectIdentity
import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaChatFragment
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.collectAsState

internal class ChatFragmentContent(
    private val fragment: PriviZaChatFragment,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; in that case the previous output is kept via skipToGroupEnd.
        if ((changed and 3) != 2 || !composer.skipping) {
            val chatScreenState = collectAsState(fragment.viewModel.viewState, null, composer, 0, 1).value
            val uiEffectObserver = fragment.uiEffectObserver
            val flowChanged = composer.changed(null)
            var uiEffectFlow = composer.rememberedValue()
            // The key passed to changed is a constant null, so after the first composition the
            // flow is rebuilt only when the remembered slot is still empty.
            if (flowChanged || uiEffectFlow === Composer.Empty) {
                uiEffectFlow = MappedUiEffectFlow(
                    UiEffectPickFlow(uiEffectObserver.processor.uiEffects.asSharedFlow()),
                )
                composer.updateRememberedValue(uiEffectFlow)
            }
            // Until the first error effect arrives, the screen receives an identity wrapping null.
            val effect = collectAsState(
                uiEffectFlow as Flow<UiEffectIdentity<ErrorScreenState>>,
                UiEffectIdentity<ErrorScreenState>(null),
                null,
                composer,
                0,
                2,
            ).value
            PriviZaChatScreen(
                chatState = chatScreenState,
                effect = effect,
                composer = composer,
                composerScopeKey = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
