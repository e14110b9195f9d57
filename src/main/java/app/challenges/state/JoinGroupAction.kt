package app.challenges.state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The join sheet's primary button: hides the sheet, then runs the join action of the challenge the
 * sheet was opened for (none when no challenge is selected).
 */
class JoinGroupAction(
    private val scope: CoroutineScope,
    private val joinState: MutableState<Boolean>,
    private val dismissState: MutableState<GroupChallengeListItemProps?>,
) : () -> Unit {
    override fun invoke() {
        joinState.value = false
        val item = dismissState.value ?: return
        scope.launch { item.onActionButtonClick.action() }
    }
}
