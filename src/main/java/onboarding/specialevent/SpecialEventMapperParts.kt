package onboarding.specialevent

import app.locale.formatting.LocalizedStrings
import app.onboarding.OnboardingAction
import app.onboarding.maingoal.MainGoalItemsFactory
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

/**
 * What SpecialEventStateMapper reads: the card titles' strings, the main goal items (for the
 * question title), the strings, and the screen's handlers over the action dispatcher.
 */
class SpecialEventMapperParts(
    dispatcher: ActionDispatcher,
    val itemMapper: SpecialEventItemMapper,
    val mainGoalMapper: MainGoalItemsFactory,
    val localizedStrings: LocalizedStrings,
) {
    val handlers: Handlers = Handlers(dispatcher)

    /**
     * Back stores the picked event, if any, and goes back; next stores it (with no event, also
     * drops a stored event date) and leaves the SpecialEvent phase; viewed reports the phase.
     */
    class Handlers(private val actionDispatcher: ActionDispatcher) {
        suspend fun onBackClicked(event: SpecialEvent?) {
            event?.let { actionDispatcher.dispatchAsync(OnboardingAction.OnboardingParameterSelected(it)) }
            actionDispatcher.dispatchAsync(OnboardingAction.BackClicked)
        }

        suspend fun onNextClicked(event: SpecialEvent) {
            actionDispatcher.dispatchAsync(OnboardingAction.OnboardingParameterSelected(event))
            if (event == SpecialEvent.NO_SPECIAL_EVENT) {
                actionDispatcher.dispatchAsync(OnboardingAction.NoSpecialEventSelected)
            }
            actionDispatcher.dispatchAsync(OnboardingAction.MoveToNextPhase(OnboardingPhase.SpecialEvent))
        }

        suspend fun onScreenViewed() {
            actionDispatcher.dispatchAsync(OnboardingAction.NewPhaseStarted(OnboardingPhase.SpecialEvent))
        }
    }
}
