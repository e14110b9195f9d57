package challenge.ui

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.streamchat.screens.telneto.TelneToChatFragment
import common.viewmodel.ViewModelProviderFactory

/**
 * Runs one of several captured actions on [target], chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ChallengeActionLambda(
    val kind: Int,
    val target: Any,
) : () -> Any {

    /**
     * Kind 0 calls a (Boolean) -> Unit with true. Kind 1 sets a MutableState<Boolean> to false.
     * Any other kind builds the chat view model factory. A target of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> (target as (Boolean) -> Unit).invoke(true)
            1 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                // Builds the view model factory for the premium pack chat screen from its arguments.
                val owner = target as TelneToChatFragment
                ViewModelProviderFactory(
                    owner.viewModelProvider.create(
                        owner.args.source, owner.args.channelId,
                        owner.args.navigateToCoachInfo, owner.args.shouldOpenAttachments
                    )
                )
            }
        }
    }
}
