package com.jalvivo.obvibex.presentation.utils

import android.graphics.Paint
import android.view.View
import android.widget.TextView

/**
 * The older screens' view helpers.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Shows [textView]'s text in the style of the policy links it leads to: underlined. */
    @JvmStatic
    fun applyTermsStyle(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
