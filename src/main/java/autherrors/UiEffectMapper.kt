package autherrors

import app.error.ErrorEffect
import app.errors.GenericErrorEffect
import com.jalvivo.obvibex.reduxcore.auth.AuthErrorType
import redux.UiEffect

/**
 * The effect shown for an authentication error: the no-connection error for a network failure,
 * the generic error for any other.
 */
class UiEffectMapper {
    fun map(errorType: AuthErrorType): UiEffect = when (errorType) {
        AuthErrorType.NETWORK -> ErrorEffect.NoInternetConnection
        else -> GenericErrorEffect
    }
}
