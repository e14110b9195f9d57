/*
 * Sends a purchase event through a request sender, forwarding the request's link parameter, value
 * and timestamp with the currency fixed to USD. The nested request class keeps its generated
 * equality over its three properties, while hashCode and toString are written by hand to also
 * cover the fixed currency.
 */
package app.di.factories10

import usecase.ParamUseCase
import usecase.Result
import cache.api.RequestSender
import kotlin.Unit

class SendPurchasePixelEventUseCase(
        private val facebookConversionsRepository: RequestSender
) : ParamUseCase<Result<Unit>, SendPurchasePixelEventUseCase.SendPurchasePixelEventRequest>() {

    override suspend fun execute(params: SendPurchasePixelEventRequest): Result<Unit> {
        return facebookConversionsRepository.send(
                deepLinkSub1 = params.deepLinkSub1,
                purchasedValue = params.purchasedValue,
                currency = "USD",
                purchaseTimestampSec = params.purchaseTimestampSec
        )
    }

    /**
     * The constructor order is timestamp, link, value, unlike the toString order, so positional
     * callers must follow the constructor.
     */
    data class SendPurchasePixelEventRequest(
            val purchaseTimestampSec: Long,
            val deepLinkSub1: String,
            val purchasedValue: Double,
    ) {
        // The currency is always USD, yet it still takes part in the hash and the text form.
        override fun hashCode(): Int {
            // Each step multiplies by 31 in Int arithmetic, so large sums wrap around, yet equal
            // requests still get equal hashes.
            var result = deepLinkSub1.hashCode()
            result = result * 31 + purchasedValue.hashCode()
            result = result * 31 + "USD".hashCode()
            return result * 31 + purchaseTimestampSec.hashCode()
        }

        override fun toString(): String =
                "SendPurchasePixelEventRequest(deepLinkSub1=$deepLinkSub1, purchasedValue=$purchasedValue, currency=USD, purchaseTimestampSec=$purchaseTimestampSec)"
    }
}
