/*
 * Sends the email and password values, read at call time, to the sign-in action flow;
 * ThrottledEmailSubmitAction calls it only after strict email validation passes.
 */
package app.onboarding.welcome

import androidx.compose.runtime.MutableState

internal suspend fun WelcomeFieldsSuspend(
    state: WelcomeViewState,
    emailState: MutableState<String>,
    passwordState: MutableState<String>,
): Unit = state.signInClicked.action(emailState.value, passwordState.value)
