/*
 * When a view in the list item section gains focus, sets the OTSdkListTvFragment's isDetailVisible
 * flag. It then asks the fragment's sdkDetailFragment, if present, to take focus through
 * requestFocusOnDetail.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class PcContentRvFocusListener(
    private val owner: OTSdkListTvFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Losing focus does nothing, and these steps repeat on every focus gain.
        if (hasFocus) {
            OTLogger.write(
                3,
                "TV_PC_CONTENT",
                "Forwarding focus to last focused item, called from RV item section."
            )
            owner.apply {
                isDetailVisible = true
                sdkDetailFragment?.requestFocusOnDetail()
            }
        }
    }
}
