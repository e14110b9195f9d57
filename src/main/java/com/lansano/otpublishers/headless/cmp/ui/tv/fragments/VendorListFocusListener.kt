/*
 * When the host view gains focus, scrolls the fragment's vendorList to scrollPosition and, 500 ms
 * later, runs FocusListItemRunnable on it. Losing focus does nothing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

internal class VendorListFocusListener(private val vendorListFragment: TvVendorListFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log(Log.DEBUG, "TVVendorList", "Forwarding focus to last RV item, called from details and subgroup list items.")
            val vendorLayoutManager = vendorListFragment.vendorList
            // Scrolling comes first so the row at scrollPosition can be laid out before the
            // delayed runnable runs.
            vendorLayoutManager.scrollToPosition(vendorListFragment.scrollPosition)
            vendorLayoutManager.postDelayed(
                FocusListItemRunnable(vendorLayoutManager, vendorListFragment),
                500
            )
        }
    }
}
