/*
 * Suspend block started from the lock icon's click; it calls onClick on the state's
 * allowPhysicalActivityClicked.
 */
package steps.dashboard

import dalnolor.ui.recommendation.onClick
import kotlinx.coroutines.CoroutineScope

internal class StepsCircleSuspendLambda(private val state: ChartState.Available) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.allowPhysicalActivityClicked.onClick()
}
