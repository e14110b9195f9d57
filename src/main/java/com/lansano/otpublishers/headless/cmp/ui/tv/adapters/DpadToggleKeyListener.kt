/*
 * Flips the row's checkbox when the resolved key code is D-pad left and accessibility is off.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper

class DpadToggleKeyListener(val holder: PurposeViewHolder) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        if(KeyEventHelper.resolveKeyCode(keyCode, event!!) == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (!AccessibilityHelper.isAccessibilityEnabled(v.context)) {
                holder.checkBox.isChecked = !holder.checkBox.isChecked
            }
        }
        // Returning false leaves every key unconsumed, so the left key still reaches other
        // handlers and focus movement.
        return false
    }
}
