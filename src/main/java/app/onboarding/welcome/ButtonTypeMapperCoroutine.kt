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
