/*
 * Effect body run when the composition enters. It attaches a page-finished listener and an error
 * listener to the WebClient, both bound to the same visibility flag, and returns a disposer that
 * detaches them when the effect leaves.
 */
package app.preview

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.network8.WebClient

class DisposableWebEffect(
    private val webViewClient: WebClient,
    private val keepCurrentVideoVisible: MutableState<Boolean>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val pageFinishedListener = WebPageFinishedHandler(keepCurrentVideoVisible)
        // Plain assignment replaces any listener already set, so only the most recently entered
        // effect receives callbacks.
        webViewClient.pageFinishedListener = pageFinishedListener
        webViewClient.errorListener = FlagResetCallback(keepCurrentVideoVisible)
        return (WebViewDisposer(webViewClient))
    }
}
