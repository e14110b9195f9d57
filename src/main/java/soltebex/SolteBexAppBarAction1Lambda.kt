/*
 * Suspending callback that ignores its coroutine scope and runs the view state's fensaRiaClicked
 * action as a no-argument suspend function.
 */
package soltebex

import kotlinx.coroutines.CoroutineScope

internal class SolteBexAppBarAction1Lambda(
    private val viewState: SolteBexViewState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        (viewState.fensaRiaClicked.action as suspend () -> Unit).invoke()
    }

}
