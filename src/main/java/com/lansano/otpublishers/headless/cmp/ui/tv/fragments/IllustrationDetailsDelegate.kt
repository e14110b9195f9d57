/*
 * Opens the illustration details dialog from an accessibility click in the group details fragment,
 * keeping at most one attached at a time.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_CLICK

internal class IllustrationDetailsDelegate(private val groupDetailsFragment: GroupDetailsFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, bundle: Bundle?): Boolean {
        if (action == ACTION_CLICK) {
            val fragmentManager = groupDetailsFragment.childFragmentManager
            val fragment =
                fragmentManager.findFragmentByTag("OT_IAB_ILLUSTRATION_DETAILS_TAG")

            // The tag lookup stops repeated clicks from stacking a second dialog while one is
            // attached. In that case a click does nothing but is still reported as handled.
            if (fragment == null || !fragment.isAdded) {
                val dialog = IllustrationDetailsDialogFragment()
                dialog.illustrationCallback = groupDetailsFragment.illustrationCallback
                val groupDetails = groupDetailsFragment.groupDetails

                if (groupDetails != null) {
                    // This is captured before the assignment, so refreshContent runs only when the
                    // dialog already held details.
                    val hadGroupDetails =
                        dialog.groupDetails != null
                    dialog.groupDetails = groupDetails

                    if (hadGroupDetails) {
                        dialog.refreshContent()
                    }
                }

                // The dialog is shown under the same tag the lookup uses. When groupDetails is
                // null, it is shown without details.
                dialog.show(
                    fragmentManager,
                    "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                )
            }

            return true
        }

        return super.performAccessibilityAction(host, action, bundle)
    }
}
