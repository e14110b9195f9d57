/*
 * Click listener that dismisses the given h_2 fragment and does nothing else.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.view.View

class BottomSheetDismissListener(val fragment: h_2) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.dismiss()
    }
}
