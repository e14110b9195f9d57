/*
 * Handles the back action. It turns the selected ids into an onboarding parameter through the
 * mapper, then dispatches that parameter first and BackClicked second.
 */
package preferredactivity

import app.redux.ActionDispatcher
import app.onboarding.OnboardingAction

class ViewStateEmitter(
    private val sink: ActionDispatcher,
    private val mapper: PreferredActivityViewStateMapper
) : suspend (Set<Int>) -> Unit {
    override suspend fun invoke(selectedIds: Set<Int>) {
        val parameter = this.mapper.toParameter(selectedIds)
        this.sink.dispatch(OnboardingAction.OnboardingParameterSelected(parameter))
        this.sink.dispatch(OnboardingAction.BackClicked)
    }
}
