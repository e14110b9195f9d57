package com.jalvivo.obvibex.presentation.view.settings.personal.zones

import android.view.View

/**
 * A click listener that hands the clicked view to [onClick].
 */
class ZoneClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        onClick.invoke(view)
    }
}
