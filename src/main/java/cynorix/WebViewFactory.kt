package cynorix

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import ui.error.ErrorView
import logging.Logger2

internal class WebViewFactory(
    private val kind: Int,
    private val isError: Any?,
    private val url: Any?
) : (Any?) -> Any {

    /**
     * kind 0 builds the manual's WebView from a Context. Any other kind measures a placeable into
     * holder. isError, url and input are cast according to kind.
     */
    override operator fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val isError = isError as MutableState<Boolean>
                val url = url as String
                val context = input as Context
                // WebView construction can throw at runtime. Log it, flag the error so the error
                // state shows, and return an empty View in its place.
                val webView = try {
                    WebView(context)
                } catch (exception: Exception) {
                    Logger2.instance.e(exception, "Failed to create WebView")
                    isError.value = true
                    return View(context)
                }

                // Create error view
                val errorView = ErrorView(context)
                errorView.errorType = ErrorType.NETWORK
                errorView.btnReload.setOnClickListener(
                    ReloadClickListener(
                        errorView, webView, "https://$url"
                    )
                )


                // Configure WebView
                webView.settings.javaScriptEnabled = true
                webView.setBackgroundColor(webView.resources.getColor(R.color.backgroundPrimary, null))
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // Load errors flip isError, which swaps the page for the error state.
                webView.webViewClient = ErrorAwareWebViewClient(isError)
                webView.loadUrl("https://$url")
                return webView
            }
            else -> {
                // The other kind was a compose layout library lambda merged into this class.
                throw IllegalArgumentException("kind $kind")
            }
        }
    }
}
