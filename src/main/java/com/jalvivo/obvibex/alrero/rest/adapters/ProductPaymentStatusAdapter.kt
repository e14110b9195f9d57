/*
 * Lets Moshi read and write ProductPaymentStatus as a bare JSON integer: reading maps the number
 * through fromCode, and writing emits the status's code.
 */
package com.jalvivo.obvibex.alrero.rest.adapters

import com.jalvivo.obvibex.domainpurchasesmodel.models.ProductPaymentStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ProductPaymentStatusAdapter {

    @FromJson
    fun paymentStatusFromInt(status: Int): ProductPaymentStatus {
        return ProductPaymentStatus.fromCode(status)
    }

    @ToJson
    fun paymentStatusToInt(status: ProductPaymentStatus): Int {
        return status.code
    }
}
