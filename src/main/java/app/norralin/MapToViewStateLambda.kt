/*
 * Serves callers that accept only Function1<Any, Any> with two jobs, chosen by kind, casting
 * target and argument at call time. The mapping path reads the auth state and the one-time-token
 * flow state from the global state. From them it derives a registration status and a loader status
 * and packs them with event hooks into a WelcomeViewState. Every hook is an ActionFlow with a null
 * default whose emitter forwards into the mapper's action dispatcher, and each call builds a fresh
 * set of emitters.
 */
package app.norralin

import androidx.compose.runtime.MutableState
import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.welcome.ButtonTypeMapperCoroutine
import app.onboarding.welcome.LoaderStatusForwarder
import app.onboarding.welcome.LoaderTimingCollector
import app.onboarding.welcome.LoadingStateMapperCoroutine
import app.onboarding.welcome.PolicyTypeMapperCoroutine
import app.onboarding.welcome.WelcomeHeaderEmitter
import app.onboarding.welcome.WelcomeInitialEventEmitter
import app.onboarding.welcome.WelcomePhaseEmitter
import app.onboarding.welcome.WelcomeViewLoaderSubState
import app.onboarding.welcome.WelcomeViewState
import app.onboarding.welcome.WelcomeDependencies as WelcomeViewStateMapper
import app.onboarding.welcome.WelcomeViewStateMapperStep4
import app.onboarding.welcome.WelcomeViewStateMapperStep5
import app.onboarding.welcome.WelcomeViewStateMapperStep6
import auth.events.LoginState
import auth.events.RegistrationStatus
import auth.login.LoginState as OttFlowState
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus

// Kind 0 stores the given text into a MutableState; any other kind maps the global state to the welcome view state.
class MapToViewStateLambda(private val kind: Int, private val target: Any) : Function1<Any, Any> {

    /**
     * Wrong types for target or p1 fail with ClassCastException. Kind 0 returns Unit, and every
     * other kind returns the built WelcomeViewState.
     */
    override operator fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                // Type arguments are erased, so this cast only checks that target is a
                // MutableState.
                @Suppress("UNCHECKED_CAST")
                val textState = target as MutableState<String>
                val text = p1 as String
                textState.value = text
                return Unit
            }
            else -> return mapToState(target as WelcomeViewStateMapper, p1 as GlobalState)
        }
    }

    private fun mapToState(mapper: WelcomeViewStateMapper, state: GlobalState): WelcomeViewState {
        val dispatcher = mapper.actionDispatcher
        // This is null unless the auth state is on the email login path, and the status and
        // prefill below depend on it.
        val authData = state.authState.let {
            if (it is LoginState.EmailLoginState)
                it as? LoginState.EmailLoginState
            else
                null
        }
        // A non-email auth state yields RegistrationIdle here.
        val registrationStatus =
            authData?.loginStatus ?: RegistrationStatus.RegistrationIdle
        val loaderStatus = state.ottFlowState.let {
            // The token flow takes precedence: with it InProgress and registration Loading at the
            // same time, the loader shows OTT, not EMAIL. It is INVISIBLE only when the token flow
            // is neither InProgress nor Success and registration is neither Loading nor Success.
            if ((it is OttFlowState.InProgress) || (it is OttFlowState.Success)) {
                AuthLoaderStatus.OTT
            } else {
                if ((registrationStatus is RegistrationStatus.RegistrationLoading) || (registrationStatus is RegistrationStatus.RegistrationSuccess)) {
                    AuthLoaderStatus.EMAIL
                } else {
                    AuthLoaderStatus.INVISIBLE
                }
            }
        }
        // Each ActionFlow wraps one user event, and its emitter holds only the dispatcher, except
        // the loader's viewed emitter, which also takes the mapper's time provider. prefillEmail
        // is the email from the email login data, or an empty string when there is none.
        return WelcomeViewState(
            requestStatus = registrationStatus,
            viewed = ActionFlow(
                defaultValue = null,
                actionEmitter = WelcomeInitialEventEmitter(
                    eventSink = dispatcher
                )::emit
            ),
            continueAsGuestClicked = ActionFlow(
                defaultValue = null,
                actionEmitter = WelcomePhaseEmitter(
                    eventSink = dispatcher
                )::emit
            ),
            signInClicked = ActionFlow(
                defaultValue = null,
                actionEmitter = WelcomeHeaderEmitter(
                    sink = dispatcher
                )::invoke
            ),
            signUpClicked = ActionFlow(
                defaultValue = null,
                actionEmitter = WelcomeViewStateMapperStep4(
                    sink = dispatcher
                )::invoke
            ),
            forgotPasswordClicked = ActionFlow(
                defaultValue = null,
                actionEmitter = WelcomeViewStateMapperStep5(
                    sink = dispatcher
                )::invoke
            ),
            openWelcomeBackModal = ActionFlow(
                defaultValue = null,
                actionEmitter = WelcomeViewStateMapperStep6(
                    sink = dispatcher
                )::invoke
            ),
            privacyPolicyClicked = ActionFlow(
                defaultValue = null,
                actionEmitter = PolicyTypeMapperCoroutine(
                    dispatcher = dispatcher
                )
            ),
            disabledButtonClicked = ActionFlow(
                defaultValue = null,
                actionEmitter = ButtonTypeMapperCoroutine(
                    dispatcher = dispatcher
                )
            ),
            legalCheckboxChecked = ActionFlow(
                defaultValue = null,
                actionEmitter = LoadingStateMapperCoroutine(
                    dispatcher = dispatcher
                )
            ),
            loader = WelcomeViewLoaderSubState(
                status = loaderStatus,
                viewed = ActionFlow(
                    defaultValue = null,
                    actionEmitter = LoaderTimingCollector(
                        timeProvider = mapper.timeProvider,
                        eventSink = dispatcher
                    )::collect
                ),
                clicked = ActionFlow(
                    defaultValue = null,
                    actionEmitter = LoaderStatusForwarder(
                        eventSink = dispatcher
                    )::forward
                )
            ),
            prefillEmail = (state.authState as? LoginState.EmailLoginState)
                ?.loginData?.email.orEmpty()
        )
    }
}
