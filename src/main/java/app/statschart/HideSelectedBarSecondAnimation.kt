/*
 * Brings the header back by animating headerAnimatable to 1 with the selection spec, undoing
 * ShowSelectedBarSecondAnimation, which drives it to 0.
 */
package app.statschart

import kotlinx.coroutines.CoroutineScope

class HideSelectedBarSecondAnimation(
    private val chartState: ChartState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        chartState.headerAnimatable.animateTo(
            1f, chartState.selectionAnimationSpec
        )
    }
}
