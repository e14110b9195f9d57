/*
 * When the filter section gains focus, picks the alphabet filter view that matches the
 * TvVendorListFragment's selectedFilter. It then posts AccessibilityFocusRunnable for that view
 * with a 300 ms delay.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class FilterSectionFocusListener(
    private val owner: TvVendorListFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) return

        OTLogger.write(3, "TVVendorList", "Forwarding focus to last focused item in filter section.")
        // Example: "G_L" selects filterAlphabetGL. Any value outside the four keys gives null, and
        // nothing is posted.
        val targetView = when (owner.selectedFilter) {
            "A_F" -> owner.filterAlphabetAF
            "G_L" -> owner.filterAlphabetGL
            "M_R" -> owner.filterAlphabetMR
            "S_Z" -> owner.filterAlphabetSZ
            else -> null
        }

        if (targetView != null) {
            // The target is marked important for accessibility right away, before the delayed
            // runnable acts on it.
            targetView.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES

            targetView.postDelayed(
                AccessibilityFocusRunnable(targetView),
                300
            )
        }
    }
}
