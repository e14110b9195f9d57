/*
 * When a view in the button section gains focus, sets the TvVendorListFragment's
 * pendingRequestCode flag and then asks it to restore focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class ButtonSectionFocusListener2(
    private val owner: TvVendorListFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Losing focus does nothing; only a gain forwards focus.
        if (!hasFocus) return

        OTLogger.write(3, "TVVendorList", "Forwarding focus to last focused item, called from Button section.")
        owner.pendingRequestCode = true
        owner.restoreFocus()

    }
}
