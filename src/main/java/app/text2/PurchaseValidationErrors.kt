package app.text2

import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType

/**
 * The outcome of validating purchases: the keys that passed as active, and the keys that failed
 * with the reason for each.
 */
data class PurchaseValidationErrors(
    val errors: Map<InvalidityKey, InvalidityType>,
    val activeKeys: Set<InvalidityKey>
)
