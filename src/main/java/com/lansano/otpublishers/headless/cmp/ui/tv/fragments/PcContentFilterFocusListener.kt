/*
 * When the filter section gains focus, maps the OTSdkListTvFragment's selectedAlphabet to one of
 * four alphabet range views. It then posts FocusRequestRunnable for that view with a 300 ms delay.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class PcContentFilterFocusListener(
    private val owner: OTSdkListTvFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.write(
                3,
                "TV_PC_CONTENT",
                "Forwarding focus to last focused item in filter section."
            )
            // Example: "M_R" selects filterAlphabetMR. An unmatched value yields null, and the
            // apply block is skipped.
            val targetView = when (owner.selectedAlphabet) {
                "A_F" -> owner.filterAlphabetAF
                "G_L" -> owner.filterAlphabetGL
                "M_R" -> owner.filterAlphabetMR
                "S_Z" -> owner.filterAlphabetSZ
                else -> null
            }

            targetView?.apply {
                // The target is made important for accessibility immediately, before the delayed
                // focus request runs.
                importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                postDelayed(
                    FocusRequestRunnable(this),
                    300
                )
            }
        }
    }
}
