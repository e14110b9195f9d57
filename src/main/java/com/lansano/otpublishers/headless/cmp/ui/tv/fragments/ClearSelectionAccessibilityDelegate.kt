/*
 * Handles an accessibility click by clearing the category selection in both the adapter and the
 * fragment, then announcing the title held in the fragment class's shared UI property.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper

internal class ClearSelectionAccessibilityDelegate(private val fragment: CategoryListTVFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.categoryAdapter?.run {
                // A new empty list is assigned rather than clearing the old one, so any other
                // holder of the previous list keeps its items; notifyDataSetChanged then rebinds
                // all rows.
                userSelectedCategories = arrayListOf()
                notifyDataSetChanged()
            }
            fragment.selectedCategories = arrayListOf()

            // Without a host fragment nothing is announced, and a null title is announced as an
            // empty string.
            fragment.hostFragment?.let { fm ->
                AccessibilityHelper.announceTextForFragment(
                    fm,
                    CategoryListTVFragment.pcUIProperty?.title.orEmpty()
                )
            }

            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
