/*
 * Page-finished callback: runs a script that makes the page body transparent and adds 48px of
 * bottom padding, then marks the page loaded in shared Compose state.
 */
package app.preview

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.runtime.MutableState

@SuppressLint("WebViewApiAvailability")
class WebPageFinishedHandler(
    private val isWebPageLoaded: MutableState<Boolean>,
) : (WebView, String) -> Unit {

    override fun invoke(view: WebView, url: String) {
        view.apply {
            evaluateJavascript(
                "document.body.style.backgroundColor = 'transparent';" +
                        " document.body.style.paddingBottom = '48px';",
                null,
            )
        }
        // Set right after the script is queued, since evaluateJavascript runs asynchronously and
        // no result callback is passed.
        isWebPageLoaded.value = true
    }
}
