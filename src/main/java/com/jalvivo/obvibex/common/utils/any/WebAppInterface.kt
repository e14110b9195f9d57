/*
 * Lets JavaScript in a WebView page trigger a Kotlin close callback.
 */
package com.jalvivo.obvibex.common.utils.any

import android.webkit.JavascriptInterface

class WebAppInterface(val onCloseWindow: () -> Unit) {

    @JavascriptInterface
    fun closeWindow() {
        onCloseWindow()
    }
}
