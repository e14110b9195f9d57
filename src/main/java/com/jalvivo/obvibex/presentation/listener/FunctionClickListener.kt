package com.jalvivo.obvibex.presentation.listener

import android.view.View

/**
 * A click listener that runs [onClick] on each click.
 */
class FunctionClickListener(private val onClick: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        onClick.invoke()
    }
}
