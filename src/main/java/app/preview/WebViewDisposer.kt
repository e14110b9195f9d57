/*
 * Clears both WebClient listeners when the effect leaves, so callbacks stop reaching the departed
 * composable's state.
 */
package app.preview

import androidx.compose.runtime.DisposableEffectResult
import app.network8.WebClient

class WebViewDisposer(private val webViewClient: WebClient) : DisposableEffectResult {
    override fun dispose(): Unit {
        webViewClient.pageFinishedListener = null
        webViewClient.errorListener = null
    }
}
