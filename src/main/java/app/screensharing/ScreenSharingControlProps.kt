/*
 * Holds what the screen-sharing control and its tooltip need to render: an icon drawable plus
 * three action flows, for starting sharing, for the tooltip being shown and for the tooltip being
 * closed. The close flow receives a flag telling whether the tooltip's own button closed it.
 */
package app.screensharing

import androidx.annotation.DrawableRes
import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.onboarding.weight.BooleanSuspendLambda as EmptyBooleanSource
import com.jalvivo.workoutme.R

data class ScreenSharingControlProps(
    @DrawableRes val iconRes: Int,
    val startSharingClicked: ActionFlow<suspend () -> Unit>,
    val tooltipViewed: ActionFlow<suspend () -> Unit>,
    val tooltipClosed: ActionFlow<suspend (byTooltipBtn: Boolean) -> Unit>,
) {
    companion object {
        /**
         * Default instance with the off icon, and actions built from EmptyAsyncSource and
         * EmptyBooleanSource with a null first ActionFlow argument.
         */
        val EMPTY = ScreenSharingControlProps(
            iconRes = R.drawable.ic_screencast_off,
            startSharingClicked = ActionFlow(null, EmptyAsyncSource()),
            tooltipViewed = ActionFlow(null, EmptyAsyncSource()),
            tooltipClosed = ActionFlow(null, EmptyBooleanSource()),
        )
    }
}
