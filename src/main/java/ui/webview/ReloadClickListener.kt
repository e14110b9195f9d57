/*
 * Retries a failed page: it hides the error view, shows the WebView again and reloads the URL it
 * was built with.
 */
package ui.webview

import android.view.View
import android.webkit.WebView
import app.view.ErrorViewHelper
import ui.error.ErrorView

class ReloadClickListener(
    private val errorView: ErrorView,
    private val webView: WebView,
    private val url: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ErrorViewHelper.hideErrorView(errorView)
        ErrorViewHelper.showWebView(webView)
        webView.loadUrl(url)
    }
}
