/*
 * Maps each failed purchase id to its invalidity type; the message lists only the ids, in
 * insertion order.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models.exceptions

import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType

public data class PurchaseValidationFailed(val invalidPurchaseIds: LinkedHashMap<String, InvalidityType>) : Exception(
    "Validation failed for purchase ids: ${invalidPurchaseIds.keys}",
)
