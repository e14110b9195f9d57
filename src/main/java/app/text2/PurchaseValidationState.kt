package app.text2

import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType

/**
 * Validation of the user's purchases: Initial before any validation ran, Failed when it could not
 * be done; Valid when every purchase checked out, Missing with the keys the server did not
 * confirm, Invalid with the reason for each key that failed, Overridden when the result was set
 * by the simulator.
 */
sealed class PurchaseValidationState {

    data object Initial : PurchaseValidationState()

    data object Failed : PurchaseValidationState()

    data object Valid : PurchaseValidationState()

    data class Missing(val keys: Set<InvalidityKey>) : PurchaseValidationState()

    data class Invalid(val reasons: Map<InvalidityKey, InvalidityType>) : PurchaseValidationState()

    data object Overridden : PurchaseValidationState()
}
