package com.jalvivo.obvibex.presentation.custom

import android.text.style.ClickableSpan
import android.view.View

/**
 * A link inside a text: tapping it runs [onClick].
 */
class ClickableLinkSpan(private val onClick: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
