package app.onboarding.welcome

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType
import app.redux.ActionDispatcher

/**
 * Dispatches a disabled-button tap for the given welcome-screen button type.
 */
internal suspend fun mapButtonType(type: WelcomeScreenButtonType, actions: ActionDispatcher) {
    actions.dispatch(OnboardingAction.DisabledButtonTap(buttonType = type))
}

/** The welcome view state's disabled-button action in its compiled form: [mapButtonType] over [dispatcher]. */
internal class ButtonTypeMapperCoroutine(private val dispatcher: ActionDispatcher) : suspend (WelcomeScreenButtonType) -> Unit {
    override suspend fun invoke(type: WelcomeScreenButtonType) = mapButtonType(type, dispatcher)
}
