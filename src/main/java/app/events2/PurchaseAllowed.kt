package app.events2

import app.di.factory4.PridaTroState
import app.di.factory4.hasAnyPurchase
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.isPurchase

/**
 * Whether the user's purchases allow the paid parts: a purchase in the app, or a purchase that the
 * web tags carry. Computed from the purchase state and the web tags only.
 */
fun isPurchaseAllowed(purchaseState: PurchaseState?, pridaTroState: PridaTroState): Boolean =
    purchaseState?.isPurchase() == true || pridaTroState.hasAnyPurchase()

/** The same check in the receiver form the Today mapper calls. */
@JvmName("isPurchaseAllowedFor")
fun PurchaseState?.isPurchaseAllowed(pridaTroState: PridaTroState): Boolean =
    isPurchaseAllowed(this, pridaTroState)
