/*
 * Handles keys for the item toggle fragment's dialog. A released BACK key dismisses the dialog. A
 * D-pad LEFT press is routed by which of the four filter views has focus. The views are checked in
 * order, and the first matching branch consumes the key. The first three branches also need a
 * non-null accessibility manager, while the fourth branch does not. Each filter view and the event
 * must be non-null, or the `!!` throws.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper

class DialogKeyListener(private val fragment: ItemToggleFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Handle back button press
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Only ACTION_UP counts, so the press and the release of BACK dismiss the dialog once,
            // not twice.
            fragment.dismissDialog()
            return true
        }

        // The raw keyCode and the event are mapped to a direction code, and only the LEFT result
        // is acted on below.
        val directionKeyKeycode: Int = KeyEventHelper.getDirectionKeyCode(keyCode, event)

        // Handle D-Pad LEFT depending on the focused view
        if (directionKeyKeycode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // If no accessibility manager is available, these first three branches are skipped and
            // the key falls through.
            if (fragment.firstFilterView!!.hasFocus() &&
                AccessibilityHelper.getAccessibilityManager(fragment.requireContext()) != null) {
                fragment.moveFocusFromFirstFilter()
                return true
            }
            if (fragment.secondFilterView!!.hasFocus() &&
                AccessibilityHelper.getAccessibilityManager(fragment.requireContext()) != null) {
                fragment.handleDpadLeft()
                return true
            }
            if (fragment.thirdFilterView!!.hasFocus() &&
                AccessibilityHelper.getAccessibilityManager(fragment.requireContext()) != null) {
                fragment.moveFocusFromThirdFilter()
                return true
            }
            // This branch does not depend on the accessibility manager, so LEFT on the fourth view
            // is always consumed.
            if (fragment.fourthFilterView!!.hasFocus()) {
                fragment.moveFocusFromButtons()
                return true
            }
        }

        // Returning false leaves all other keys to the dialog's default handling.
        return false
    }
}
