package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveMeasurementsEffect<InputState, S, A>(
    private val middleware: TelneToMibeRio,
) : ReduceHandler<TelneToAction.CoachProfileOpen, GlobalState, InputState> {

    /**
     * The action's channelId is passed as channelCoachId; the other coach fields go through under
     * their own names.
     */
    override suspend fun reduce(action: TelneToAction.CoachProfileOpen, state: GlobalState) {
        middleware.telneToMiddleware.openCoachChat(
            source = action.source,
            coachId = action.coachId,
            coachName = action.coachName,
            channelCoachId = action.channelId,
            screenSource = action.screenSource
        )
    }
}
