/*
 * Builds a deferred action that, each time it runs, dispatches TipNowClicked with the coach's tips
 * URL, id and name.
 */
package coachinfo

import coach.personal.CoachData
import app.jaldalin.store.JaldaLinAction

internal fun ViewStateMapper.tipNowClickedAction(
    coachData: CoachData,
): suspend () -> Unit = {
    actionDispatcher.dispatch(
        JaldaLinAction.TipNowClicked(
            coachData.tipsUrl,
            coachData.id,
            coachData.name,
        ),
    )
}
