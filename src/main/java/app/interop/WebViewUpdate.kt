package app.interop

import android.view.View
import android.webkit.WebView

/**
 * AndroidView's update step: a WebView that shows another page than url loads url.
 */
class WebViewUpdate(private val url: String) : (View) -> Unit {

    override fun invoke(view: View) {
        if (view is WebView && view.url != url) {
            view.loadUrl(url)
        }
    }
}
