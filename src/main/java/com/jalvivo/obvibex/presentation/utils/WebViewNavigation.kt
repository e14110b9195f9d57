package com.jalvivo.obvibex.presentation.utils

import android.content.Context
import com.jalvivo.obvibex.presentation.view.webview.WebViewActivity

/** Opens the app's web view screen with the given title at the given address. */
fun Context.openWebView(title: String, url: String) {
    startActivity(WebViewActivity.createIntent(this, title, url))
}
