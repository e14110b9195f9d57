/*
 * Models the heart-rate card as NoData, holding only a summary, or Loaded, adding the range, an
 * optional icon, a tips flag and the suspend tip action.
 */
package io

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import actions.ActionFlow

internal sealed interface HeartRateState {
    data class NoData(val summary: String) : HeartRateState
    data class Loaded(
        val hrRangeProps: HRRangeProps,
        val summary: String,
        val summeryIconResId: Int?,
        val shouldShowTips: Boolean,
        val tipClicked: ActionFlow<suspend (GardeLiaTip) -> Unit>
    ) : HeartRateState
}
