// Stand-in for the rxbilling library's billing flow (an Rx wrapper of Google Play Billing's purchase flow, an outside
// billing service that no registry serves). Called members only. It answers unpaid: no purchase flow starts and no
// purchase succeeds; every flow ends as cancelled. Its connection stream ends at once, empty.
package com.jalvivo.rxbilling.flow

import android.content.Intent
import com.android.billingclient.api.Purchase
import com.jalvivo.rxbilling.exception.billing.BillingCancelledException
import com.jalvivo.rxbilling.flow.source.ActivityFlowSource
import com.jalvivo.rxbilling.lifecycle.BillingLifecycleSource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class RxBillingFlow : BillingLifecycleSource {

    override fun connect(): Flowable<Any> = Flowable.empty()

    /** Starts no flow: the purchase is not made. */
    fun purchase(params: BillingFlowParams, source: ActivityFlowSource): Completable =
        Completable.error(BillingCancelledException())

    /** Starts no flow, as [purchase]: the purchase is not made. */
    fun launchFlow(params: BillingFlowParams, source: ActivityFlowSource): Completable = purchase(params, source)

    /** No purchase is ever returned. */
    fun handleActivityResult(resultCode: Int, data: Intent?): Single<Purchase> =
        Single.error(BillingCancelledException())
}
