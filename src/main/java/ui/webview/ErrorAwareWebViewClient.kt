/*
 * Reports WebView load failures to a callback and hands mailto links to an email app. Only
 * main-frame errors other than ERROR_UNKNOWN call onError. Every mailto URL is consumed, and all
 * other schemes load in the WebView.
 */
package ui.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util2.openUri

class ErrorAwareWebViewClient(private val onError: () -> Unit) : WebViewClient() {

    override fun onReceivedError(webView: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(webView, request, error)
        // Unknown errors are not reported as a load failure
        if (error?.errorCode == WebViewClient.ERROR_UNKNOWN) return
        // A null request passes this check, so a failure with no request still counts as a
        // main-frame error.
        if (request?.isForMainFrame == false) return
        onError()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        return when (url.scheme) {
            "mailto" -> {
                val context = view.context
                val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
                // Uses a bare "mailto:" intent to check that at least one activity can handle
                // email before opening the real URL.
                val isAppInstalled = context.packageManager.queryIntentActivities(emailIntent, 0).isNotEmpty()

                if (isAppInstalled) {
                    context.openUri(url)
                }

                // Returns true even when no email app exists, so the WebView never tries to load
                // the mailto URL itself.
                true
            }
            else -> false
        }
    }
}
