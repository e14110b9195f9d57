/*
 * Tracking actions: the presence and risk level of one purchase, and fake purchases from an
 * invalid validation state. reducePurchaseFlow returns the last state unchanged for each of them.
 */
package purchase.flow

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import app.text2.PurchaseValidationState

sealed class TrackingAction : PurchaseAction {
    data class TrackPurchasesPresence(val purchaseState: PurchaseState.Purchase) : TrackingAction()
    data class TrackPurchaseRiskLevel(val purchaseState: PurchaseState.Purchase) : TrackingAction()
    data class TrackFakePurchases(val validationState: PurchaseValidationState.Invalid) : TrackingAction()
}
