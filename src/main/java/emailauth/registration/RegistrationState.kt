package emailauth.registration

import actions.ActionFlow
import auth.events.RegistrationStatus
import auth.events.RequestState
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme

/**
 * The registration screen's state in the form RegistrationScreen reads it (written from that caller): [Data] carries
 * the loaded view state's title, scheme, request and callbacks; [Exit] leaves the screen.
 */
sealed interface RegistrationState {
    data class Data(
        val title: String?,
        val colorScheme: ColorScheme,
        val requestState: RequestState,
        val onScreenShownNoFlowEventCall: ActionFlow<suspend (String) -> Unit>,
        val onBackClick: ActionFlow<suspend () -> Unit>,
        val registrationButtonClicked: ActionFlow<suspend (String, String) -> Unit>,
        val onLogInClick: ActionFlow<suspend () -> Unit>,
    ) : RegistrationState

    data class Exit(val goBack: ActionFlow<suspend () -> Unit>) : RegistrationState
}

/** The callback a state carries, under the name the screen calls it by. */
val <T> ActionFlow<T>.value: T get() = action

/** Loaded as [RegistrationState.Data]; Idle (no e-mail login state yet) as nothing to draw. */
fun RegistrationViewState.toRegistrationState(): RegistrationState? = when (this) {
    is RegistrationViewState.Idle -> null
    is RegistrationViewState.Loaded -> RegistrationState.Data(
        title = title,
        colorScheme = colorScheme,
        requestState = if (requestStatus is RegistrationStatus.RegistrationLoading) RequestState.Loading else RequestState.Idle,
        onScreenShownNoFlowEventCall = viewed,
        onBackClick = backButtonClicked,
        registrationButtonClicked = continueButtonClicked,
        onLogInClick = openLogInButtonClicked,
    )
}
