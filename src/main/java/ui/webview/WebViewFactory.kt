/*
 * Builds the view that AndroidView hosts: a full-size, JavaScript-enabled WebView with the given
 * background colour and an error-reporting client. It also wires a network error view's reload
 * button to that WebView. If creating the WebView throws, it logs the error, calls onError and
 * returns an empty View instead.
 */
package ui.webview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import logging.Logger2
import com.jalvivo.obvibex.domain.core.error.ErrorType
import ui.error.ErrorView

class WebViewFactory(
    private val backgroundColor: Int,
    private val url: String,
    private val onError: () -> Unit,
) : (Context) -> View {

    override fun invoke(context: Context): View {
        val webView = try {
            WebView(context)
        } catch (e: Exception) {
            Logger2.e(e, "Failed to create WebView")
            onError()
            return View(context)
        }
        // This view is never added to a parent here; only its reload listener is tied to this
        // WebView.
        val networkErrorView = ErrorView(context).apply {
            errorType = ErrorType.NETWORK
        }
        networkErrorView.btnReload.setOnClickListener(ReloadClickListener(networkErrorView, webView, url))

        webView.settings.javaScriptEnabled = true
        webView.setBackgroundColor(backgroundColor)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Set before loadUrl, so errors from the very first load reach onError.
        webView.webViewClient = ErrorAwareWebViewClient(onError)
        webView.loadUrl(url)
        return webView
    }
}
