/*
 * Suspend block that ignores the scope it receives and only sets the shared visible state to true
 * when run.
 */
package app.prilafen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CircleVisibilityEffect(
    private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit.also {
        visible.value = true
    }
}
