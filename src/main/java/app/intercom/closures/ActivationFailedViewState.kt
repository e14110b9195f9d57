/*
 * Carries the address string and error type that the activation-failed screen reads.
 */
package app.intercom.closures

import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType

data class ActivationFailedViewState(
    val macAddress: String,
    val activationErrorType: ActivationErrorType
)
