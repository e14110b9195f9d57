/*
 * Contract for turning a flat list of local purchase responses into grouped purchase values.
 */
package app.di.client

import com.jalvivo.obvibex.configs.rest.model.LocalPurchasesResponse
import billing.pricing.LocalPurchaseValues

interface PurchaseGrouper {
    fun group(jsonValues: List<LocalPurchasesResponse>): LocalPurchaseValues
}
