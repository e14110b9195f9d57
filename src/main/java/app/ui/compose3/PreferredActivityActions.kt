/*
 * Builds the wheelchair activity screen's callbacks as suspend lambdas bound to a dispatcher. Back
 * and next turn the picked ids into the onboarding parameter before dispatching their navigation
 * action.
 */
package app.ui.compose3

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import app.userprofile.model.PreferredActivityList
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

/**
 * The wheelchair activity screen's actions. Back and next store the picked activities first, so
 * the choice is kept either way.
 */
object PreferredActivityActions {

    /**
     * Both actions go to the same dispatcher in sequence within one call; an empty set still
     * dispatches, storing an empty list.
     */
    fun onBackButtonClicked(
        dispatcher: ActionDispatcher,
        holder: BodyFatDataMiddlewareImpl,
    ): suspend (Set<Int>) -> Unit = { ids ->
        dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(toParameter(ids)))
        dispatcher.dispatch(OnboardingAction.BackClicked)
    }

    /**
     * PreferredWheelchairActivity is named as the phase being left, the same phase onViewed
     * reports as started.
     */
    fun onNextButtonClicked(
        dispatcher: ActionDispatcher,
        holder: BodyFatDataMiddlewareImpl,
    ): suspend (Set<Int>) -> Unit = { ids ->
        dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(toParameter(ids)))
        dispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.PreferredWheelchairActivity))
    }

    /**
     * Takes no ids, since viewing the screen carries no selection.
     */
    fun onViewed(dispatcher: ActionDispatcher): suspend () -> Unit = {
        dispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.PreferredWheelchairActivity))
    }

    /**
     * Each id maps through ActivityType.fromId in the set's iteration order.
     */
    private fun toParameter(ids: Set<Int>) = PreferredActivityList(ids.map { ActivityType.fromId(it) })
}
