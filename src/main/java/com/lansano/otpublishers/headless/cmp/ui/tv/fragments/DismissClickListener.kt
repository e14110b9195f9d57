/*
 * Click listener that passes every click to the VendorQrCodeFragment's f().
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View

class DismissClickListener(private val owner: VendorQrCodeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.f()
    }
}
