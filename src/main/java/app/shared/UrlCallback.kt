package app.shared

import android.view.View
import android.webkit.WebView

/**
 * The update step of a web page's view: loads [url] into the web view when it shows another page
 * (the factory loads the first). [kind] is the switch id of the only thing it does (unused).
 */
class UrlCallback(
    private val kind: Int,
    private val url: String,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (view is WebView && view.url != null && view.url != url) view.loadUrl(url)
    }
}
