/*
 * Packs two unrelated no-argument actions into one callable, chosen by an integer kind that the
 * constructor used fixes. Kind 0 returns a Boolean worked out from the assistant state and the
 * channel's last message. Any other kind clears a Boolean state and launches HideDialogFlagEffect
 * in the given scope.
 */
package ai.companion.chat

import androidx.compose.runtime.MutableState
import app.profile.limitations.HideDialogFlagEffect
import app.profile.limitations.ViewState
import com.jalvivo.obvibex.featureaicompanion.uicomponents.chat.AiAssistantState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class AiChatLambda private constructor(
    private val kind: Int,
    private val source: Any,
    private val target: Any,
    private val mutableState: MutableState<Any?>,
) : () -> Any {
    /**
     * Kind 0 stores the assistant state as source and the channel as target; the cast lets the
     * single MutableState<Any?> field hold the current-user state.
     */
    constructor(state: AiAssistantState, channel: Channel, currentUser: MutableState<User?>) : this(0, state, channel, currentUser as MutableState<Any?>)
    /**
     * Kind 1 swaps roles: source is the scope and target is the loaded view state, matching the
     * casts in invoke's else branch.
     */
    constructor(viewState: ViewState.Loaded, scope: CoroutineScope, flag: MutableState<Boolean>) : this(1, scope, viewState, flag as MutableState<Any?>)

    override fun invoke(): Any = when (kind) {
        0 -> {
            val state = source as AiAssistantState
            val channel = target as Channel
            when {
                // While generating the result is always false. Otherwise it is true only when the
                // last message's user id equals the current user's id, so an empty channel with a
                // null current user compares null to null and gives true.
                state == AiAssistantState.GENERATING -> false
                else -> channel.messages.lastOrNull()?.user?.id == (mutableState.value as User?)?.id
            }
        }
        else -> {
            // The flag is cleared synchronously before the effect is launched, so it is already
            // false when invoke returns.
            mutableState.value = false
            (source as CoroutineScope).launch {
                HideDialogFlagEffect(target as ViewState.Loaded)
            }
            Unit
        }
    }
}
