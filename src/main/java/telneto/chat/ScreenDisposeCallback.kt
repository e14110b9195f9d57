/*
 * Disposes the subscription only when it is non-null, then casts and runs the content state's
 * backClicked handler.
 */
package telneto.chat

import ui.Disposable

internal suspend fun ChatViewState.Content.disposeAndGoBackFromContent(subscription: Disposable?) {
    subscription?.dispose()
    (backClicked.value as suspend () -> Unit).invoke()
}
