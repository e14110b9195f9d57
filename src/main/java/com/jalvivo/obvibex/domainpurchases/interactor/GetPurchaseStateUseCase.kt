package com.jalvivo.obvibex.domainpurchases.interactor

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import io.reactivex.Single

/**
 * The user's current purchase state.
 */
interface GetPurchaseStateUseCase {

    fun get(): Single<PurchaseState>
}
