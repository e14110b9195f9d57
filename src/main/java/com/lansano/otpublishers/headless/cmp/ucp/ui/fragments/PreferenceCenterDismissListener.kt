/*
 * Click listener that dismisses the given d_2 fragment and does nothing else.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.view.View

class PreferenceCenterDismissListener(val fragment: d_2) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.dismiss()
    }
}
