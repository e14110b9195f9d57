/*
 * Request status with four cases: idle, loading, success or error. LoginState uses it for login
 * and recovery as well as registration.
 */
package auth.events

import com.jalvivo.obvibex.reduxcore.auth.AuthErrorType

sealed interface RegistrationStatus {

    data object RegistrationIdle : RegistrationStatus {
        override fun toString(): String = "Idle"
    }

    data object RegistrationSuccess : RegistrationStatus {
        override fun toString(): String = "Success"
    }

    data object RegistrationLoading : RegistrationStatus {
        override fun toString(): String = "Loading"
    }

    /**
     * The only case carrying data; its toString wraps the error type, printing Error(type=...)
     * with the type's own string.
     */
    data class RegistrationError(val type: AuthErrorType) : RegistrationStatus {
        override fun toString(): String = "Error(type=$type)"
    }
}
