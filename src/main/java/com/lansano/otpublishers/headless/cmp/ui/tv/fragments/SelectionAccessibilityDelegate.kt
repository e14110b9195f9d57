/*
 * On an accessibility click, passes the owner's selected items to its list fragment, then calls
 * performClick; other actions use the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class SelectionAccessibilityDelegate(val owner: CategoryListTVFragment) : View.AccessibilityDelegate(){

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Skipped when selectedItems or listFragment is null; performClick still runs.
            owner.selectedItems?.let { owner.listFragment?.updateSelectedPurposes(it) }
            owner.performClick()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
