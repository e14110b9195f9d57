package com.jalvivo.obvibex.presentation.utils

import android.view.View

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
}
