package app.statschart

import kotlinx.coroutines.CoroutineScope

/**
 * Takes the header to 0 while a bar is selected. HideSelectedBarSecondAnimation restores it to 1.
 */
class ShowSelectedBarSecondAnimation(
    private val chartState: ChartState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        chartState.headerAnimatable.animateTo(
            0f, chartState.selectionAnimationSpec
        )
    }
}
