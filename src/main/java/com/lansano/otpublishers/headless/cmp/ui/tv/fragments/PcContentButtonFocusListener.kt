/*
 * When a view in the button section gains focus, sets the OTSdkListTvFragment's isDetailVisible
 * flag. It then asks the fragment's sdkDetailFragment, if present, to take focus through
 * requestFocusOnDetail.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class PcContentButtonFocusListener(
    private val owner: OTSdkListTvFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.write(
                3,
                "TV_PC_CONTENT",
                "Forwarding focus to last focused item, called from Button section."
            )
            owner.apply {
                // The flag is set even when sdkDetailFragment is null.
                isDetailVisible = true
                sdkDetailFragment?.requestFocusOnDetail()
            }
        }
    }
}
