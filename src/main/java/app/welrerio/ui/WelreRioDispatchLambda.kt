package app.welrerio.ui

import challenges.RulesClicked

// Dispatches the rules action when the challenge link is clicked.
internal class WelreRioDispatchLambda(
    private val mapper: WelreRioViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The same RulesClicked object is sent on every call, with no challenge id attached.
        mapper.actionDispatcher.dispatch(RulesClicked)
    }
}
