/*
 * When the button section gains focus, focus is handed back to the navigator's lastFocusedItem,
 * and the hand-off is logged at debug level 3 under the "TVPreferenceCenter" tag.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class ButtonSectionFocusListener(private val fragment: DetailsNavigator) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log(
                3,
                "TVPreferenceCenter",
                "Forwarding focus to last focused item, called from Button section."
            )

            fragment.requestFocusOn(fragment.lastFocusedItem)
        }
    }
}
