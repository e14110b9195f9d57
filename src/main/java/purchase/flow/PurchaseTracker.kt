/*
 * Contract for recording a purchase and validating a purchase state against a validation state. It
 * also saves an invalid validation result and records purchase risk with a presence flag.
 */
package purchase.flow

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import app.text2.PurchaseValidationState

interface PurchaseTracker {

    fun trackPurchase(purchase: PurchaseState.Purchase)

    suspend fun validatePurchase(
        purchaseState: PurchaseState,
        validationState: PurchaseValidationState
    )

    fun saveValidationState(validationState: PurchaseValidationState.Invalid)
    fun trackPurchaseRisk(purchase: PurchaseState.Purchase, isPresent: Boolean)
}
