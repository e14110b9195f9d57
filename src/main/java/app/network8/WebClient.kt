/*
 * Loads WebView resources through the OkHttp client and reports how the page went. Each
 * intercepted request resets hasError, and a failed fetch or a WebView error sets it.
 * onPageFinished calls its handler only while hasError is false. So the flag reflects the most
 * recent request, and the order of resource loads decides what onPageFinished sees.
 */
package app.network8

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.preview.FlagResetCallback
import app.preview.WebPageFinishedHandler
import logging.Logger2
import okhttp3.OkHttpClient
import okhttp3.Request

class WebClient(
    private val okHttpClient: OkHttpClient,
) : WebViewClient() {

    var hasError = false
    var errorListener: FlagResetCallback? = null
    var pageFinishedListener: WebPageFinishedHandler? = null

    override fun onPageFinished(view: WebView, url: String) {
        if (!hasError) {
            pageFinishedListener?.invoke(view, url)
        }
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
        hasError = true
        // errorListener receives the failing URL, whether it was the main page or a sub-resource.
        errorListener?.invoke(request.url.toString())
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        return try {
            hasError = false
            // Only the URL is copied, so the WebView's method and headers are not forwarded and
            // each load is a plain GET.
            val webRequest = Request.Builder().url(url).build()
            val call = okHttpClient.newCall(webRequest)
            val webResponse = call.execute()
            // A null body makes this throw, which is handled below like any other failure. The
            // server's content type is passed on; without one the resource is taken as UTF-8 HTML.
            val contentType = webResponse.body!!.contentType()
            // Any status, even 404, is served as content, because only thrown exceptions count as
            // failures. For example, "text/plain; charset=ISO-8859-1" becomes "text/plain" with
            // charset "ISO-8859-1".
            WebResourceResponse(contentType?.let { "${it.type}/${it.subtype}" } ?: "text/html", contentType?.charset()?.name() ?: "UTF-8", webResponse.body!!.byteStream())
        } catch (e: Exception) {
            Logger2.error(e, "Failed to handle request for web view: $url")
            hasError = true
            // Returning null lets WebView load the URL itself.
            null
        }
    }
}
