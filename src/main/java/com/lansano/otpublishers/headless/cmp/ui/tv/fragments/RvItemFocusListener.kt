/*
 * When a view in the list item section gains focus, sets the TvVendorListFragment's
 * pendingRequestCode flag and then calls its restoreFocus(). Losing focus returns early.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class RvItemFocusListener(
    private val owner: TvVendorListFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) return

        OTLogger.write(3, "TVVendorList", "Forwarding focus to last focused item, called from RV item section.")
        owner.pendingRequestCode = true
        owner.restoreFocus()

    }
}
