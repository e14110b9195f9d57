/*
 * Renders the Compose content of one of two fragments, chosen by the id passed in with the
 * fragment. Id 0 casts the receiver to the consent fragment, builds a remembered pipeline of
 * consent send failures from its UI effect dispatcher, and draws the consent screen from the view
 * model state plus the latest failure. Any other id casts the receiver to the chat list fragment
 * and draws that list from its view model state. A receiver that does not match its id fails with
 * a ClassCastException at the cast.
 */
package consent.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.chat.ui3.ChatListScreen
import app.compose2.ComposeFragment
import com.jalvivo.obvibex.personaldata.screens.consent.HealthDataAnalyticsConsentFragment
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.ChatListFragment
import app.factories3.UiEffectIdentity
import kotlinx.coroutines.flow.asSharedFlow

class ComposeContentLambda : Function2<Composer, Int, Unit> {
    private val id: Int
    private val receiver: ComposeFragment

    constructor(receiver: ComposeFragment, id: Int) {
        this.id = id
        this.receiver = receiver
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                val fragment = receiver as HealthDataAnalyticsConsentFragment
                val uiEffectObserver = fragment.uiEffectObserver
                // Only consent send failures are picked from the shared effect stream
                val effectFlow = remember(null) {
                    // The remember key is a constant, so the wrapped flow is built once for this
                    // call site and kept across recompositions instead of being rebuilt and
                    // resubscribed each time.
                    PickUiEffectStateFlow(PickUiEffectFlow(uiEffectObserver.uiEffectDispatcher.uiEffects.asSharedFlow()))
                }
                // The initial value wraps null, so the screen first renders with no failure until
                // the pipeline emits one.
                val uiEffect = effectFlow.collectAsState(UiEffectIdentity(null))
                HealthDataAnalyticsConsentScreen(
                    fragment.viewModel.value.stateFlow.collectAsState().value,
                    uiEffect.value
                )
            }
            else ->
                ChatListScreen(
                    (receiver as ChatListFragment).viewModel.value.stateFlow.collectAsState().value
                )
        }
    }
}
