/*
 * Declares one operation that turns purchases from combined sources into one validation state.
 */
package app.di.factory9

import purchase.sources.PurchasesFromCombinedSources
import app.text2.PurchaseValidationState

internal interface PurchaseValidationContract {
    fun validate(
        purchases: PurchasesFromCombinedSources
    ): PurchaseValidationState
}
