/*
 * Two-role callback whose behaviour is fixed by which constructor built it, recorded in id. The
 * three-argument constructor, whose Int only tells the overloads apart, sets id 0; invoking it
 * draws the consent screen from the stored state and effect and ignores both arguments. The scope
 * constructor sets id 1 and treats the second argument as a lifecycle event, launching actions in
 * the stored scope.
 */
package consent.screen

import androidx.lifecycle.Lifecycle
import app.chat.ui3.ChatListViewState
import app.chat.ui3.ChatNotAuthorizedAction
import app.chat.ui3.ScreenViewedAction
import app.factories3.UiEffectIdentity
import app.consent3.ConsentSendFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwitchLambda : Function2<Any?, Any, Unit> {
    private val id: Int
    private val receiver: Any
    /**
     * Holds either the chat list view state or the effect wrapper, depending on the constructor,
     * and is cast back on each use.
     */
    private val viewModel: Any

    constructor(
        composeScope: CoroutineScope,
        viewModel: ChatListViewState
    ) {
        id = 1
        receiver = composeScope
        this.viewModel = viewModel
    }

    constructor(
        state: ConsentViewState,
        value: UiEffectIdentity<ConsentSendFailure?>,
        unused: Int
    ) {
        id = 0
        receiver = state
        viewModel = value
    }

    override fun invoke(composer: Any?, value: Any) {
        when (id) {
            0 -> HealthDataAnalyticsConsentScreen(receiver as ConsentViewState, viewModel as UiEffectIdentity<ConsentSendFailure?>)
            else -> {
                // A value that is not a Lifecycle.Event throws ClassCastException here. ON_CREATE
                // launches the not-authorized action, ON_RESUME launches the screen-viewed action,
                // and every other event, such as ON_PAUSE, does nothing.
                when (value as Lifecycle.Event) {
                    Lifecycle.Event.ON_CREATE -> (receiver as CoroutineScope).launch(
                        block = ChatNotAuthorizedAction(
                            chatListViewState = viewModel as ChatListViewState
                        )
                    )
                    Lifecycle.Event.ON_RESUME -> (receiver as CoroutineScope).launch(
                        block = ScreenViewedAction(
                            chatListViewState = viewModel as ChatListViewState
                        )
                    )
                    else -> Unit
                }
                Unit
            }
        }
    }
}
