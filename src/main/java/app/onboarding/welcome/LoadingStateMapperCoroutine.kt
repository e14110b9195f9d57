package app.onboarding.welcome

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher

/**
 * Dispatches the given flag as the legal checkbox's checked state.
 */
internal suspend fun mapLoadingState(loading: Boolean, actions: ActionDispatcher) {
    actions.dispatch(OnboardingAction.LegalCheckboxChecked(checked = loading))
}
