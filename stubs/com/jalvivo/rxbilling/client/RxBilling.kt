// Stand-in for the rxbilling library's client (an Rx wrapper of Google Play Billing, an outside billing service that no
// registry serves). Called members only. It holds no connection to a store: nothing is bought through it, and its
// connection stream ends at once, empty.
package com.jalvivo.rxbilling.client

import com.jalvivo.rxbilling.lifecycle.BillingLifecycleSource
import io.reactivex.Flowable

class RxBilling : BillingLifecycleSource {
    override fun connect(): Flowable<Any> = Flowable.empty()
}
