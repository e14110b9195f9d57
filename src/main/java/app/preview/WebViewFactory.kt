/*
 * Builds, from a Context, a transparent WebView that fills its parent, has JavaScript enabled,
 * uses the given WebClient as its client and starts loading exerciseCode as a URL. If WebView
 * construction throws, it logs the error, sets the loaded flag to false and returns a plain empty
 * View instead.
 */
package app.preview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import logging.Logger2
import app.network8.WebClient

class WebViewFactory(
    private val loaded: MutableState<Boolean>,
    private val codeFragmentBinder: WebClient,
    private val exerciseCode: String,
) : (Context) -> View {

    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): View {
        // Construction can throw, for example when no WebView provider is installed; the catch
        // returns a placeholder view instead of propagating.
        val webView = try {
            WebView(context)
        } catch (e: Exception) {
            Logger2.error(e, "Failed to create WebView")
            loaded.value = false
            return View(context) // Return an empty view on failure
        }
        return webView.apply {
            // Apply stylings
            settings.javaScriptEnabled = true
            setBackgroundColor(Color.Transparent.toArgb())
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Apply WebView client
            webViewClient = codeFragmentBinder

            loadUrl(exerciseCode)
        }
    }
}
