/*
 * Consumes D-pad LEFT on the host view by calling the fragment's handleDpadLeft; any other key is
 * passed on.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper

class DpadKeyListener(private val fragment: ItemToggleFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // The `!!` throws if the key event is null.
        val directionKeyKeycode: Int = KeyEventHelper.getDirectionKeyCode(keyCode, event!!)

        if (directionKeyKeycode == KeyEvent.KEYCODE_DPAD_LEFT) {
            fragment.handleDpadLeft()
            return true
        }

        return false
    }
}
