/*
 * Turns the global state into a registration view state each time it is invoked. Only an
 * EmailLoginState auth state yields Loaded, and every other auth state yields Idle. Each callback
 * is an ActionFlow whose body sends events through the mapper's dispatcher. The callbacks capture
 * the auth source of the state being mapped, so a later state produces new callbacks rather than
 * changing old ones.
 */
package emailauth.registration

import actions.ActionFlow
import app.chat.factory.GlobalState
import auth.events.BackClicked
import auth.events.ContinueRegistration
import auth.events.LoginState
import auth.events.OpenLogin
import auth.events.OpenLogInRegistrationScreen
import auth.events.SignUpScreenEmptyViewed
import auth.events.SignUpScreenViewed
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R

/**
 * Maps [GlobalState] into a [RegistrationViewState].
 *
 * Branches on the auth state to decide which view state to emit,
 * and wires each UI action callback to the corresponding action dispatcher event.
 */
class ViewStateMapLambda(
    private val mapper: RegistrationViewStateMapper,
) : (GlobalState) -> RegistrationViewState {
    override fun invoke(state: GlobalState): RegistrationViewState {
        val authState = state.authState
        val dispatcher = mapper.actionDispatcher

        return when (authState) {
            is LoginState.EmailLoginState -> {
                // The title is split on single spaces and each word gets its first character
                // uppercased, so "create account" becomes "Create Account". The viewed callback
                // ignores its String argument, and backButtonVisible keeps its default of true.
                RegistrationViewState.Loaded(
                    requestStatus = authState.registrationStatus,
                    title = mapper.localizationProvider
                        .getString(R.string.onboarding_welcome_create_account)
                        .split(' ')
                        .joinToString(" ", transform = CapitalizeFirstChar()),
                    colorScheme = ColorScheme.BRAND,
                    viewed = ActionFlow<suspend (String) -> Unit>(null) { _ ->
                        dispatcher.dispatch(SignUpScreenViewed(authSource = authState.authSource))
                    },
                    continueButtonClicked = ActionFlow<suspend (String, String) -> Unit>(null) { email, password ->
                        dispatcher.dispatch(
                            ContinueRegistration(
                                authSource = authState.authSource,
                                email = email,
                                password = password,
                            )
                        )
                    },
                    backButtonClicked = ActionFlow<suspend () -> Unit>(null) {
                        // Unlike the other Loaded events, BackClicked carries no auth source.
                        dispatcher.dispatch(BackClicked)
                    },
                    openLogInButtonClicked = ActionFlow<suspend () -> Unit>(null) {
                        // One click sends two events in this order: OpenLogin with the auth
                        // source, then OpenLogInRegistrationScreen.
                        dispatcher.dispatch(OpenLogin(authSource = authState.authSource))
                        dispatcher.dispatch(OpenLogInRegistrationScreen)
                    },
                )
            }

            else -> {
                RegistrationViewState.Idle(
                    viewed = ActionFlow<suspend () -> Unit>(null) {
                        // No EmailLoginState is present here, so the empty-view event is sent
                        // without an auth source.
                        dispatcher.dispatch(SignUpScreenEmptyViewed)
                    }
                )
            }
        }
    }
}
