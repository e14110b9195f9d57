/*
 * When a RecyclerView item gains focus, focus is redirected to the navigator's lastFocusedItem,
 * and the redirect is logged at debug level 3.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class RecyclerItemFocusListener(private val fragment: DetailsNavigator) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log(
                3,
                "TVPreferenceCenter",
                "Forwarding focus to last focused item, called from RV item section."
            )
            fragment.requestFocusOn(fragment.lastFocusedItem)
        }
    }
}
