/*
 * Key listener for the VendorQrCodeFragment dialog that calls the owner's f() when
 * KeyEventHelper.getKeyCode resolves the key to KEYCODE_DPAD_CENTER.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper

class DialogKeyListener2(private val owner: VendorQrCodeFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // A null event or any other key returns false, which leaves the dialog's default key
        // handling in place.
        return if (event != null && KeyEventHelper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER) {
            owner.f()
            true
        } else false
    }
}
