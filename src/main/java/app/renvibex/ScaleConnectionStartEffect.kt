/*
 * Starts scale setup by sending setupScale; the scope parameter is unused.
 */
package app.renvibex

import kotlinx.coroutines.CoroutineScope

suspend fun scaleConnectionStartEffect(
    viewState: RenviBexViewState,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope
) {
    viewState.setupScale.action()
}
