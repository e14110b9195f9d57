/*
 * Adapts a no-argument lambda to View.OnClickListener, ignoring the clicked view.
 */
package com.jalvivo.obvibex.common.views

import android.view.View

class ReloadClickListener(private val block: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) = block()
}
