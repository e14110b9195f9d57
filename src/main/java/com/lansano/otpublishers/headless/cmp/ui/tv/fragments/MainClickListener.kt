/*
 * Forwards every click on the attached view to the fragment's onToggleClicked.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View

internal class MainClickListener(private val fragment: ItemToggleFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onToggleClicked()
    }
}
