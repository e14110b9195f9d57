/*
 * Hides the header by animating the shared headerAnimatable to 0 with the selection spec.
 * HideSelectedBarSecondAnimation returns it to 1, and the extra constructor ignores its
 * continuation.
 */
package app.statschart

import kotlinx.coroutines.CoroutineScope

class ShowSelectedBarSecondAnimation(
    private val chartState: ChartState
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form ChartSelectionHandler (Java) builds, with a null continuation. */
    constructor(chartState: ChartState, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(chartState)

    override suspend fun invoke(p1: CoroutineScope) {
        chartState.headerAnimatable.animateTo(
            0f, chartState.selectionAnimationSpec
        )
    }
}
