package deactivation

import com.jalvivo.obvibex.domainbracelets.model.deactivation.DeactivationErrorType

/**
 * Outcome of a hardware deactivation request: Success, or Error carrying its error type.
 */
sealed class DeactivationResult {
    object Success : DeactivationResult()
    data class Error(val errorType: DeactivationErrorType) : DeactivationResult()
}
