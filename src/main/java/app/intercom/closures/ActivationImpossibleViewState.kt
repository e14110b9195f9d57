/*
 * Carries only the error type shown by the activation-impossible screen.
 */
package app.intercom.closures

import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType

data class ActivationImpossibleViewState(
    val activationErrorType: ActivationErrorType
)
