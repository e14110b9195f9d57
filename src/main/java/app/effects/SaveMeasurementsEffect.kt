/*
 * Maps CoachProfileOpen onto telneToMiddleware.openCoachChat by copying the action's fields into
 * the call's parameters.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveMeasurementsEffect<InputState>(
    private val middleware: TelneToMibeRio,
) : ReduceHandler<TelneToAction.CoachProfileOpen, GlobalState, InputState> {

    override suspend fun reduce(action: TelneToAction.CoachProfileOpen, state: GlobalState) {
        // The coach id, coach name and channel id go into the generic firstText, secondText and
        // thirdText slots in that order, so reordering them changes what openCoachChat receives.
        middleware.telneToMiddleware.openCoachChat(
            profileSource = action.source,
            firstText = action.coachId,
            secondText = action.coachName,
            thirdText = action.channelId,
            chatSource = action.screenSource
        )
    }
}
