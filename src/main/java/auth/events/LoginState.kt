/*
 * Login screen state, either idle or an email flow. The email flow holds its auth source, separate
 * statuses for login, registration and recovery, and the entered credentials. All three statuses
 * reuse RegistrationStatus, so a recovery error has the same shape as a login error.
 */
package auth.events

import com.jalvivo.obvibex.reduxcore.common.AuthSource

@Suppress("ClassOrdering")
sealed interface LoginState {

    data class EmailLoginState(
        val authSource: AuthSource,
        val loginStatus: RegistrationStatus,
        val registrationStatus: RegistrationStatus,
        val recoveryStatus: RegistrationStatus,
        val loginData: LoginData,
    ) : LoginState {
        /**
         * Starting point for a given source: every status is RegistrationIdle and both credentials
         * are empty strings.
         */
        constructor(source: AuthSource) : this(
            authSource = source,
            loginStatus = RegistrationStatus.RegistrationIdle,
            registrationStatus = RegistrationStatus.RegistrationIdle,
            recoveryStatus = RegistrationStatus.RegistrationIdle,
            loginData = LoginData(),
        )

        /** The auth source under the name the auth reducer reads. */
        val source: AuthSource get() = authSource

        /**
         * Uses the label EmailState rather than the class name, so log output shows that name with
         * all five fields.
         */
        override fun toString(): String =
            "EmailState(authSource=$authSource, loginStatus=$loginStatus, registrationStatus=$registrationStatus, " +
                "recoveryStatus=$recoveryStatus, loginData=$loginData)"
    }

    data object IdleLoginState : LoginState {
        override fun toString(): String = "Idle"
    }
}
