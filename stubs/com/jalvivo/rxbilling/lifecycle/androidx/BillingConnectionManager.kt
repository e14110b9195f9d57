// Stand-in for the rxbilling library's lifecycle observer that connects a billing client while the screen lives
// (outside billing service). The stand-in client has no connection, so it observes without acting.
package com.jalvivo.rxbilling.lifecycle.androidx

import androidx.lifecycle.DefaultLifecycleObserver
import com.jalvivo.rxbilling.client.RxBilling
import com.jalvivo.rxbilling.flow.RxBillingFlow

class BillingConnectionManager private constructor(val billing: Any) : DefaultLifecycleObserver {
    constructor(rxBilling: RxBilling) : this(rxBilling as Any)
    constructor(rxBillingFlow: RxBillingFlow) : this(rxBillingFlow as Any)
}
