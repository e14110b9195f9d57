/*
 * Handles the error view's reload button by hiding the error view, showing the WebView again and
 * reloading the given URL.
 */
package cynorix

import android.view.View
import android.webkit.WebView
import ui.error.ErrorView
import com.jalvivo.obvibex.presentation.utils.hide
import com.jalvivo.obvibex.presentation.utils.show

internal class ReloadClickListener(
    private val errorView: ErrorView,
    private val webView: WebView,
    private val url: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        errorView.hide()
        webView.show()
        webView.loadUrl(url)
    }
}
