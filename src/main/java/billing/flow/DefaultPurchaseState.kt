package billing.flow

import billing.model.PurchaseResult

/**
 * The purchase state while no purchase has come: idle, nothing bought.
 */
internal val DefaultPurchaseState: PurchaseResult = PurchaseResult.Idle
