/*
 * Restyles a purpose row when its focus changes. A focused row takes its background, text and
 * checkbox colors from the save button colors in the adapter's UI properties. An unfocused row
 * goes back to the given default background and uses the adapter's oTTvFocusBackgroundColor for
 * its text and checkbox.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.UIColorHelper

class PurposeFocusListener(
    val holder: PurposeViewHolder,
    val adapter: PurposeListAdapter,
    val defaultBackgroundColor: String
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            holder.itemLayout.setBackgroundColor(
                UIColorHelper.parseColorOrDefault(
                    Color.BLACK,
                    defaultBackgroundColor
                )
            )
            // Only the focused row's checkbox is exposed to accessibility services.
            holder.checkBox.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            holder.purpose.setTextColor(
                UIColorHelper.parseColorOrDefault(
                    Color.GRAY,
                    adapter.oTTvFocusBackgroundColor
                )
            )
            PurposeListAdapter.setCheckBoxColor(
                holder.checkBox,
                UIColorHelper.parseColorOrDefault(
                    Color.GRAY,
                    adapter.oTTvFocusBackgroundColor
                )
            )

        } else {
            holder.checkBox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // Both colors are null when otPCUIProperty or its properties is null, and are passed
            // as null with a transparent fallback argument.
            val btnColor = adapter.otPCUIProperty?.properties?.saveButtonColor
            val textColor = adapter.otPCUIProperty?.properties?.saveButtonTextColor
            holder.itemLayout.setBackgroundColor(UIColorHelper.parseColorOrDefault(Color.TRANSPARENT, btnColor))
            holder.purpose.setTextColor(UIColorHelper.parseColorOrDefault(Color.TRANSPARENT, textColor))
            // The checkbox tint uses the text color, so the label and the box match while the row
            // is focused.
            PurposeListAdapter.setCheckBoxColor(
                holder.checkBox,
                UIColorHelper.parseColorOrDefault(Color.TRANSPARENT, textColor)
            )
        }
    }
}
