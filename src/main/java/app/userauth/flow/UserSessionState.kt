package app.userauth.flow

/**
 * The device authorization of the session and how many times it has been retried.
 */
data class UserSessionState(
    val deviceAuthState: AuthState = AuthState.Initial,
    val retryCount: Int = 0,
)
