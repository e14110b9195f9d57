/*
 * Writes isLocked into the shared lockedState when run as a suspend effect; the given coroutine
 * scope is not used.
 */
package steps.dashboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StepsCircleLockEffect(
    private val isLocked: Boolean,
    private val lockedState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lockedState.value = isLocked
    }
}
