/*
 * Lets Moshi read and write SubscriptionPaymentStatus as a bare JSON integer: reading maps the
 * number through fromCode, and writing emits the status's code property.
 */
package com.jalvivo.obvibex.alrero.rest.adapters

import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SubscriptionPaymentStatusAdapter {

    @FromJson
    fun purchaseStatusFromInt(status: Int): SubscriptionPaymentStatus {
        return SubscriptionPaymentStatus.fromCode(status)
    }

    @ToJson
    fun purchaseStatusToInt(status: SubscriptionPaymentStatus): Int {
        return status.code
    }
}
