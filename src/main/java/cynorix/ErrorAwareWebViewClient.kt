package cynorix

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

internal class ErrorAwareWebViewClient(
    private val errorState: MutableState<Boolean>
) : WebViewClient() {

    override fun onReceivedError(
        webView: WebView, request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(webView, request, error)
        // ERROR_UNKNOWN (-1) and subresource errors are ignored. Every other code, and a null error,
        // sets the error state.
        if (error?.errorCode == WebViewClient.ERROR_UNKNOWN) {
            // ERROR_UNKNOWN
            return
        }
        if (request?.isForMainFrame == false) return
        errorState.value = true
    }
}
