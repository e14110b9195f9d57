/*
 * Implements ReferralRestStore on top of ReferralApi, sending the same three supported gift types
 * with every request. Reading codes logs and rethrows call failures and wraps responses in a
 * DataContainer, gift reads let errors propagate, and creation returns them as Result.Failure2.
 */
package app.session6

import logging.Logger2
import app.network8.DataContainer
import app.network8.toDataContainer
import app.referral2.ReferralApi
import app.usecase.Result
import com.jalvivo.obvibex.data.referral.data.GenerateReferralCodeParams
import com.jalvivo.obvibex.data.referral.data.ReferralCodeCreateParams
import com.jalvivo.obvibex.data.referral.rest.ReferralGifts
import com.jalvivo.obvibex.data.referral.rest.ReferralRestCode
import com.jalvivo.obvibex.data.referral.rest.ReferralRestCodes
import com.jalvivo.obvibex.domain.referral.ReferralGiftType

internal class ReferralStoreImpl(
    private val api: ReferralApi
) : ReferralRestStore {

    /**
     * This order sets the order of type values in every request, and each call sends all three.
     */
    private val giftTypes = listOf(
        ReferralGiftType.AMAZON_CARD,
        ReferralGiftType.OBVIBEX_STORE_CARD,
        ReferralGiftType.OBVIBEX_STORE_DISCOUNT
    )

    override suspend fun getReferralCode(language: String): DataContainer<ReferralRestCodes> {
        val response = runCatching {
            // Type values are joined with commas and no spaces into one query value.
            val giftTypeValues = giftTypes.joinToString(",") { it.typeValue }
            api.getReferralCodes(language, giftTypeValues)
        }.getOrElse {
            Logger2.e(it, "DataContainer error: failed to retrieve data!")
            throw it
        }
        return response.toDataContainer()
    }

    override suspend fun getGiftInfo(language: String): ReferralGifts {
        val giftTypeValues = giftTypes.joinToString(",") { it.typeValue }
        return api.getReferralGifts(language, giftTypeValues)
    }

    override suspend fun createRestCode(language: String): Result<ReferralRestCode> {
        // Creation sends the type values as a list rather than a joined string.
        val supportedTypes = giftTypes.map { it.typeValue }
        val params = GenerateReferralCodeParams(language, null, supportedTypes)
        val createReferralCodeParam = ReferralCodeCreateParams(params)
        return try {
            Result.Success(api.createReferralCode(createReferralCodeParam))
        } catch (throwable: Throwable) {
            Result.Failure2(throwable)
        }
    }
}
