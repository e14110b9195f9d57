/*
 * Manual retry that sends scaleManualClicked; the scope parameter is unused.
 */
package app.renvibex

import kotlinx.coroutines.CoroutineScope

suspend fun scaleConnectionRetryEffect(
    viewState: RenviBexViewState,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope
) {
    viewState.scaleManualClicked.action()
}
