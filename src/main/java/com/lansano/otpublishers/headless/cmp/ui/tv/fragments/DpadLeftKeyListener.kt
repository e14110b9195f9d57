/*
 * Routes D-pad left presses on a view to the item toggle fragment's onDpadLeft handler.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper

internal class DpadLeftKeyListener(private val fragment: ItemToggleFragment) :
    View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // The event must be non-null. Other keys return false, so default key handling continues.
        if (KeyEventHelper.getKeyCode(keyCode, event!!) == KeyEvent.KEYCODE_DPAD_LEFT) {
            fragment.onDpadLeft()

            return true
        }

        return false
    }
}
