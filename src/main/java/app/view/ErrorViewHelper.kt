package app.view

import android.view.View

/**
 * Switches between a screen's error view and its web view.
 */
object ErrorViewHelper {

    fun hideErrorView(errorView: View) {
        errorView.visibility = View.GONE
    }

    fun showWebView(webView: View) {
        webView.visibility = View.VISIBLE
    }
}
