/*
 * Deactivation state, either idle or failed with a DeactivationErrorType.
 */
package deactivation

import com.jalvivo.obvibex.domainbracelets.model.deactivation.DeactivationErrorType

internal sealed class DeactivationState2 {
    object Idle: DeactivationState2()
    data class Error(val errorType: DeactivationErrorType): DeactivationState2()
}
