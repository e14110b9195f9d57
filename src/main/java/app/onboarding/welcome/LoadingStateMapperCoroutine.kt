package app.onboarding.welcome

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher

/**
 * Dispatches the given flag as the legal checkbox's checked state.
 */
internal suspend fun mapLoadingState(loading: Boolean, actions: ActionDispatcher) {
    actions.dispatch(OnboardingAction.LegalCheckboxChecked(checked = loading))
}

/** The welcome view state's legal-checkbox action in its compiled form: [mapLoadingState] over [dispatcher]. */
internal class LoadingStateMapperCoroutine(private val dispatcher: ActionDispatcher) : suspend (Boolean) -> Unit {
    override suspend fun invoke(checked: Boolean) = mapLoadingState(checked, dispatcher)
}
