/*
 * Exposes the cache's purchase stream as a flow use case. Both execute and purchasesFlow return
 * what observePurchases gives, unchanged.
 */
package app.factory12

import app.billing.PurchaseResult
import cache.api.EntityCache
import kotlinx.coroutines.flow.Flow
import app.usecase.FlowUseCase

class PurchasesFlowUseCase constructor(private val purchasesRepository: EntityCache) : FlowUseCase<PurchaseResult>() {

    fun purchasesFlow(): Flow<PurchaseResult> = purchasesRepository.observePurchases()

    override fun execute() = purchasesFlow()
}
