/*
 * Whenever its view gains focus, records that view as the detail fragment's
 * firstFocusedDetailViewItem. The view must be a TextView, or the cast throws.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.widget.TextView

class FirstFocusedItemListener(private val fragment: DetailTvFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.firstFocusedDetailViewItem = v as TextView
        }
    }
}
