/*
 * Pure reducer that derives the next JaldaLinState from the previous state and an action; invoke
 * delegates to reduce, so the object can be passed as a function.
 */
package app.jaldalin.store

object JaldaLinReducer : (JaldaLinState, JaldaLinAction) -> JaldaLinState {
    @JvmStatic
    fun reduce(lastState: JaldaLinState, action: JaldaLinAction): JaldaLinState {
        // LearnMoreClicked falls to else and keeps lastState unchanged.
        return when (action) {
            is JaldaLinAction.TipNowClicked ->
                JaldaLinState.InProgress(action.coachId, action.coachName)

            is JaldaLinAction.JaldaLinSuccessReceived -> JaldaLinState.Initial

            else -> lastState
        }
    }

    override fun invoke(lastState: JaldaLinState, action: JaldaLinAction): JaldaLinState =
        reduce(lastState, action)
}
