/*
 * Contract for sending a purchase record, with success or failure reported as a Result.
 */
package cache.api

import usecase.Result

interface RequestSender {

    suspend fun send(
        deepLinkSub1: String,
        purchasedValue: Double,
        currency: String,
        purchaseTimestampSec: Long
    ): Result<Unit>
}
