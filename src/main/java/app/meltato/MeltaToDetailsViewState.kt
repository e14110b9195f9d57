/*
 * Holds what the details screen renders: the user's gender, one BodyMetricDetails per metric, the
 * tab to show, and three action flows for tab switches, back presses and screen-view events.
 */
package app.meltato

import actions.ActionFlow
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import com.jalvivo.obvibex.usercommon.models.Gender

data class MeltaToDetailsViewState(
    val gender: Gender,
    val bmiDetails: BodyMetricDetails,
    val bodyFatDetails: BodyMetricDetails,
    val zaldeVioDetails: BodyMetricDetails,
    val muscleMassDetails: BodyMetricDetails,
    val waterDetails: BodyMetricDetails,
    val currentTab: BodyMetricDetailsType,

    val tabSwitched: ActionFlow<suspend (BodyMetricDetailsType, String, Int?, Boolean) -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend (BodyMetricDetailsType, String, Int?) -> Unit>,
)
