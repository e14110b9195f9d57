/*
 * Holds the clock and purchase-group mapper used when checking web transactions.
 */
package app.di.factory9

import app.domain.model.TimeProvider
import app.purchases.mapper.WebPurchaseGroupMapper

class WebValidator(
    val timeProvider: TimeProvider,
    val webPurchasesMapper: WebPurchaseGroupMapper,
)
